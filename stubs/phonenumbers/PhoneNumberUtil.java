/*
 * Stand-in for the app's scrambled copy of libphonenumber's PhoneNumberUtil, with the members the
 * app calls, handing on to the real library (com.googlecode.libphonenumber:libphonenumber). A
 * number without a leading "+" is read as Egyptian (the app's market). getNumberType answers the
 * real library's type, 12 for a number that fits no type of the region.
 */
package phonenumbers;

import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberType;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Unlike libphonenumber's PhoneNumberUtil, the constructor only stores its metadata source and
 * region map, and each method shown hands its work to the library's shared instance.
 */
public final class PhoneNumberUtil {
    public static final Logger logger = Logger.getLogger(PhoneNumberUtil.class.getName());
    public static PhoneNumberUtil instance;

    public final Map<Integer, List<String>> countryCodeToRegionCodes;
    public final RegexCache regexCache = new RegexCache();
    public final PhoneMetadataSource metadataSource;

    public PhoneNumberUtil(PhoneMetadataSource metadataSource, Map<Integer, List<String>> countryCodeToRegionCodes) {
        this.metadataSource = metadataSource;
        this.countryCodeToRegionCodes = countryCodeToRegionCodes;
    }

    private static com.google.i18n.phonenumbers.PhoneNumberUtil real() {
        return com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
    }

    /** Each calling code with the regions that use it. */
    public static Map<Integer, List<String>> countryCodeToRegionCodeMap() {
        Map<Integer, List<String>> map = new HashMap<>();
        for (Integer code : real().getSupportedCallingCodes()) {
            map.put(code, new ArrayList<>(real().getRegionCodesForCountryCode(code)));
        }
        return map;
    }

    /**
     * Libphonenumber's parse takes the default region as an argument; this one always passes EG,
     * so only a number starting with "+" can read as another region.
     */
    public PhoneNumber parse(String number) throws NumberParseException {
        try {
            return new PhoneNumber(real().parse(number, "EG"));
        } catch (com.google.i18n.phonenumbers.NumberParseException e) {
            throw new NumberParseException(e);
        }
    }

    public static String getNationalSignificantNumber(PhoneNumber number) {
        return real().getNationalSignificantNumber(number.number);
    }

    public PhoneMetadata getMetadataForRegion(String regionCode) {
        if (regionCode == null) {
            return null;
        }
        int countryCode = real().getCountryCodeForRegion(regionCode);
        return countryCode == 0 ? null : new PhoneMetadata(regionCode, countryCode);
    }

    public PhoneMetadata getMetadataForRegionOrCallingCode(int countryCode, String regionCode) {
        if ("001".equals(regionCode)) {
            return new PhoneMetadata(regionCode, countryCode);
        }
        return getMetadataForRegion(regionCode);
    }

    /**
     * Answers an int rather than libphonenumber's PhoneNumberType: the real type's ordinal, or 12
     * for UNKNOWN and for digits that Long.parseLong rejects.
     */
    public int getNumberType(String nationalNumber, PhoneMetadata metadata) {
        Phonenumber.PhoneNumber number = new Phonenumber.PhoneNumber();
        number.setCountryCode(metadata.countryCode);
        int zeros = 0;
        while (zeros < nationalNumber.length() - 1 && nationalNumber.charAt(zeros) == '0') {
            zeros++;
        }
        if (zeros > 0) {
            number.setItalianLeadingZero(true);
            number.setNumberOfLeadingZeros(zeros);
        }
        try {
            number.setNationalNumber(Long.parseLong(nationalNumber));
        } catch (NumberFormatException e) {
            return 12;
        }
        PhoneNumberType type = real().getNumberType(number);
        return type == PhoneNumberType.UNKNOWN ? 12 : type.ordinal();
    }
}
