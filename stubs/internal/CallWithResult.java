/*
 * Stand-in for Play services' call paired with its task source (internal.CallWithResult): running
 * it runs the call's action; a failure goes through the client's exception mapper into the task.
 * Play services is not served.
 */
package internal;

import api.ApiClient;

import tasks.ResultTaskSource;

public class CallWithResult {
    public final BuiltCall call;
    public final ResultTaskSource source;
    public final ApiClient.ExceptionMapper mapper;

    public CallWithResult(BuiltCall call, ResultTaskSource source, ApiClient.ExceptionMapper mapper) {
        this.call = call;
        this.source = source;
        this.mapper = mapper;
    }

    public void run(Object client) {
        call.action.run(client, source);
    }

    public void fail(String message) {
        source.setException(mapper.map(message));
    }
}
