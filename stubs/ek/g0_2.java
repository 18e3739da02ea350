/*
 * Stand-in for the app's scrambled copy of retrofit2.Retrofit (ek.g0_2) and its Builder (b_2):
 * b creates a service; the builder's d and e are the converter and call-adapter factory lists,
 * b the call factory, a sets the base URL and b() builds a real retrofit2.Retrofit.
 */
package ek;

import java.util.List;

import okhttp3.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import rest.RestClient;

public class g0_2 extends RestClient {

    public g0_2(retrofit2.Retrofit retrofit) {
        super(retrofit);
    }

    public <T> T b(Class<T> service) {
        return create(service);
    }

    public static final class b_2 extends RestClient.Builder {
        public Call.Factory b;
        public final List<Converter.Factory> d = converterFactories;
        public final List<CallAdapter.Factory> e = callAdapterFactories;

        public b_2 a(String baseUrl) {
            baseUrl(baseUrl);
            return this;
        }

        public g0_2 b() {
            if (b != null) {
                callFactory = b;
            }
            return new g0_2(buildRetrofit());
        }
    }
}
