/*
 * Stand-in for Play services' Task as app.telemetry returns it (tasks.ResultTask): a TaskImpl that a
 * ResultTaskSource completes. Play services is not served.
 */
package tasks;

public class ResultTask extends TaskImpl {
}
