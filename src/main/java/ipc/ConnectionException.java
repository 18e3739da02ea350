/*
 * Checked error used to fail IPC requests, such as on timeout or an invalid reply.
 */
package ipc;

public final class ConnectionException extends Exception {
    public ConnectionException(String str, SecurityException securityException) {
        super(str, securityException);
    }

    public ConnectionException(Exception exc) {
        super("Connection error", exc);
    }
}
