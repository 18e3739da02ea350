/*
 * Gives a TransitTicketsActivity its PagerViewModel through a ViewModelProvider keyed on the
 * activity captured at construction. The provider uses a factory built from the PagerViewModel
 * class and an IndexedCreator.
 */
package app.di;

import deps.IdDependency;

import androidx.lifecycle.ViewModelProvider;
import creators.IndexedCreator;
import dev.selmeza.oto.englizya.ui.transit_tickets.TransitTicketsActivity;
import tickets.PagerViewModel;
import ui.styles.ViewModelFactory;

public final class TransitTicketsMembersInjector implements ne.a {

    public final IdDependency component;
    public final TransitTicketsActivity activity;

    public TransitTicketsMembersInjector(IdDependency component, TransitTicketsActivity activity) {
        this.component = component;
        this.activity = activity;
    }

    @Override
    public final void a(Object instance) {
        // A null IdDependency throws NullPointerException here, before the view model is
        // requested.
        component.getClass();
        Class clazz = PagerViewModel.class;
        IndexedCreator supplier = new IndexedCreator(20);

        ViewModelFactory viewModelFactory = new ViewModelFactory<>(clazz, supplier);
        // The provider is scoped to the stored activity, not the instance argument. get returns
        // the model already in that activity's store, or else one the factory creates.
        ViewModelProvider viewModelProvider = new ViewModelProvider(activity, viewModelFactory);
        ((TransitTicketsActivity) instance).viewModel = viewModelProvider.get(PagerViewModel.class);
    }
}
