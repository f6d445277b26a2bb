/*
 * Decodes JSON text into the enum constant of the same name and encodes a constant as its name, so
 * a value written by toList reads back through convert.
 */
package json.convert;

import org.json.JSONObject;

import java.lang.reflect.Type;

/**
 * Enums, written and read as the constant's name.
 */
public final class EnumConverter implements Decoder, Encoder {

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object convert(Object obj, Type type) {
        // A missing value and JSON null both decode to null, which the Decoder contract reads as
        // "cannot make it".
        if (obj == null || obj == JSONObject.NULL) return null;
        try {
            // Enum.valueOf matches the exact, case-sensitive constant name; text naming no
            // constant throws, and that is answered with null, e.g. "red" when the constant is
            // RED.
            return Enum.valueOf((Class<Enum>) util.reflect.TypeUtils.toRawClass(type), obj.toString());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public Object toList(Object object) {
        return ((Enum<?>) object).name();
    }

    @Override
    public boolean supportsType(Class<?> clazz) {
        return clazz.isEnum();
    }
}
