/*
 * Creates one AboutUsInjector per call: a(Object) accepts only a non-null AboutUsActivity and
 * pairs a fresh IdDependency with the new injector.
 */
package app.di;

import deps.IdDependency;


import dev.selmeza.oto.englizya.ui.about_us.AboutUsActivity;

public final class AboutUsInjectorFactory implements ne.a.a_2 {
    public AboutUsInjectorFactory(AppComponent appComponent) {
    }

    @Override
    public final ne.a a(Object obj) {
        ((AboutUsActivity) obj).getClass();
        IdDependency module = new IdDependency();

        return new AboutUsInjector(module);
    }
}
