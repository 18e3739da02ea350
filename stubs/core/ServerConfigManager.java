/*
 * Stand-in for the Facebook SDK's server-settings cache (core.ServerConfigManager): settings are
 * kept per app id; none are fetched (no server), so getSettings gives what was put, else null.
 */
package core;

import java.util.HashMap;
import java.util.Map;

public final class ServerConfigManager {
    public static final ServerConfigManager instance = new ServerConfigManager();
    private static final Map<String, ServerConfig> settings = new HashMap<>();

    private ServerConfigManager() {
    }

    public static synchronized void putSettings(String appId, ServerConfig config) {
        settings.put(appId, config);
    }

    public static synchronized ServerConfig getSettings(String appId, boolean forceRequery) {
        return appId == null ? null : settings.get(appId);
    }
}
