/*
 * Stand-in for the Facebook SDK's configuration (sdk.SdkConfig): the app id is the one the app
 * gave SocialSdk.
 */
package sdk;

public final class SdkConfig {
    private SdkConfig() {
    }

    public static String getAppId() {
        return SocialSdk.applicationId;
    }
}
