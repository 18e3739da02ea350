/*
 * Stand-in for the app's copy of libphonenumber's PhoneMetadata: the region's calling code.
 * Regions are told apart by the real library's number types, so no leading-digits pattern is
 * given (hasLeadingDigits false).
 */
package phonenumbers;

public final class PhoneMetadata {
    public final String regionCode;
    public final int countryCode;
    public final boolean hasLeadingDigits = false;
    public final String leadingDigits = null;

    public PhoneMetadata(String regionCode, int countryCode) {
        this.regionCode = regionCode;
        this.countryCode = countryCode;
    }
}
