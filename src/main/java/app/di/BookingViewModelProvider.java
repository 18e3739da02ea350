/*
 * Supplies a new LoginInjectorFactory built from component.self on every get call, with no
 * caching.
 */
package app.di;

public final class BookingViewModelProvider implements javax.inject.Provider<Object> {
  public final AppComponent component;

  public BookingViewModelProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new LoginInjectorFactory(component.self);
  }
}
