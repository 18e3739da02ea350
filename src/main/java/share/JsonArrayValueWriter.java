/*
 * After the key check this always throws IllegalArgumentException, so a JSONArray value stops the
 * whole bundle's conversion.
 */
package share;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class JsonArrayValueWriter implements CameraEffectSerializer.ValueWriter {
    @Override
    public final void write(JSONObject jSONObject, String str, Object obj) {
        Intrinsics.checkNotNullParameter(str, "key");
        throw new IllegalArgumentException("JSONArray's are not supported in bundles.");
    }
}
