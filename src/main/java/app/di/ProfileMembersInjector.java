/*
 * Assigns a new HomeViewModel to a HomeFragment's homeViewModel on every call to a, so repeated
 * injection replaces the earlier instance.
 */
package app.di;

import deps.IdDependency;

import app.ui.home.HomeFragment;
import app.ui.home.HomeViewModel;

public final class ProfileMembersInjector implements ne.a {
  public final IdDependency profileDelegate;

  public ProfileMembersInjector(final IdDependency profileDelegate) {
    super();
    this.profileDelegate = profileDelegate;
  }

  @Override
  public final void a(final Object injectee) {
    ((HomeFragment)injectee).homeViewModel = new HomeViewModel();
  }
}
