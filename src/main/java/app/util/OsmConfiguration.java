/*
 * Marker type for configuration objects returned by Dimens.getConfiguration.
 */
package app.util;

public interface OsmConfiguration {
}
