/*
 * Stores a String value unchanged under the key after checking the key is not null.
 */
package share;

import org.json.JSONException;
import org.json.JSONObject;

import si.Preconditions;

public final class StringValueWriter implements CameraEffectSerializer.ValueWriter {
    @Override
    public final void write(JSONObject jSONObject, String str, Object obj) throws JSONException {
        Preconditions.checkNotNull("key", str);
        jSONObject.put(str, obj);
    }
}
