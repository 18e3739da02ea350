/*
 * Builds the object for the first network chain from the OkHttpClient it is given. A Gson set to
 * lenient parsing, which accepts malformed JSON, goes into builder.d wrapped in fk.a, and a dh.g
 * goes into builder.e. The client then goes into builder.b and the base URL through builder.a,
 * before builder.b() returns the result.
 */
package app.di;

import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

public final class MobRetrofitProvider implements javax.inject.Provider {
    public final ApplicationModule component;
    public final javax.inject.Provider<OkHttpClient> clientProvider;

    public MobRetrofitProvider(ApplicationModule applicationModule, javax.inject.Provider<OkHttpClient> clientProvider) {
        this.component = applicationModule;
        this.clientProvider = clientProvider;
    }

    @Override
    public final Object get() {
        OkHttpClient client = clientProvider.get();
        component.getClass();

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        ek.g0_2.b_2 builder = new ek.g0_2.b_2();
        fk.a converterFactory = new fk.a(gson);
        builder.d.add(converterFactory);
        dh.g callAdapterFactory = new dh.g();

        builder.e.add(callAdapterFactory);

        // Fails fast with the message client == null if the client provider returned null, before
        // the builder keeps it.
        Objects.requireNonNull(client, "client == null");
        builder.b = client;
        builder.a(dev.selmeza.oto.englizya.controller.BackendUrl.of("https://bus.transit.example/mob/"));

        return builder.b();
    }
}
