/*
 * Accepts a TransitCitiesFragment, failing on any other type, and returns a
 * TripDetailsMembersInjector wrapping a new IdDependency.
 */
package app.di;

import deps.IdDependency;

import app.ui.transit.TransitCitiesFragment;

public final class BaseInjectorFactory implements ne.a.a_2 {

  public BaseInjectorFactory(final AppComponent component, final MainInjector mainInjector) {
    super();
  }

  @Override
  public final ne.a a(final Object injectee) {
    ((TransitCitiesFragment)injectee).getClass();
    return new TripDetailsMembersInjector(new IdDependency());
  }
}
