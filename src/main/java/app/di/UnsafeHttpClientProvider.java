/*
 * Creates the OkHttpClient for the first network chain. It adds the AuthInterceptor taken from its
 * provider, then a logging interceptor, and sets connect, write and read timeouts of 120 seconds
 * each before building. The finished client is passed to w0_2.k and then returned.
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

public final class UnsafeHttpClientProvider implements javax.inject.Provider {
    public final ApplicationModule component;
    public final javax.inject.Provider<AuthInterceptor> interceptorProvider;

    public UnsafeHttpClientProvider(ApplicationModule applicationModule, javax.inject.Provider<AuthInterceptor> interceptorProvider) {
        this.component = applicationModule;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public final Object get() {
        AuthInterceptor authInterceptor =
                interceptorProvider.get();
        // getClass() here only makes a null ApplicationModule fail with NullPointerException
        // before any client is built.
        component.getClass();

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY is the most verbose HttpLoggingInterceptor level: it logs headers and full bodies
        // of both requests and responses.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        TrustManager[] trustAllCerts = new TrustManager[]{new TrustAllCertsManager()};
        // The socket factory built here is never handed to the client below.
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
        }
        // OkHttp runs application interceptors in the order they were added, so the logger sees
        // each request after AuthInterceptor has processed it.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(authInterceptor).addInterceptor(logging)
                .connectTimeout(120, TimeUnit.SECONDS).writeTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS).build();
        com.google.android.play.core.oblanex.w0_2.k(client);
        return client;
    }
}
