/*
 * Builds the contacts display_photo Uri under the ContactsContract authority when the class loads;
 * the path it reads is not stored.
 */
package contacts;

import android.net.Uri;
import android.provider.ContactsContract;

public final class DisplayPhotoConstants {
    public static final int defaultIndex = 0;

    static {
        Uri withAppendedPath = Uri.withAppendedPath(ContactsContract.AUTHORITY_URI, "display_photo");
        withAppendedPath.getPath();
    }
}
