/*
 * Pairs encrypted bytes with the initialization vector used to produce them and gives the pair
 * value semantics. equals checks both arrays through Intrinsics.areEqual, and hashCode and
 * toString use the array contents. The fields are final, but the arrays are stored as passed
 * without copying, so later changes to them by the caller show through.
 */
package app.auth;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricLoginData {
    public final byte[] ciphertext;
    public final byte[] initializationVector;

    public BiometricLoginData(byte[] ciphertext, byte[] initializationVector) {
        this.ciphertext = ciphertext;
        this.initializationVector = initializationVector;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof BiometricLoginData)) {
            return false;
        } else {
            BiometricLoginData other = (BiometricLoginData) obj;
            if(!Intrinsics.areEqual(this.ciphertext, other.ciphertext)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.initializationVector, other.initializationVector);
            }
        }
    }

    @Override
    public final int hashCode() {
        // With content hashes c and v the result is c*31 + v. For example, c=2 and v=5 give 67, so
        // swapping the two arrays normally changes the hash.
        return Arrays.hashCode(this.ciphertext) * 31 + Arrays.hashCode(this.initializationVector);
    }

    @Override
    public final String toString() {
        return "CiphertextWrapper(ciphertext=" + Arrays.toString(this.ciphertext) + ", initializationVector=" + Arrays.toString(this.initializationVector) + ")";
    }
}
