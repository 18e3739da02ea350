/*
 * Keeps the AppComponent it is built with and passes it, together with an IdDependency given 12,
 * to each new SplashInjector after checking for a non-null SplashActivity.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.splash.SplashActivity;

public final class SplashInjectorFactory implements ne.a.a_2 {
    public final AppComponent component;

    public SplashInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final ne.a a(Object obj) {
        ((SplashActivity) obj).getClass();
        IdDependency module = new IdDependency(12);
        AppComponent appComponent = component;
        return new SplashInjector(appComponent, module);
    }
}
