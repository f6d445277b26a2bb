package json.convert;

/**
 * Turns a Java value into JSON-ready form: a scalar, a List or a Map. JsonEncoder asks the
 * converters in order and takes the first non-null result.
 */
public interface Encoder {

    Object toList(Object object);

    boolean supportsType(Class<?> clazz);
}
