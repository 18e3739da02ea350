/*
 * Single-constant enum giving the share-story request action and its fixed protocol version to the
 * platform feature interface.
 */
package share;

public enum ShareStoryAsset implements e7.PlatformFeature {
    SHARE_STORY_ASSET;

    public final int version;

    ShareStoryAsset() {
        this.version = 20170417;
    }

    @Override
    public final String getAction() {
        return "com.facebook.platform.action.request.SHARE_STORY";
    }

    @Override
    public final int getVersion() {
        return this.version;
    }
}
