/*
 * Stand-in for the app's scrambled copy of Retrofit's GsonConverterFactory (converter.GsonConverter)
 * taking the scrambled Gson (j_2): hands on to the real GsonConverterFactory over j_2's Gson.
 */
package converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.google.gson.j_2;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverter extends Converter.Factory {
    public final GsonConverterFactory factory;

    public GsonConverter(j_2 gson) {
        factory = GsonConverterFactory.create(gson.gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return factory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
