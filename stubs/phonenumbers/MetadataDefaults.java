/*
 * Stand-in for the app's copy of libphonenumber's DefaultMetadataDependenciesProvider.
 */
package phonenumbers;

public final class MetadataDefaults {
    public static final MetadataLoader loader = new MetadataLoader();

    private MetadataDefaults() {
    }
}
