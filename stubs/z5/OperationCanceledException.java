/*
 * Stand-in for the Facebook SDK's operation-cancelled error (scrambled name
 * z5.OperationCanceledException): the user cancelled the platform call.
 */
package z5;

public class OperationCanceledException extends SdkException {
    public OperationCanceledException(String message) {
        super(message);
    }
}
