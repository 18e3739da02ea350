/*
 * Stand-in for the executor type Play services' tasks run their listeners on (tasks.CallbackExecutor).
 */
package tasks;

import java.util.concurrent.Executor;

public interface CallbackExecutor extends Executor {
}
