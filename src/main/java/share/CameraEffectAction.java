/*
 * Single-constant enum giving the camera-effect request action and its protocol version, set once
 * in the constructor, to the platform feature interface.
 */
package share;

public enum CameraEffectAction implements e7.PlatformFeature {
    SHARE_CAMERA_EFFECT;

    public final int version;

    CameraEffectAction() {
        this.version = 20170417;
    }

    @Override
    public final String getAction() {
        return "com.facebook.platform.action.request.CAMERA_EFFECT";
    }

    @Override
    public final int getVersion() {
        return this.version;
    }
}
