/*
 * Parses any JSON number or numeric text through BigDecimal, then narrows it to the primitive or
 * boxed type asked for; encoding passes numbers through unchanged because they are already
 * JSON-ready.
 */
package json.convert;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Numbers, boxed or primitive: a JSON number or numeric text decodes to the asked number type.
 */
public final class NumberConverter implements Decoder, Encoder {

    @Override
    public Object convert(Object obj, Type type) {
        if (obj == null || obj == JSONObject.NULL) return null;
        BigDecimal value;
        try {
            // Trimming lets padded text such as " 42 " parse; text that is not a decimal number,
            // e.g. "abc", yields null rather than an exception.
            value = new BigDecimal(obj.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
        // Boxed and primitive forms share a branch, so int and Integer both get an Integer back.
        Class<?> clazz = util.reflect.TypeUtils.toRawClass(type);
        // The narrowing calls drop any fraction, e.g. "12.9" asked as int gives 12.
        if (clazz == int.class || clazz == Integer.class) return value.intValue();
        if (clazz == long.class || clazz == Long.class) return value.longValue();
        if (clazz == double.class || clazz == Double.class) return value.doubleValue();
        if (clazz == float.class || clazz == Float.class) return value.floatValue();
        if (clazz == short.class || clazz == Short.class) return value.shortValue();
        if (clazz == byte.class || clazz == Byte.class) return value.byteValue();
        if (clazz == BigInteger.class) return value.toBigInteger();
        if (clazz == BigDecimal.class) return value;
        // Any other requested type falls back to a Double.
        return value.doubleValue();
    }

    @Override
    public Object toList(Object object) {
        return object;
    }

    @Override
    public boolean supportsType(Class<?> clazz) {
        // Number.class.isAssignableFrom covers the boxed types and BigInteger and BigDecimal;
        // primitives are not subclasses of Number, so they are listed one by one.
        if (Number.class.isAssignableFrom(clazz)) return true;
        return clazz == int.class || clazz == long.class || clazz == double.class
                || clazz == float.class || clazz == short.class || clazz == byte.class;
    }
}
