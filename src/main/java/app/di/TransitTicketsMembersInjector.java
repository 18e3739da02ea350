package app.di;

import androidx.lifecycle.ViewModelProvider;
import creators.IndexedCreator;
import dev.selmeza.oto.englizya.ui.transit_tickets.TransitTicketsActivity;
import tickets.PagerViewModel;
import tickets.TransitTicketsModule;
import viewmodel.ViewModelFactory;

public final class TransitTicketsMembersInjector implements ne.a {

    public final TransitTicketsModule component;
    public final TransitTicketsActivity activity;

    public TransitTicketsMembersInjector(TransitTicketsModule component, TransitTicketsActivity activity) {
        this.component = component;
        this.activity = activity;
    }

    @Override
    public final void a(Object instance) {
        component.getClass();
        Class clazz = PagerViewModel.class;
        IndexedCreator supplier = new IndexedCreator(20);

        ViewModelFactory viewModelFactory = new ViewModelFactory<>(clazz, supplier);
        ViewModelProvider viewModelProvider = new ViewModelProvider(activity, viewModelFactory);
        ((TransitTicketsActivity) instance).viewModel = viewModelProvider.get(PagerViewModel.class);
    }
}
