/*
 * Binds a points-and-balance card layout whose views are located but never updated. setVariable
 * and setItem both accept a CardViewModel2 but store it nowhere. As a result, executeBindings only
 * clears the pending flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import smartcards.CardViewModel2;

import dev.selmeza.oto.englizya.R;

public final class PointsBalanceBinding extends CardItemBinding2 {
    public long dirtyFlags;
    /**
     * Eight id-mapped views occupy slots 1 to 8; slot 0 is the ConstraintLayout that goes to the
     * base class as container.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.balanceLabel_Tv, 1);
        viewIds.put(R.id.balance_Tv, 2);
        viewIds.put(R.id.verticalSeparatorV_, 3);
        viewIds.put(R.id.pointsLabelTv_, 4);
        viewIds.put(R.id.pointsTv_, 5);
        viewIds.put(R.id.qrIm_, 6);
        viewIds.put(R.id.textView5_, 7);
        viewIds.put(R.id.descTv_, 8);
    }

    public PointsBalanceBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots in total: the container at 0 and the eight id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private PointsBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        // This -1 is replaced by 2 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        TextView balanceLabelTv = (TextView) bindings[1];
        TextView balanceTv = (TextView) bindings[2];
        TextView descTv = (TextView) bindings[8];
        TextView pointsLabelTv = (TextView) bindings[4];
        TextView pointsTv = (TextView) bindings[5];
        ImageView qrIm = (ImageView) bindings[6];
        TextView textView5 = (TextView) bindings[7];
        View verticalSeparatorV = (View) bindings[3];
        // Clears the tag that marked the container for binding in the layout.
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setItem(CardViewModel2 viewModel) {
        // The layout binds no expression to this variable.
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 9 is accepted and cast, so a value of another type throws ClassCastException; the
        // value is then dropped. Any other id returns false.
        if (9 == variableId) {
            CardViewModel2 viewModel = (CardViewModel2) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is the whole pass.
            this.dirtyFlags = (long) 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = (long) 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is no change to handle.
        return false;
    }
}
