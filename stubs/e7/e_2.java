/*
 * Stand-in for the Facebook SDK's callback manager (scrambled name e7.e_2): a maps request codes
 * to callbacks; onActivityResult hands a result to the one registered for its code.
 */
package e7;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.r_2;

import java.util.HashMap;
import java.util.Map;

public final class e_2 {
    public final Map<Integer, Object> a = new HashMap<>();

    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Object callback = a.get(requestCode);
        if (callback instanceof r_2) {
            ((r_2) callback).onActivityResult(resultCode, data);
            return true;
        }
        return false;
    }

    public enum c_2 {
        Login;

        public final int d() {
            return CallbackManagerImpl.RequestCodeOffset.valueOf(name()).toRequestCode();
        }
    }
}
