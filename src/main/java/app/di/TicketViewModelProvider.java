/*
 * Supplies a new ProfileInjectorFactory built from component.self each time get is called.
 */
package app.di;

public final class TicketViewModelProvider implements javax.inject.Provider<Object> {
  public final AppComponent component;

  public TicketViewModelProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ProfileInjectorFactory(component.self);
  }
}
