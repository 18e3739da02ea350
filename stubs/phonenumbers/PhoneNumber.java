/*
 * Stand-in for the app's scrambled copy of libphonenumber's PhoneNumber: countryCode, and the
 * real com.google.i18n.phonenumbers number it stands for (libphonenumber, Maven Central).
 */
package phonenumbers;

import com.google.i18n.phonenumbers.Phonenumber;

public final class PhoneNumber {
    public final Phonenumber.PhoneNumber number;
    public int countryCode;

    public PhoneNumber(Phonenumber.PhoneNumber number) {
        this.number = number;
        this.countryCode = number.getCountryCode();
    }
}
