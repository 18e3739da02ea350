/*
 * Returns one of two network objects chosen by switchId. Case 0 passes through the
 * TransitServiceImpl from the wrapped provider. Any other id takes an AuthInterceptor from that
 * provider and builds an OkHttpClient with it, a logging interceptor and 120-second timeouts. Each
 * get in the default branch builds a new client; nothing is cached here.
 */
package app.di;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import api.AuthInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import app.transit.api.TransitServiceImpl;

public final class NetworkModuleProvider implements javax.inject.Provider {
    public final int switchId;
    public final ApplicationModule module;
    public final javax.inject.Provider provider;

    public NetworkModuleProvider(ApplicationModule module, javax.inject.Provider provider, int switchId) {
        this.switchId = switchId;
        this.module = module;
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                // The wrapped provider must yield a TransitServiceImpl for case 0 and an
                // AuthInterceptor otherwise; any other type fails the cast.
                TransitServiceImpl transitServiceImpl = (TransitServiceImpl) provider.get();
                // module.getClass() throws NullPointerException when no module was supplied.
                module.getClass();
                com.google.android.play.core.oblanex.w0_2.k(transitServiceImpl);
                return transitServiceImpl;
            default:
                AuthInterceptor authInterceptor = (AuthInterceptor) provider.get();
                module.getClass();
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                // BODY level logs request and response lines, headers and full bodies for every
                // call.
                httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

                TrustManager[] certs = new TrustManager[]{new TrustAllCertsManager2()};

                try {
                    SSLContext ctx = SSLContext.getInstance("SSL");
                    ctx.init(null, certs, new SecureRandom());
                    ctx.getSocketFactory();
                } catch (NoSuchAlgorithmException | KeyManagementException ex) {
                    ex.printStackTrace();
                }

                // Application interceptors run in the order they are added. The auth interceptor
                // therefore changes the request before the logging interceptor prints it. Connect,
                // write and read timeouts are each 120 seconds.
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .addInterceptor(authInterceptor)
                        .addInterceptor(httpLoggingInterceptor).connectTimeout(120, TimeUnit.SECONDS)
                        .writeTimeout(120, TimeUnit.SECONDS)
                        .readTimeout(120, TimeUnit.SECONDS).build();
                com.google.android.play.core.oblanex.w0_2.k(okHttpClient);
                return okHttpClient;
        }
    }
}
