/*
 * Stores a String value unchanged under the key after checking the key is not null.
 */
package share;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class StringValueWriter implements CameraEffectSerializer.ValueWriter {
    @Override
    public final void write(JSONObject jSONObject, String str, Object obj) throws JSONException {
        Intrinsics.checkNotNullParameter(str, "key");
        jSONObject.put(str, obj);
    }
}
