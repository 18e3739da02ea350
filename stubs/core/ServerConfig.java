/*
 * Stand-in for the Facebook SDK's per-app server settings (core.ServerConfig): namesJson is the
 * list of event names the settings carry, or null.
 */
package core;

import org.json.JSONArray;

public final class ServerConfig {
    public JSONArray namesJson;

    public ServerConfig(JSONArray namesJson) {
        this.namesJson = namesJson;
    }
}
