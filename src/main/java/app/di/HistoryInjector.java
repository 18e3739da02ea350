/*
 * Fills in a HistoryActivity: a(Object) casts its argument, throws NullPointerException through
 * getClass() if module is null, and assigns a new BookingFormViewModel as presenter.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.history.HistoryActivity;

import app.ui.history.BookingFormViewModel;

public final class HistoryInjector implements ne.a {
    public final IdDependency module;

    public HistoryInjector(IdDependency idDependency) {
        this.module = idDependency;
    }

    @Override
    public final void a(Object obj) {
        HistoryActivity historyActivity = (HistoryActivity) obj;
        module.getClass();

        historyActivity.presenter =new BookingFormViewModel();
    }
}
