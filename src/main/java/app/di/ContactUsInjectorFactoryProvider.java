package app.di;

public final class ContactUsInjectorFactoryProvider implements ei.a<Object> {
    public final AppComponent component;

    public ContactUsInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new ContactUsInjectorFactory(component.self);
    }
}
