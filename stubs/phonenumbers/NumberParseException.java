/*
 * Stand-in for the app's copy of libphonenumber's NumberParseException: wraps the real one.
 */
package phonenumbers;

public final class NumberParseException extends Exception {
    public NumberParseException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
