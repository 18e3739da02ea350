/*
 * Supplies a new ForgetPasswordInjectorFactory built from component.self each time get is called.
 */
package app.di;

public final class SearchViewModelProvider implements javax.inject.Provider<Object> {
  public final AppComponent component;

  public SearchViewModelProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ForgetPasswordInjectorFactory(component.self);
  }
}
