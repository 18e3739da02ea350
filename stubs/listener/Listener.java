/*
 * Stand-in for a library callback (listener.Listener): reads one value from the context.
 */
package listener;

import android.content.Context;

public interface Listener {
    String extractValue(Context context);
}
