/*
 * Converts between plain Java objects and JSON by reflection over declared fields, walking from
 * the runtime class up to Object but not including it. toList builds a map from field name to the
 * non-null value, normalized recursively through JsonEncoder. convert creates the target with its
 * no-argument constructor and fills each field whose name is a key in the JSONObject, decoding the
 * value through JsonDecoder by the field's generic type. supportsType accepts every class, so this
 * converter sits last in both converter lists as the catch-all.
 */
package json.convert;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public final class BeanConverter implements Decoder, Encoder {
    /**
     * 将JavaBean对象解析为Map对象
     */
    @Override
    public final Object toList(Object object) {
        try {
            // TreeMap orders keys by name. When a subclass and a superclass declare the same field
            // name, the superclass value is read later and replaces the subclass one, as long as
            // it is non-null.
            Map map = new TreeMap();
            Class<?> clazz = object.getClass();
            // 循环所有的类和父类
            while (true) {
                Field[] fields = clazz.getDeclaredFields();
                // 只取到Object就截止
                if (clazz.equals(java.lang.Object.class)) {
                    return map;
                }

                if (fields != null && fields.length > 0) {
                    // 获取所有的field
                    for (Field field : fields) {
                        Object value = null;
                        // 跳过空字段和this$0
                        if (field != null && object != null && !"this$0".equals(field.getName())) {
                            // 将原值转换为list或者map对象
                            boolean flag = field.isAccessible();
                            field.setAccessible(true);
                            Object obj = field.get(object);
                            // 将对象转换为集合或map
                            if (obj != null) {
                                field.setAccessible(flag);
                                value = JsonEncoder.normalize(obj);
                            }
                        }
                        if (value != null) {
                            map.put(field.getName(), value);
                        }
                    }
                }
                clazz = clazz.getSuperclass();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Object convert(Object obj, Type data) {
        // Only a JSONObject decodes to a bean; anything else returns null.
        if (!obj.getClass().equals(JSONObject.class)) {
            return null;
        }
        JSONObject map = (JSONObject) obj;
        // 转换成JavaBean的类类型
        Class<?> clazz = (Class<?>) data;
        Object bean = null;
        // The target class needs a no-argument constructor that newInstance can call. Any
        // exception here or from field.set propagates, and no partly filled bean is returned.
        try {
            // 创建对象
            bean = clazz.newInstance();
            // 获取所有类字段，包含private等非public字段
            for (; !clazz.equals(java.lang.Object.class); clazz = clazz.getSuperclass()) {
                Field[] fields = clazz.getDeclaredFields();

                if (fields != null && fields.length > 0) {
                    for (Field field : fields) {
                        Object value = null;
                        String key = field.getName();
                        Type typ = field.getGenericType();

                        // 存在该字段值
                        if (map.has(key)) {
                            // 设置指定对象参数值
                            field.setAccessible(true);
                            value = map.opt(key);
                            // JsonDecoder.convert returns null when no converter produces a value,
                            // and setting null into a primitive field throws
                            // IllegalArgumentException, which the catch rethrows.
                            field.set(bean, JsonDecoder.convert(value, typ));
                        }
                    }
                }
            }

        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        return bean;
    }

    /**
     * 所有的class都支持
     */
    @Override
    public final boolean supportsType(Class<?> class1) {
        return true;
    }

    // 不声明受检异常，原样抛出反射过程中的异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
