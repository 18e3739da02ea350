/*
 * Returns, for a HomeFragment injectee, a ProfileMembersInjector that fills the fragment's
 * homeViewModel; a wrong type throws ClassCastException.
 */
package app.di;

import deps.IdDependency;

import app.ui.home.HomeFragment;

public final class ProfileInjectorFactory2 implements ne.a.a_2 {

  public ProfileInjectorFactory2(final AppComponent component, final MainInjector mainInjector) {
    super();
  }

  @Override
  public final ne.a a(final Object injectee) {
    ((HomeFragment)injectee).getClass();
    return new ProfileMembersInjector(new IdDependency(17));
  }
}
