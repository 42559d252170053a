package app.net;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import n.h0;
import n.j0;
import n.z;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class PlainTextConverterFactory extends Converter.Factory {

    public static final z MEDIA_TYPE = z.c("text/plain");

    @Override
    public Converter<?, h0> requestBodyConverter(
            Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit) {
        // Returning null for other types lets Retrofit try the next factory.
        if (String.class.equals(type)) {
            return (Converter<String, h0>)
                    value -> {
                        // String bodies are sent as is with text/plain, without JSON quoting.
                        return h0.create(MEDIA_TYPE, value);
                    };
        }

        return null;
    }

    @Override
    public Converter<j0, ?> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            // Responses declared as String receive the raw body text, bypassing Gson.
            return (Converter<j0, String>)
                    j0::string;
        }

        return null;
    }
}
