/*
 * The map library's default configuration (osmdroid's DefaultConfigurationProvider) under the name
 * app.util.Dimens.getConfiguration creates it by; it hands everything on to osmdroid.
 */
package app.util;

import org.osmdroid.config.DefaultConfigurationProvider;

public final class DefaultOsmConfiguration extends DefaultConfigurationProvider implements OsmConfiguration {
}
