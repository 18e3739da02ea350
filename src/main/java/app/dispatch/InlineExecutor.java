/*
 * Executor that runs each task at once on the calling thread, so execute returns only after the
 * task has finished.
 */
package app.dispatch;

import java.util.concurrent.Executor;

public final class InlineExecutor
implements Executor {
    public final int branch;

    public InlineExecutor(int branch) {
        this.branch = branch;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.branch) {
            default: {
                runnable.run();
                return;
            }
            // Case 0 falls out of the switch and runs the task after it.
            case 0: 
        }
        runnable.run();
    }
}
