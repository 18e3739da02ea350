/*
 * Stand-in for the Facebook SDK's FacebookException under a second scrambled name
 * (z5.SdkException); it is a z5.o_2.
 */
package z5;

public class SdkException extends o_2 {
    public SdkException(String message) {
        super(message);
    }
}
