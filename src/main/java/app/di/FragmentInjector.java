/*
 * Fills in a SettingsFragment: a(Object) casts its argument, throws NullPointerException via
 * getClass() if module is null, and sets a new ProfileViewModel into viewModel3.
 */
package app.di;

import deps.IdDependency;

import app.settings.ProfileViewModel;
import app.settings.SettingsFragment;

public final class FragmentInjector implements ne.a {
    public final IdDependency module;

    public FragmentInjector(IdDependency idDependency) {
        this.module = idDependency;
    }

    @Override
    public final void a(Object obj) {
        SettingsFragment profileFragment = (SettingsFragment) obj;
        module.getClass();

        profileFragment.viewModel3 = new ProfileViewModel();
    }
}
