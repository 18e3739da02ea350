package model;

import hashing.Hasher;

import java.util.Calendar;

/**
 * The access code the tap-to-pay socket room is joined with: a digest of the access id, the time and
 * the hashed payment token (the room id), made fresh when it is built.
 */
public final class TokenAccessData {
    public static final String ACCESS_ID = "24";

    public final long timeStamp = Calendar.getInstance().getTimeInMillis();
    public final String accessCode;

    public TokenAccessData(String paymentTokenHashed) {
        accessCode = paymentTokenHashed == null ? null : Hasher.hash(timeStamp + paymentTokenHashed, ACCESS_ID);
    }
}
