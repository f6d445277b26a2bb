/*
 * A Retrofit converter factory for String and the eight primitive types with their boxed forms,
 * covering both request and response bodies. Retrofit asks each registered factory in turn. These
 * methods return a shared converter instance when the type matches and null otherwise, which lets
 * Retrofit move on to the next factory. Matching is by exact Type identity, so generic or
 * parameterized types never match here.
 */
package com.garlatro.mmmanager.util.scalars;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 解析String的
 */
public final class ScalarsConverterFactory extends Converter.Factory {
    /**
     * Creates a factory for converting strings, primitives and their boxed types.
     */
    public static ScalarsConverterFactory create() {
        return new ScalarsConverterFactory();
    }

    /**
     * Private, so instances come only from create.
     */
    private ScalarsConverterFactory() {
    }

    @Override public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                                    Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // A single request converter serves every accepted type, so this check only decides
        // whether the type is handled.
        if (type == String.class
                || type == boolean.class
                || type == Boolean.class
                || type == byte.class
                || type == Byte.class
                || type == char.class
                || type == Character.class
                || type == double.class
                || type == Double.class
                || type == float.class
                || type == Float.class
                || type == int.class
                || type == Integer.class
                || type == long.class
                || type == Long.class
                || type == short.class
                || type == Short.class) {
            return ScalarRequestBodyConverter.INSTANCE;
        }
        return null;
    }

    @Override public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                      Annotation[] annotations, Retrofit retrofit) {
        // Each primitive and its boxed class share one converter; for example, int and Integer
        // both get IntegerResponseBodyConverter. Any other type, including byte arrays and
        // ResponseBody, falls through to null.
        return type == String.class ? ScalarResponseBodyConverters.StringResponseBodyConverter.INSTANCE
                : type == Boolean.class || type == boolean.class
                ? ScalarResponseBodyConverters.BooleanResponseBodyConverter.INSTANCE
                : type == Byte.class || type == byte.class
                ? ScalarResponseBodyConverters.ByteResponseBodyConverter.INSTANCE
                : type == Character.class || type == char.class
                ? ScalarResponseBodyConverters.CharacterResponseBodyConverter.INSTANCE
                : type == Double.class || type == double.class
                ? ScalarResponseBodyConverters.DoubleResponseBodyConverter.INSTANCE
                : type == Float.class || type == float.class
                ? ScalarResponseBodyConverters.FloatResponseBodyConverter.INSTANCE
                : type == Integer.class || type == int.class
                ? ScalarResponseBodyConverters.IntegerResponseBodyConverter.INSTANCE
                : type == Long.class || type == long.class
                ? ScalarResponseBodyConverters.LongResponseBodyConverter.INSTANCE
                : type == Short.class || type == short.class
                ? ScalarResponseBodyConverters.ShortResponseBodyConverter.INSTANCE
                : null;
    }
}
