/*
 * Stand-in for a drawable backport library's TypedArray helpers (scrambled name
 * app.drawable.TypedArrays): impl reads the configurations an attribute set varies with;
 * extractThemeAttributes gives, per index, the theme attribute an entry still refers to
 * (?attr/...), or null when none does.
 */
package app.drawable;

import android.content.res.TypedArray;
import android.util.TypedValue;

public final class TypedArrays {
    public static final Impl impl = new Impl();

    private TypedArrays() {
    }

    public static int[] extractThemeAttributes(TypedArray array) {
        int[] themeAttributes = null;
        TypedValue value = new TypedValue();
        for (int i = 0; i < array.length(); i++) {
            if (array.getValue(i, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
                if (themeAttributes == null) {
                    themeAttributes = new int[array.length()];
                }
                themeAttributes[i] = value.data;
            }
        }
        return themeAttributes;
    }

    public static final class Impl {
        public int getChangingConfigurations(TypedArray array) {
            return array.getChangingConfigurations();
        }
    }
}
