/*
 * Throwable whose getMessage returns the public message field, which each constructor fills with
 * its own fixed text.
 */
package app.error;

public final class ServerError extends Throwable {
    public static final int CODE = 0;

    public String message;

    public ServerError() {
        super();
        message = "Internal server error";
    }

    public ServerError(int code) {
        super();
        message = "No Cached version of city";
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
