/*
 * Stand-in for the Facebook SDK's callback registry (scrambled name e7.CallbackRegistry): the
 * interface of a handler that receives an activity result for its request code.
 */
package e7;

import android.content.Intent;

public final class CallbackRegistry {
    private CallbackRegistry() {
    }

    public interface Callback {
        /** Returns true when the handler took the result. */
        boolean onActivityResult(Intent data, int resultCode);
    }
}
