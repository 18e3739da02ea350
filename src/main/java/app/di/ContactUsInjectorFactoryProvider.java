/*
 * Creates a new ContactUsInjectorFactory on every get() from the stored component's self
 * reference, so no factory instance is reused.
 */
package app.di;

public final class ContactUsInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public ContactUsInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new ContactUsInjectorFactory(component.self);
    }
}
