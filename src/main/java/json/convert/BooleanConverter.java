/*
 * Decodes a JSON value into a Boolean for fields typed boolean or Boolean.
 */
package json.convert;

import org.json.JSONObject;

import java.lang.reflect.Type;

/**
 * Booleans: JSON true/false, the texts "true"/"false", or a number (non-zero is true).
 */
public final class BooleanConverter implements Decoder, Encoder {

    @Override
    public Object convert(Object obj, Type type) {
        // Both Java null and org.json's NULL marker decode to null.
        if (obj == null || obj == JSONObject.NULL) return null;
        if (obj instanceof Boolean) return obj;
        // Compares as a double, so 0.5 is true while 0 and 0.0 are false.
        if (obj instanceof Number) return ((Number) obj).doubleValue() != 0;
        String text = obj.toString().trim();
        if ("true".equalsIgnoreCase(text)) return Boolean.TRUE;
        if ("false".equalsIgnoreCase(text)) return Boolean.FALSE;
        // Any other text, such as "yes" or the text "1", gives null, while the number 1 gives
        // true.
        return null;
    }

    @Override
    public Object toList(Object object) {
        // Returns the value unchanged.
        return object;
    }

    @Override
    public boolean supportsType(Class<?> clazz) {
        return clazz == boolean.class || clazz == Boolean.class;
    }
}
