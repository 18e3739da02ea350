/*
 * Fills in a SplashActivity with a new AnimationModel and a PrefsHolder. Unlike most injectors
 * here it keeps the AppComponent, because the preferences come from the component's shared
 * provider.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.controller.PrefsHolder;
import dev.selmeza.oto.englizya.ui.splash.SplashActivity;

import animation.AnimationModel;

public final class SplashInjector implements ne.a {
    public final AppComponent component;
    public final IdDependency module;

    public SplashInjector(AppComponent appComponent, IdDependency idDependency) {
        this.component = appComponent;
        this.module = idDependency;
    }

    @Override
    public final void a(Object obj) {
        SplashActivity splashActivity = (SplashActivity) obj;
        module.getClass();

        splashActivity.animationModel = new AnimationModel();
        AppComponent component = this.component;
        // sharedPreferencesProvider is DoubleCheck-wrapped, so every PrefsHolder built here wraps
        // the same SharedPreferences instance; only the holder is new.
        splashActivity.preferences = new PrefsHolder(component.sharedPreferencesProvider.get());
    }
}
