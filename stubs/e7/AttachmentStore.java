/*
 * Stand-in for the Facebook SDK's attachment store (scrambled name e7.AttachmentStore): each platform
 * call keeps its attachments in a directory named by its call id under one root directory.
 */
package e7;

import java.io.File;
import java.util.UUID;

public final class AttachmentStore {
    public static File root = new File(System.getProperty("java.io.tmpdir"), "share-attachments");

    private AttachmentStore() {
    }

    /** The call's directory, made when create is set; null when it does not exist. */
    public static File getCallDirectory(UUID callId, boolean create) {
        if (callId == null) {
            return null;
        }
        File directory = new File(root, callId.toString());
        if (create) {
            directory.mkdirs();
        }
        return directory.isDirectory() ? directory : null;
    }
}
