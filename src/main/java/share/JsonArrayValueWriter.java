/*
 * After the key check this always throws IllegalArgumentException, so a JSONArray value stops the
 * whole bundle's conversion.
 */
package share;

import org.json.JSONObject;

import si.Preconditions;

public final class JsonArrayValueWriter implements CameraEffectSerializer.ValueWriter {
    @Override
    public final void write(JSONObject jSONObject, String str, Object obj) {
        Preconditions.checkNotNull("key", str);
        throw new IllegalArgumentException("JSONArray's are not supported in bundles.");
    }
}
