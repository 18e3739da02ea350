/*
 * Stand-in for the Facebook SDK's callback adapter (scrambled name z5.y_2) that hands a Graph
 * response's JSON object to a GraphRequest.d_2.
 */
package z5;

import com.facebook.GraphRequest;

import org.json.JSONObject;

public final class y_2 {
    public final int kind;
    public final GraphRequest.d_2 callback;

    public y_2(int kind, GraphRequest.d_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public final void onCompleted(JSONObject object) {
        callback.onCompleted(object);
    }
}
