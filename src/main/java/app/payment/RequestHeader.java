/*
 * Holds a merchant id and public key pair, both of which must pass checkNotNullParameter in the
 * two-argument constructor. The no-argument constructor delegates to it with two empty strings, so
 * either way of building an instance goes through the same checks.
 */
package app.payment;

import app.annotations.NameAlias;
import util.Preconditions;

public final class RequestHeader {

    @NameAlias("merchantId")
    public final String merchantId;

    @NameAlias("publicKey")
    public final String publicKey;

    public RequestHeader() {
        // Delegating keeps the null checks in one place instead of assigning the fields directly.
        this("", "");
    }

    @Override public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(!(o instanceof RequestHeader)) {
            return false;
        }

        RequestHeader other = (RequestHeader) o;
        String value = other.merchantId;

        if(!Preconditions.equal(merchantId, value)) {
            return false;
        }

        value = other.publicKey;

        if(!Preconditions.equal(publicKey, value)) {
            return false;
        }

        return true;
    }

    @Override public final int hashCode() {
        // Hashes both fields without null tests because the constructor checked them. For example,
        // ids hashing to 2 and 3 give 2 * 31 + 3 = 65.
        return merchantId.hashCode() * 31 + publicKey.hashCode();
    }

    @Override public final String toString() {
        return "RequestHeader(merchantId=" + merchantId + ", publicKey=" + publicKey + ")";
    }

    public RequestHeader(String merchantId, String publicKey) {
        Preconditions.checkNotNullParameter("merchantId", merchantId);
        Preconditions.checkNotNullParameter("publicKey", publicKey);
        this.merchantId = merchantId;
        this.publicKey = publicKey;
    }
}
