package json.convert;

import java.lang.reflect.Type;

/**
 * Turns a parsed JSON value (JSONObject, JSONArray, string, number, boolean) into a Java value of
 * the given type. JsonDecoder asks the converters in order and takes the first non-null result.
 */
public interface Decoder {

    /** The value as the type, or null when this converter cannot make it. */
    Object convert(Object obj, Type type);

    boolean supportsType(Class<?> clazz);
}
