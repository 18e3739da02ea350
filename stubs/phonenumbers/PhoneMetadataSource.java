/*
 * Stand-in for the app's copy of libphonenumber's metadata source: the real library reads its
 * own metadata, so this holds nothing.
 */
package phonenumbers;

public final class PhoneMetadataSource {
}
