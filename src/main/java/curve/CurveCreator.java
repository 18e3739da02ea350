/*
 * Creates the view model that MainInjector asks its ViewModelFactory for: kind 18 is the main
 * screen's NavigationModel.
 */
package curve;

import actions.Action;

import main.NavigationModel;

public final class CurveCreator implements Action {

    public final int kind;

    public CurveCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createInstance() {
        return new NavigationModel();
    }
}
