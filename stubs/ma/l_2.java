/*
 * Stand-in for Play services' Tasks helper (scrambled name ma.l_2): d = a task completed with
 * the given result.
 */
package ma;

public final class l_2 {
    private l_2() {
    }

    public static <T> u_2<T> d(T result) {
        u_2<T> task = new u_2<>();
        task.result = result;
        return task;
    }
}
