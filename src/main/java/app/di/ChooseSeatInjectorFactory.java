/*
 * Returns a fresh ChooseSeatInjector per call, built on an IdDependency given 14, after the cast
 * verifies a non-null ChooseSeatActivity argument.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.choose_seats.ChooseSeatActivity;

public final class ChooseSeatInjectorFactory implements ne.a.a_2 {
    public ChooseSeatInjectorFactory(AppComponent appComponent) {
    }

    @Override
    public final ne.a a(Object obj) {
        ((ChooseSeatActivity) obj).getClass();
        IdDependency module = new IdDependency(14);

        return new ChooseSeatInjector(module);
    }
}
