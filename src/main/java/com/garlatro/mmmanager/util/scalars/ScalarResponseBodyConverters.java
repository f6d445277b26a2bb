/*
 * Each nested converter reads the entire response body into a String, turns it into one target
 * type, and closes the body in a finally block. The body is therefore released whether parsing
 * succeeds or throws. Every converter is stateless and exposes one shared INSTANCE. The numeric
 * ones rely on the wrapper valueOf parsers, so a malformed or out-of-range body surfaces as
 * NumberFormatException, not IOException.
 */
package com.garlatro.mmmanager.util.scalars;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Reads a whole response body as a string, primitive or boxed value.
 */
final class ScalarResponseBodyConverters {
    /**
     * Only a holder for the nested classes; never instantiated.
     */
    private ScalarResponseBodyConverters() {
    }

    static final class StringResponseBodyConverter implements Converter<ResponseBody, String> {
        /**
         * Stateless, so one instance serves every call.
         */
        static final StringResponseBodyConverter INSTANCE = new StringResponseBodyConverter();

        @Override
        public String convert(ResponseBody value) throws IOException {
            try {
                // string() consumes the whole body; the close in finally still runs if reading
                // throws.
                return value.string();
            } finally {
                value.close();
            }
        }
    }

    static final class BooleanResponseBodyConverter implements Converter<ResponseBody, Boolean> {
        static final BooleanResponseBodyConverter INSTANCE = new BooleanResponseBodyConverter();

        @Override
        public Boolean convert(ResponseBody value) throws IOException {
            try {
                // Boolean.valueOf never throws: "true" in any letter case gives true, and any
                // other text, including "1" or an empty body, gives false.
                return Boolean.valueOf(value.string());
            } finally {
                value.close();
            }
        }
    }

    static final class ByteResponseBodyConverter implements Converter<ResponseBody, Byte> {
        static final ByteResponseBodyConverter INSTANCE = new ByteResponseBodyConverter();

        @Override
        public Byte convert(ResponseBody value) throws IOException {
            try {
                // Byte range is -128 to 127, so a body of "128" throws NumberFormatException.
                return Byte.valueOf(value.string());
            } finally {
                value.close();
            }
        }
    }

    static final class CharacterResponseBodyConverter implements Converter<ResponseBody, Character> {
        static final CharacterResponseBodyConverter INSTANCE = new CharacterResponseBodyConverter();

        @Override
        public Character convert(ResponseBody value) throws IOException {
            try {
                String body = value.string();
                // Exactly one char is accepted: "ab" fails with length 2, and an empty body fails
                // with length 0.
                if (body.length() != 1) {
                    throw new IOException("Expected body of length 1 for Character conversion but was " + body.length());
                }
                return body.charAt(0);
            } finally {
                value.close();
            }
        }
    }

    static final class DoubleResponseBodyConverter implements Converter<ResponseBody, Double> {
        static final DoubleResponseBodyConverter INSTANCE = new DoubleResponseBodyConverter();

        @Override
        public Double convert(ResponseBody value) throws IOException {
            try {
                // Double.valueOf trims surrounding whitespace and accepts forms such as "1e3" or
                // "NaN".
                return Double.valueOf(value.string());
            } finally {
                value.close();
            }
        }
    }

    static final class FloatResponseBodyConverter implements Converter<ResponseBody, Float> {
        static final FloatResponseBodyConverter INSTANCE = new FloatResponseBodyConverter();

        @Override
        public Float convert(ResponseBody value) throws IOException {
            try {
                return Float.valueOf(value.string());
            } finally {
                value.close();
            }
        }
    }

    static final class IntegerResponseBodyConverter implements Converter<ResponseBody, Integer> {
        static final IntegerResponseBodyConverter INSTANCE = new IntegerResponseBodyConverter();

        @Override
        public Integer convert(ResponseBody value) throws IOException {
            try {
                // Integer.valueOf does not trim: "42" parses, but "42" followed by a newline
                // throws NumberFormatException.
                return Integer.valueOf(value.string());
            } finally {
                value.close();
            }
        }
    }

    static final class LongResponseBodyConverter implements Converter<ResponseBody, Long> {
        static final LongResponseBodyConverter INSTANCE = new LongResponseBodyConverter();

        @Override
        public Long convert(ResponseBody value) throws IOException {
            try {
                // Covers the full long range, so a body beyond Integer.MAX_VALUE such as
                // "3000000000" parses here.
                return Long.valueOf(value.string());
            } finally {
                value.close();
            }
        }
    }

    static final class ShortResponseBodyConverter implements Converter<ResponseBody, Short> {
        static final ShortResponseBodyConverter INSTANCE = new ShortResponseBodyConverter();

        @Override
        public Short convert(ResponseBody value) throws IOException {
            try {
                // Short range is -32768 to 32767, so "40000" throws NumberFormatException.
                return Short.valueOf(value.string());
            } finally {
                value.close();
            }
        }
    }
}
