/*
 * Stand-in for Play services' Task as app.telemetry returns it (tasks.ResultTask): a TaskImpl that a
 * ResultTaskSource completes. The served play-services-tasks holds its Task as
 * com.google.android.gms.tasks.Task, not under the scrambled name the app's code uses.
 */
package tasks;

public class ResultTask extends TaskImpl {
}
