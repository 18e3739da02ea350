/*
 * Stand-in for the Facebook SDK's platform protocol helpers (scrambled name e7.PlatformProtocol):
 * reads the protocol version, call id and error of a result intent. Versions from
 * 20140701 on carry the call's data in a BRIDGE_ARGS bundle.
 */
package e7;

import android.content.Intent;
import android.os.Bundle;

import java.util.UUID;

import z5.OperationCanceledException;
import z5.SdkException;

public final class PlatformProtocol {
    private PlatformProtocol() {
    }

    public static int getProtocolVersion(Intent intent) {
        return intent == null ? 0 : intent.getIntExtra("com.facebook.platform.protocol.PROTOCOL_VERSION", 0);
    }

    public static boolean isBridgeArgsVersion(int version) {
        return version >= 20140701;
    }

    /** The call id that the result intent names, or null when it names none or a malformed one. */
    public static UUID getCallId(Intent intent) {
        if (intent == null) {
            return null;
        }
        String id;
        if (isBridgeArgsVersion(getProtocolVersion(intent))) {
            Bundle bridgeArgs = intent.getBundleExtra("com.facebook.platform.protocol.BRIDGE_ARGS");
            id = bridgeArgs == null ? null : bridgeArgs.getString("action_id");
        } else {
            id = intent.getStringExtra("com.facebook.platform.protocol.CALL_ID");
        }
        if (id == null) {
            return null;
        }
        try {
            return UUID.fromString(id);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The error an error bundle describes: a cancellation when the user cancelled, else a plain error. */
    public static SdkException errorFromBundle(Bundle errorData) {
        if (errorData == null) {
            return null;
        }
        String type = errorData.getString("error_type");
        if (type == null) {
            type = errorData.getString("com.facebook.platform.status.ERROR_TYPE");
        }
        String description = errorData.getString("error_description");
        if (description == null) {
            description = errorData.getString("com.facebook.platform.status.ERROR_DESCRIPTION");
        }
        if ("UserCanceled".equalsIgnoreCase(type)) {
            return new OperationCanceledException(description);
        }
        return new SdkException(description);
    }
}
