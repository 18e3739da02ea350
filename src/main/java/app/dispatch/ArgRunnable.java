/*
 * Bundles an int index and a value with a target object so that a later run() hands the pair to
 * that target. The branch picks which of two receiver types the target is cast to, so a branch and
 * target that don't match fail with ClassCastException when run.
 */
package app.dispatch;

import java.io.Serializable;

public final class ArgRunnable
implements Runnable {
    public final int branch;
    public final Object target;
    public final int index;
    public final Object value;

    public ArgRunnable(int index, int branch, Object target, Serializable value) {
        this.branch = branch;
        this.target = target;
        this.index = index;
        this.value = value;
    }

    @Override
    public final void run() {
        int branch = this.branch;
        Object value = this.value;
        int index = this.index;
        Object target = this.target;
        switch (branch) {
            default: {
                androidx.profileinstaller.c_2.c_3 callback = (androidx.profileinstaller.c_2.c_3)target;
                callback.b(index, value);
                return;
            }
            // Branch 0 falls out of the switch into the lines below, and every other value is
            // handled by default.
            case 0: 
        }
        androidx.profileinstaller.b_2 writer = (androidx.profileinstaller.b_2)target;
        writer.b.b(index, value);
    }
}
