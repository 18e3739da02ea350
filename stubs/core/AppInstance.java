/*
 * Stand-in for FirebaseApp's default instance under the name core.AppInstance: the same
 * components as cloud.CloudApp.
 */
package core;

import cloud.CloudApp;

import java.util.Map;

public final class AppInstance {
    private static final AppInstance DEFAULT = new AppInstance();

    public final Map<Class<?>, Object> components = CloudApp.getInstance().components;

    public static AppInstance getDefault() {
        return DEFAULT;
    }

    public void ensureActive() {
        CloudApp.getInstance().ensureActive();
    }
}
