/*
 * Stand-in for a library's null checks under the name checks.Preconditions: checkNotNullValue
 * throws NullPointerException naming the expression when the value is null.
 */
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNullValue(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
