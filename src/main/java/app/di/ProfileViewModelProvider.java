/*
 * Supplies a new FavoritesInjectorFactory built from component.self each time get is called; no
 * instance is cached.
 */
package app.di;

public final class ProfileViewModelProvider implements javax.inject.Provider<Object> {
  public final AppComponent component;

  public ProfileViewModelProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new FavoritesInjectorFactory(component.self);
  }
}
