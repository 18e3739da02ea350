package androidx.activity;

import android.view.View;

/**
 * Stand-in for the shrinker's shared string-building helpers the bindings call under this name:
 * {@code i} starts a builder with a text, {@code h} adds a string resource read through a view's
 * resources and gives the whole text.
 */
public final class r_2 {
    private r_2() {
    }

    public static StringBuilder i(String start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }

    public static String h(View view, int stringId, StringBuilder builder) {
        builder.append(view.getResources().getString(stringId));
        return builder.toString();
    }
}
