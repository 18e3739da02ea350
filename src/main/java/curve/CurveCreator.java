/*
 * Creates the view model that MainInjector asks its ViewModelFactory for: kind 18 is the main
 * screen's NavigationModel.
 */
package curve;

import kotlin.jvm.functions.Function0;

import main.NavigationModel;

public final class CurveCreator implements Function0<Object> {

    public final int kind;

    public CurveCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new NavigationModel();
    }
}
