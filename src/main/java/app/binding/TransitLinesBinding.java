package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription.RechargePresenter;

/**
 * Holds a container and a RecyclerView for a lines layout, plus two variables (a loading flag and
 * a RechargePresenter) that subclasses set through the abstract setters.
 */
public abstract class TransitLinesBinding extends ViewDataBinding {
    public Boolean isLoading;
    public RechargePresenter linesModel;
    public final LinearLayout linesContainer;
    public final RecyclerView linesRecycler;

    public TransitLinesBinding(final Object o, final View view, final LinearLayout linesContainer, final RecyclerView linesRecycler) {
        // Reserves 3 observable registration slots for the subclass.
        super(o, view, 3);
        this.linesContainer = linesContainer;
        this.linesRecycler = linesRecycler;
    }

    public abstract void setIsLoading(final Boolean p0);

    public abstract void setLinesModel(final RechargePresenter p0);
}
