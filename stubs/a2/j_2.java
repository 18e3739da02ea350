/*
 * Stand-in for the app's scrambled copy of androidx.core's handler executor (a2.j_2): runs each
 * task on the given Handler, through androidx.core.os.ExecutorCompat.
 */
package a2;

import android.os.Handler;

import androidx.core.os.ExecutorCompat;

import java.util.concurrent.Executor;

public final class j_2 implements Executor {
    public final Executor executor;

    public j_2(Handler handler) {
        this.executor = ExecutorCompat.create(handler);
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
