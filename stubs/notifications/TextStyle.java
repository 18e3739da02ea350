/*
 * Stand-in for the app's scrambled copy of NotificationCompat.BigTextStyle: bigText is the text.
 */
package notifications;

public final class TextStyle {
    public CharSequence bigText;
}
