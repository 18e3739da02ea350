/*
 * Stand-in for the app's copy of libphonenumber's MetadataLoader: the real library loads its
 * own metadata, so this holds nothing.
 */
package phonenumbers;

public final class MetadataLoader {
}
