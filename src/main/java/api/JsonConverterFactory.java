/*
 * Retrofit converter factory that treats every body as plain text: responses are read into a
 * String, and request Strings are sent as UTF-8 JSON. Both factory methods return a converter
 * whatever type or annotations Retrofit asks about. Retrofit uses the first factory that answers,
 * so any factory registered after this one is never consulted.
 */
package api;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 返回结果为字符串的 Converter
 */
public class JsonConverterFactory extends Converter.Factory {

    /**
     * The constructor is private, so this is the only way to get an instance.
     */
    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    private JsonConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[]
            annotations, Retrofit retrofit) {
        return new JsonResponseBodyConverter();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                   Annotation[] methodAnnotations, Retrofit retrofit) {
        return new JsonRequestBodyConverter();
    }

    /**
     * Returns the whole body as one String and ignores the declared target type.
     */
    class JsonResponseBodyConverter implements Converter<ResponseBody, String> {
        @Override
        public String convert(ResponseBody value) throws IOException {
            return readResponseBody(value);
        }

        /**
         * Closes the body in finally, so the connection is released even when string() throws.
         */
        public String readResponseBody(final ResponseBody responseBody) throws IOException {
            try {
                return responseBody.string();
            } finally {
                responseBody.close();
            }
        }
    }

    class JsonRequestBodyConverter implements Converter<String, RequestBody> {
        /**
         * RequestBody.create uses the charset in this media type to encode the text.
         */
        private final MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
        private final Charset charset = Charset.forName("UTF-8");

        @Override
        public RequestBody convert(String value) throws IOException {
            return toRequestBody(value);
        }

        /**
         * The text is written through the writer as UTF-8 bytes and read back with readUtf8, so
         * the same String reaches RequestBody.create.
         */
        public RequestBody toRequestBody(final String requestBodyText) throws IOException {
            Buffer buffer = new Buffer();
            Writer writer = new OutputStreamWriter(buffer.outputStream(), charset);
            writer.write(requestBodyText);
            // Closing the writer flushes its encoded bytes into the buffer before they are read.
            writer.close();
            return RequestBody.create(mediaType, buffer.readUtf8());
        }
    }
}
