/*
 * Stand-in for the app's scrambled copy of androidx.core's ContextCompat (u1.a): a_4 its lock,
 * e_2.a = getMainExecutor; hands on to the real ContextCompat.
 */
package u1;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

public final class a {
    public static final Object a_4 = new Object();

    private a() {
    }

    public static final class e_2 {
        private e_2() {
        }

        public static Executor a(Context context) {
            return ContextCompat.getMainExecutor(context);
        }
    }
}
