/*
 * Stand-in for Play services' OnSuccessListener (tasks.SuccessListener): told a task's result.
 */
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
