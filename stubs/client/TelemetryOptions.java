/*
 * Stand-in for Play services' telemetry client options (client.TelemetryOptions): the API name sent
 * with a service request, none by DEFAULT. Play services is not served.
 */
package client;

import api.Api;

public class TelemetryOptions implements Api.Options {
    public static final TelemetryOptions DEFAULT = new TelemetryOptions(null);
    public final String api;

    public TelemetryOptions(String api) {
        this.api = api;
    }
}
