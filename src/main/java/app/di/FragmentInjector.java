package app.di;

import deps.IdDependency;

import profile.ProfileFragment;
import profile.ProfileViewModel;

public final class FragmentInjector implements ne.a {
    public final IdDependency module;

    public FragmentInjector(IdDependency idDependency) {
        this.module = idDependency;
    }

    @Override
    public final void a(Object obj) {
        ProfileFragment profileFragment = (ProfileFragment) obj;
        module.getClass();

        profileFragment.profileViewModel = new ProfileViewModel();
    }
}
