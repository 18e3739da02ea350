/*
 * Fills in a ChooseSeatActivity: a(Object) casts its argument, throws NullPointerException via
 * getClass() if the IdDependency is null, and sets a new ChooseSeatViewModel on the activity's
 * viewModel field.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.choose_seats.ChooseSeatActivity;
import dev.selmeza.oto.englizya.ui.choose_seats.ChooseSeatViewModel;

public final class ChooseSeatInjector implements ne.a {
    public final IdDependency module;

    public ChooseSeatInjector(IdDependency module) {
        this.module = module;
    }

    @Override
    public final void a(Object obj) {
        ChooseSeatActivity chooseSeatActivity = (ChooseSeatActivity) obj;
        this.module.getClass();

        chooseSeatActivity.viewModel = new ChooseSeatViewModel();
    }
}
