/*
 * Stand-in for Play services' API descriptor (api.Api), as app.telemetry uses it: a name, the
 * builder that makes its client, and a key. The served play-services-base has it as
 * com.google.android.gms.common.api.Api, whose builder takes its own types, not the scrambled ones
 * (client.ClientConfig, internal.ConnectionCallback) that app.telemetry's builder is written against.
 */
package api;

import android.content.Context;
import android.os.Looper;

import client.ClientConfig;

import internal.ConnectionCallback;
import internal.ConnectionFailedListener;

public class Api<O extends Api.Options> {
    public final String name;
    public final ClientBuilder builder;
    public final ClientKey<?> key;

    public Api(String name, ClientBuilder builder, ClientKey<?> key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    /** Options an API's client is built with. */
    public interface Options {
    }

    /** A client made by a ClientBuilder. */
    public interface Client {
    }

    public static final class ClientKey<C extends Client> {
    }

    public abstract static class ClientBuilder {
        public abstract Client buildClient(Context context, Looper looper, ClientConfig config, Options options,
                                           ConnectionCallback callback, ConnectionFailedListener listener);
    }
}
