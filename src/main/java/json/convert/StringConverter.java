package json.convert;

import org.json.JSONObject;

import java.lang.reflect.Type;

/**
 * Strings: any JSON scalar decodes to its text; JSON null decodes to null.
 */
public final class StringConverter implements Decoder, Encoder {

    @Override
    public Object convert(Object obj, Type type) {
        if (obj == null || obj == JSONObject.NULL) return null;
        return obj.toString();
    }

    @Override
    public Object toList(Object object) {
        return object.toString();
    }

    @Override
    public boolean supportsType(Class<?> clazz) {
        return String.class.equals(clazz);
    }
}
