/*
 * Ignores both constructor arguments; each call checks for a non-null SettingsFragment and returns
 * a new FragmentInjector on an IdDependency given 11.
 */
package app.di;

import deps.IdDependency;

import app.settings.SettingsFragment;

public final class FragmentInjectorFactory implements ne.a.a_2 {
    public FragmentInjectorFactory(AppComponent appComponent, MainInjector mainInjector) {
    }

    @Override
    public final ne.a a(Object obj) {
        ((SettingsFragment) obj).getClass();
        IdDependency module = new IdDependency(11);
        return new FragmentInjector(module);
    }
}
