/*
 * Stand-in for the Facebook SDK's app call record (scrambled name e7.PendingCall): a platform request
 * in flight, its call id and request code; current is the one call awaiting its result, guarded by
 * lock.
 */
package e7;

import java.util.UUID;

public final class PendingCall {
    public static final Object lock = new Object();
    public static PendingCall current;

    public final UUID callId;
    public final int requestCode;

    public PendingCall(int requestCode) {
        this(requestCode, UUID.randomUUID());
    }

    public PendingCall(int requestCode, UUID callId) {
        this.requestCode = requestCode;
        this.callId = callId;
    }
}
