/*
 * Stand-in for the app's scrambled copy of Retrofit's RxJava2CallAdapterFactory (dh.g): hands on
 * to the real retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory (synchronous calls, as create()).
 */
package dh;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class g extends CallAdapter.Factory {
    public final RxJava2CallAdapterFactory factory = RxJava2CallAdapterFactory.create();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return factory.get(returnType, annotations, retrofit);
    }
}
