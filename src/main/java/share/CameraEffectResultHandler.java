/*
 * Handles an activity result for a camera-effect request: it claims the matching pending call,
 * deletes that call's attachment directory, then reports cancel, error or success to a
 * ResultProcessor. It returns true only when a pending call was claimed, so results for other
 * calls or request codes are left untouched for other handlers.
 */
package share;

import android.content.Intent;
import android.os.Bundle;

import e7.AttachmentStore;
import e7.CallbackRegistry;
import e7.PendingCall;
import e7.PlatformProtocol;

import java.io.File;
import java.util.UUID;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

import z5.OperationCanceledException;
import z5.SdkException;

public final class CameraEffectResultHandler implements CallbackRegistry.Callback {
    public final int requestCode;

    public CameraEffectResultHandler(int i) {
        this.requestCode = i;
    }

    @Override
    public final boolean onActivityResult(Intent intent, int i) {
        PendingCall appCall = null;
        int requestCode = this.requestCode;
        ResultProcessor result = new ResultProcessor();
        UUID callId = PlatformProtocol.getCallId(intent);
        // An intent without a call id claims nothing, and the method returns false.
        if (callId != null) {
            // Take over the pending call only when both its id and request code match
            synchronized (PendingCall.lock) {
                PendingCall pending = PendingCall.current;
                // The checks and the clearing of current both run under PendingCall.lock, so a
                // pending call is claimed at most once; a mismatch leaves it in place.
                if (pending != null && Intrinsics.areEqual(pending.callId, callId) && pending.requestCode == requestCode) {
                    synchronized (PendingCall.lock) {
                        PendingCall.current = null;
                    }
                    appCall = pending;
                }
            }
        }
        boolean handled = false;
        if (appCall != null) {
            // The call's stored attachments are deleted before any outcome is reported, whatever
            // that outcome is.
            File callDirectory = AttachmentStore.getCallDirectory(appCall.callId, false);
            if (callDirectory != null) {
                FilesKt.deleteRecursively(callDirectory);
            }
            SdkException error;
            if (intent != null) {
                Bundle bridgeArgs;
                // For protocol versions that use bridge args, an error is flagged and read from
                // the bundle's "error" entry; otherwise the ERROR_TYPE extra flags it and all
                // extras serve as its data.
                if (!PlatformProtocol.isBridgeArgsVersion(PlatformProtocol.getProtocolVersion(intent))) {
                    bridgeArgs = null;
                } else {
                    bridgeArgs = intent.getBundleExtra("com.facebook.platform.protocol.BRIDGE_ARGS");
                }
                boolean isError = bridgeArgs != null
                        ? bridgeArgs.containsKey("error")
                        : intent.hasExtra("com.facebook.platform.status.ERROR_TYPE");
                Bundle errorData;
                if (!isError) {
                    errorData = null;
                } else {
                    errorData = bridgeArgs != null ? bridgeArgs.getBundle("error") : intent.getExtras();
                }
                error = PlatformProtocol.errorFromBundle(errorData);
            } else {
                error = null;
            }
            if (error != null) {
                // A cancellation is reported through onCancel rather than onError.
                if (error instanceof OperationCanceledException) {
                    result.onCancel(appCall);
                } else {
                    result.onError(appCall, error);
                }
            } else if (intent == null) {
                result.onSuccess(appCall, null);
            } else {
                int version = PlatformProtocol.getProtocolVersion(intent);
                Bundle extras = intent.getExtras();
                // Bridge-args versions nest results under RESULT_ARGS; older versions pass all
                // extras as the result.
                if (PlatformProtocol.isBridgeArgsVersion(version) && extras != null) {
                    extras = extras.getBundle("com.facebook.platform.protocol.RESULT_ARGS");
                }
                result.onSuccess(appCall, extras);
            }
            handled = true;
        }
        return handled;
    }
}
