/*
 * Stand-in for the app's scrambled copy of Retrofit's GsonConverterFactory (fk.a): hands on to the
 * real retrofit2.converter.gson.GsonConverterFactory over the given Gson, with
 * app.annotations.NameAlias naming fields as the scrambled @SerializedName did.
 */
package fk;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.annotations.NameAliasStrategy;

import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class a extends Converter.Factory {
    public final GsonConverterFactory factory;

    public a(Gson gson) {
        factory = GsonConverterFactory.create(NameAliasStrategy.apply(gson));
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
