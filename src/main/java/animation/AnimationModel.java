/*
 * Presenter of the splash screen; the screen itself holds no state beyond the one it binds.
 */
package animation;

import app.base.BasePresenter;

import dev.selmeza.oto.englizya.ui.splash.SplashActivity;

public final class AnimationModel extends BasePresenter<SplashActivity> {
}
