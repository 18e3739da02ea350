/*
 * Stand-in for the Facebook SDK's feature manager (core.FeatureManager): Feature is the callback a
 * feature gets when it is switched on or off.
 */
package core;

public final class FeatureManager {
    private FeatureManager() {
    }

    public interface Feature {
        void onEnabledChanged(boolean enabled);
    }
}
