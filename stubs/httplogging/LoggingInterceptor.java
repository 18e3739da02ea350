/*
 * Stand-in for the app's scrambled copy of OkHttp's HttpLoggingInterceptor
 * (httplogging.LoggingInterceptor): level is the scrambled level number (0 none, 1 basic,
 * 2 headers, 4 body... as the real Level ordinal plus one, 4 = BODY); intercept hands on to the
 * real okhttp3.logging.HttpLoggingInterceptor at that level.
 */
package httplogging;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class LoggingInterceptor implements Interceptor {
    public int level;
    private final HttpLoggingInterceptor delegate = new HttpLoggingInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpLoggingInterceptor.Level[] levels = HttpLoggingInterceptor.Level.values();
        delegate.setLevel(level <= 0 ? HttpLoggingInterceptor.Level.NONE : levels[Math.min(level, levels.length) - 1]);
        return delegate.intercept(chain);
    }
}
