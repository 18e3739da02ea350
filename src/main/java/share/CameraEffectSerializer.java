/*
 * Converts the bundle behind CameraEffectArguments into a JSONObject by looking up a ValueWriter
 * for each value's exact runtime class. Only String and String[] values are written; the JSONArray
 * writer always throws, and any other class raises IllegalArgumentException, so one bad value
 * aborts the whole conversion.
 */
package share;

import android.os.BaseBundle;

import com.facebook.share.model.CameraEffectArguments;

import fi.Pair;

import gi.EmptySet;
import gi.MapFactory;

import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CameraEffectSerializer {
    /**
     * Keys are exact classes: lookup uses value.getClass(), so a subclass of a listed type finds
     * no writer.
     */
    public static final HashMap<Class<?>, ValueWriter> converters = MapFactory.hashMapOf(new Pair[]{
            new Pair(String.class, new StringValueWriter()),
            new Pair(String[].class, new StringArrayValueWriter()),
            new Pair(JSONArray.class, new JsonArrayValueWriter())});

    public interface ValueWriter {
        void write(JSONObject jSONObject, String str, Object obj) throws JSONException;
    }

    public static final JSONObject toJson(CameraEffectArguments cameraEffectArguments) throws JSONException {
        if (cameraEffectArguments == null) {
            return null;
        }
        JSONObject jSONObject = new JSONObject();
        BaseBundle baseBundle = cameraEffectArguments.o;
        // A missing bundle or key set counts as empty and yields an empty JSONObject; only a null
        // argument returns null.
        Iterable keySet = baseBundle == null ? null : baseBundle.keySet();
        if (keySet == null) {
            keySet = EmptySet.INSTANCE;
        }
        Iterator it = keySet.iterator();
        while (it.hasNext()) {
            Object value;
            String str = (String) it.next();
            if (baseBundle == null) {
                value = null;
            } else {
                value = baseBundle.get(str);
            }
            // Null values are skipped, so their keys are absent from the JSON.
            if (value != null) {
                ValueWriter valueWriter = converters.get(value.getClass());
                if (valueWriter != null) {
                    valueWriter.write(jSONObject, str, value);
                } else {
                    throw new IllegalArgumentException(Intrinsics.stringPlus("Unsupported type: ", value.getClass()));
                }
            }
        }
        return jSONObject;
    }
}
