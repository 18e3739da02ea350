/*
 * Copies a String[] value element by element, in order, into a new JSONArray and stores that array
 * under the key once the key is checked as not null; an empty array gives an empty JSONArray.
 */
package share;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StringArrayValueWriter implements CameraEffectSerializer.ValueWriter {
    @Override
    public final void write(JSONObject jSONObject, String str, Object obj) throws JSONException {
        Intrinsics.checkNotNullParameter(str, "key");
        JSONArray jSONArray = new JSONArray();
        String[] strArr = (String[]) obj;
        int length = strArr.length;
        int i = 0;
        while (i < length) {
            jSONArray.put(strArr[i]);
            i++;
        }
        jSONObject.put(str, jSONArray);
    }
}
