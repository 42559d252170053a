/*
 * Retrofit converter factory for String bodies only: outgoing strings become text/plain request
 * bodies and incoming bodies are read fully into a String.
 */
package app.net;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class PlainTextConverterFactory extends Converter.Factory {

    public static final MediaType MEDIA_TYPE = MediaType.get("text/plain");

    @Override
    public Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit) {
        if (String.class.equals(type)) {
            return (Converter<String, RequestBody>)
                    value -> {
                        return RequestBody.create(MEDIA_TYPE, value);
                    };
        }

        // Returning null declines the type, so Retrofit moves on to the next registered factory,
        // Gson in the two API clients.
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            // ResponseBody.string reads the whole body into memory and decodes it.
            return (Converter<ResponseBody, String>)
                    ResponseBody::string;
        }

        return null;
    }
}
