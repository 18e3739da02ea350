/*
 * Stand-in for Play services' Task implementation (scrambled name ma.u_2): holds a result or an
 * exception. p sets the exception; i returns the result, or throws the exception when it is an
 * ApiException (y8.b_2; any other is wrapped in a RuntimeException).
 */
package ma;

public final class u_2<T> {
    public T result;
    public Exception exception;

    public final void p(Exception failure) {
        this.exception = failure;
    }

    public final T i(Class<? extends Exception> type) throws y8.b_2 {
        if (exception != null) {
            if (exception instanceof y8.b_2) {
                throw (y8.b_2) exception;
            }
            throw new RuntimeException(exception);
        }
        return result;
    }
}
