/*
 * Stand-in for the app's scrambled copy of OkHttp's HttpLoggingInterceptor (qj.a): a_4 is the
 * scrambled level number, handed to httplogging.LoggingInterceptor.
 */
package qj;

import java.io.IOException;

import httplogging.LoggingInterceptor;

import okhttp3.Response;

public final class a extends LoggingInterceptor {
    public int a_4;

    @Override
    public Response intercept(Chain chain) throws IOException {
        level = a_4;
        return super.intercept(chain);
    }
}
