/*
 * Stand-in for Play services' API client base (api.ApiClient), as app.telemetry.TelemetryClient
 * extends it: keeps its API and options, the shared call manager its calls are queued on, and the
 * mapper that turns a failure into the exception a task fails with. The served play-services-base's
 * client base (GoogleApi) has neither this scrambled name nor the fields manager and exceptionMapper
 * that app.telemetry.TelemetryClient reads.
 */
package api;

import android.content.Context;

import internal.CallManager;

public class ApiClient {
    public final Context context;
    public final Api api;
    public final Api.Options options;
    public final CallManager manager;
    public final ExceptionMapper exceptionMapper;

    public ApiClient(Context context, Api api, Api.Options options, Settings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.manager = CallManager.get();
        this.exceptionMapper = settings.exceptionMapper;
    }

    /** Turns a failure message into the exception a call's task fails with. */
    public static class ExceptionMapper {
        public Exception map(String message) {
            return new IllegalStateException(message);
        }
    }

    public static final class Settings {
        public static final Settings DEFAULT = new Settings(new ExceptionMapper());
        public final ExceptionMapper exceptionMapper;

        public Settings(ExceptionMapper exceptionMapper) {
            this.exceptionMapper = exceptionMapper;
        }
    }
}
