package app.di;

import app.content.StaticContentPresenter;

import content.AboutUsDependency;

import dev.selmeza.oto.englizya.ui.about_us.AboutUsActivity;

public final class AboutUsInjector implements ne.a {
    public final AboutUsDependency module;

    public AboutUsInjector(AboutUsDependency aboutUsDependency) {
        this.module = aboutUsDependency;
    }

    @Override
    public final void a(Object obj) {
        AboutUsActivity aboutUsActivity = (AboutUsActivity) obj;
        module.getClass();

        aboutUsActivity.presenter = new StaticContentPresenter();
    }
}
