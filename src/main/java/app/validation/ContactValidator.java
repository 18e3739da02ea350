package app.validation;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Patterns;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import phonenumbers.MetadataDefaults;
import phonenumbers.MetadataLoader;
import phonenumbers.NumberParseException;
import phonenumbers.PhoneMetadata;
import phonenumbers.PhoneMetadataSource;
import phonenumbers.PhoneNumber;
import phonenumbers.PhoneNumberUtil;

/**
 * Utility class to validate phone number and email.
 */
final public class ContactValidator {
    public static final char[] ALPHABET;

    static {
        // The compiled pattern is not kept.
        Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9]"
                + "[a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
        ALPHABET = "0123456789qwertyuiopasdfghjklzxcvbnm".toCharArray();
    }

    /**
     * Validate email.
     *
     * @param email the string to validate.
     *
     * @return true if email is a valid string.
     */
    public static boolean isValidEmail(final String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Validate phone number.
     *
     * @param context current context.
     * @param phone   phone number to be parsed.
     *
     * @return true if phone number is a valid number for its region.
     */
    public static boolean isValidPhone(final Context context, final String phone) {
        final Logger logger = PhoneNumberUtil.logger;
        final PhoneNumberUtil phoneUtil;
        boolean isValid;
        // Create the shared instance on first use.
        synchronized (PhoneNumberUtil.class) {
            if (PhoneNumberUtil.instance == null) {
                final MetadataLoader loader = MetadataDefaults.loader;
                final PhoneMetadataSource metadataSource = new PhoneMetadataSource();
                final PhoneNumberUtil created = new PhoneNumberUtil(metadataSource,
                        PhoneNumberUtil.countryCodeToRegionCodeMap());
                synchronized (PhoneNumberUtil.class) {
                    PhoneNumberUtil.instance = created;
                }
            }
            phoneUtil = PhoneNumberUtil.instance;
            isValid = false;
        }
        PhoneNumber phoneNumber;
        try {
            TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            String countryIso = tm.getNetworkCountryIso().toUpperCase();
            phoneNumber = phoneUtil.parse(phone);

        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e.toString());
            return false;
        }
        int countryCode  = phoneNumber.countryCode;
        final List<String> regionCodes = phoneUtil.countryCodeToRegionCodes.get(countryCode);
        String result = null;
        if (regionCodes != null) {
            // A calling code may be shared by several regions, so go through them one by one
            // and match the patterns to deduce the region.
            if (regionCodes.size() == 1) {
                result = regionCodes.get(0);
            } else {
                final String nationalNumber = PhoneNumberUtil.getNationalSignificantNumber(phoneNumber);
                for (String regionCode : regionCodes) {
                    final PhoneMetadata metadata = phoneUtil.getMetadataForRegion(regionCode);
                    if (metadata.hasLeadingDigits) {
                        // Check if the national number matches this region pattern.
                        final Pattern possibleCompiled = phoneUtil.regexCache.getPatternForRegex(metadata.leadingDigits);
                        if (possibleCompiled.matcher(nationalNumber).lookingAt()) {
                            result = regionCode;
                            break;
                        }
                    } else if (phoneUtil.getNumberType(nationalNumber, metadata) != 12) {
                        // A type of 12 means the number does not fit this region.
                        result = regionCode;
                        break;
                    }
                }
            }
        } else {
            Level s_LOGGER_LEVEL = Level.INFO;
            PhoneNumberUtil.logger.log(s_LOGGER_LEVEL,
                              "Missing/invalid country_code (" + countryCode + ")");
        }
        String regionCode = result;
        int countryCode1 = phoneNumber.countryCode;
        final PhoneMetadata metadata = phoneUtil.getMetadataForRegionOrCallingCode(countryCode1, regionCode);
        if (metadata != null) {
            if (!"001".equals(regionCode)) {
                final PhoneMetadata regionMetadata = phoneUtil.getMetadataForRegion(regionCode);
                if (regionMetadata == null) {
                    throw new IllegalArgumentException("Invalid region code: " + regionCode);
                }
                if (countryCode1 != regionMetadata.countryCode) {
                    return isValid;
                }
            }
            final String nationalSignificantNumber = PhoneNumberUtil.getNationalSignificantNumber(phoneNumber);
            if (phoneUtil.getNumberType(nationalSignificantNumber, metadata) != 12) {
                isValid = true;
            }
        }
        return isValid;

    }
}
