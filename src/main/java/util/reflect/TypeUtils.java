/*
 * Reflection helpers. One reduces a Type to its raw Class by unwrapping ParameterizedType. The
 * other tells whether a Class is a primitive, a boxed primitive, String or Void.
 */
package util.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeUtils {

    /**
     * 该方法用于将TYep对象拆分为Class对象
     * <p>
     * 如果输入对象为ParameterizedType, 返回的Class对象可以用于ParameterizedType的实例化.
     *
     * @param type 可以是 Class对象， 或者一个ParameterizedType对象
     * @return Class对象
     */
    public static Class<?> toRawClass(Type type) {
        // Example: List<String> unwraps to List.class in one pass, and a plain Class returns at
        // once.
        while (!(type instanceof Class)) {
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            } else {
                // Any other Type, such as a wildcard, type variable or generic array type, ends in
                // IllegalArgumentException.
                throw new IllegalArgumentException("TODO");
            }
        }
        return (Class<?>) type;
    }

    /**
     * 判断是否为基本类型、包装类型、String 或 Void
     */
    public static boolean isPrimitiveOrWrapper(Class<?> clazz) {
        // isPrimitive is also true for void.class, so void passes here.
        if (clazz.isPrimitive()) {
            return true;
        }
        if (clazz.equals(String.class)) return true;

        // Exact class matches only; boxed types are final, so no subclass can appear.
        if (clazz.equals(Integer.class)) return true;
        if (clazz.equals(Long.class)) return true;
        if (clazz.equals(Double.class)) return true;
        if (clazz.equals(Float.class)) return true;
        if (clazz.equals(Boolean.class)) return true;
        if (clazz.equals(Short.class)) return true;

        if (clazz.equals(Character.class)) return true;
        if (clazz.equals(Byte.class)) return true;

        if (clazz.equals(Void.class)) return true;

        return false;
    }

}
