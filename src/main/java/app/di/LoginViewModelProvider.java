/*
 * Supplies a new RegisterInjectorFactory built from component.self on every get call.
 */
package app.di;

public final class LoginViewModelProvider implements javax.inject.Provider<Object> {
  public final AppComponent component;

  public LoginViewModelProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new RegisterInjectorFactory(component.self);
  }
}
