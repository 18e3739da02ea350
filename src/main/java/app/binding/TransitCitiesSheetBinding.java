/*
 * Declares the views of a sheet layout (a scroll container, a five-state switch and an action
 * button) plus a SearchViewModel variable that subclasses fill through setCityViewModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.trips.SearchViewModel;

import dev.selmeza.oto.englizya.ui.custom.FiveStateSwitch;

public abstract class TransitCitiesSheetBinding extends ViewDataBinding {
    public SearchViewModel cityViewModel;
    public final AppCompatButton actionButton;
    public final NestedScrollView scrollView;
    public final FiveStateSwitch switchView;

    public TransitCitiesSheetBinding(final Object o, final View view, final NestedScrollView scrollView, final FiveStateSwitch switchView, final AppCompatButton actionButton) {
        // The 3 passed to the superclass is how many observable slots a subclass may register.
        super(o, view, 3);
        this.scrollView = scrollView;
        this.switchView = switchView;
        this.actionButton = actionButton;
    }

    public abstract void setCityViewModel(final SearchViewModel p0);
}
