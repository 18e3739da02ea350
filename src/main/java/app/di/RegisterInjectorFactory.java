package app.di;

import dev.selmeza.oto.englizya.ui.register.RegisterActivity;

public final class RegisterInjectorFactory implements ne.a.a_2 {
    public RegisterInjectorFactory(AppComponent appComponent) {
    }

    @Override
    public final ne.a a(Object obj) {
        ((RegisterActivity) obj).getClass();
        si.y_2 module = new si.y_2(null);
        return new RegisterInjector(module);
    }
}
