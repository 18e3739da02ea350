/*
 * Returns a new WalletInjectorFactory built from component.self on every get call.
 */
package app.di;

public final class WalletProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public WalletProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new WalletInjectorFactory(component.self);
    }
}
