/*
 * Fills in an AboutUsActivity: a(Object) casts its argument, throws NullPointerException through
 * getClass() if the held IdDependency is null, and then gives the activity a new
 * StaticContentPresenter.
 */
package app.di;

import deps.IdDependency;

import app.content.StaticContentPresenter;


import dev.selmeza.oto.englizya.ui.about_us.AboutUsActivity;

public final class AboutUsInjector implements ne.a {
    public final IdDependency module;

    public AboutUsInjector(IdDependency aboutUsDependency) {
        this.module = aboutUsDependency;
    }

    @Override
    public final void a(Object obj) {
        AboutUsActivity aboutUsActivity = (AboutUsActivity) obj;
        module.getClass();

        aboutUsActivity.presenter = new StaticContentPresenter();
    }
}
