/*
 * Creates the view model that TransitTicketsMembersInjector asks its ViewModelFactory for: kind 20
 * is the transit tickets screen's PagerViewModel.
 */
package creators;

import actions.Action;

import tickets.PagerViewModel;

public final class IndexedCreator implements Action {

    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createInstance() {
        return new PagerViewModel();
    }
}
