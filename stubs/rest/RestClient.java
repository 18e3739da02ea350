/*
 * Stand-in for the app's scrambled copy of retrofit2.Retrofit (rest.RestClient): its Builder keeps
 * the fields the app sets (callFactory, converterFactories, callAdapterFactories) and build hands
 * them to a real retrofit2.Retrofit, which create uses.
 */
package rest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class RestClient {
    public final Retrofit retrofit;

    public RestClient(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public static class Builder {
        public Call.Factory callFactory;
        public String baseUrl;
        public final List<Converter.Factory> converterFactories = new ArrayList<>();
        public final List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();

        /**
         * Retrofit's Builder checks and parses the URL here; this one only stores it, so a null or
         * malformed URL throws later, in buildRetrofit.
         */
        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Retrofit buildRetrofit() {
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
            if (callFactory != null) {
                builder.callFactory(callFactory);
            }
            for (Converter.Factory factory : converterFactories) {
                builder.addConverterFactory(factory);
            }
            for (CallAdapter.Factory factory : callAdapterFactories) {
                builder.addCallAdapterFactory(factory);
            }
            return builder.build();
        }

        public RestClient build() {
            return new RestClient(buildRetrofit());
        }
    }
}
