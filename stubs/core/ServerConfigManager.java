/*
 * Stand-in for the Facebook SDK's server-settings cache (core.ServerConfigManager): none are
 * fetched (no server), so getSettings gives null.
 */
package core;

public final class ServerConfigManager {
    public static final ServerConfigManager instance = new ServerConfigManager();

    private ServerConfigManager() {
    }

    public static synchronized ServerConfig getSettings(String appId, boolean forceRequery) {
        return null;
    }
}
