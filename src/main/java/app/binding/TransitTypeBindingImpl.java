/*
 * Binds the transit-type choice screen, where an intercity layout and a local-transit layout act
 * as buttons whose clicks are routed by ClickListener id into onClick. The first executeBindings
 * pass attaches both listeners, and later passes do nothing, because the presenter given to
 * setVariable is read only at click time. The intercity layout asks the presenter's view to save
 * the transit type, while local transit shows a coming-soon message.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import dev.selmeza.oto.englizya.R;
import app.base.BasePresenter;

public final class TransitTypeBindingImpl extends TransitTypeBinding implements ClickListener.ClickCallback {
    // views of TransitTypeBinding under the names this binding reads
    public final ConstraintLayout intercityLayout = container;
    public final ConstraintLayout localTransitLayout = contentLayout;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag, mapped to slots 3 to 9; only slot 9 is
        // passed on to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView4, 3);
        sViewsWithIds.put(R.id.hGl, 4);
        sViewsWithIds.put(R.id.titleTv, 5);
        sViewsWithIds.put(R.id.intercityTv, 6);
        sViewsWithIds.put(R.id.localTransitTv, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.textView3, 9);
    }
    // listeners
    public final ClickListener mCallback30;
    public final ClickListener mCallback31;

    public TransitTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 the NestedScrollView root, 1 and 2 the two clickable layouts, 3 to 9 the
        // id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private TransitTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[9]
            );
        this.intercityLayout.setTag(null);
        this.localTransitLayout.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback30 = new ClickListener(this, 2);
        // Id 1 goes to the intercity layout and id 2 to local transit in executeBindings.
        mCallback31 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            // Id 9 must be a TransitTypePresenter or the cast throws. Bit 0x1 is set but
            // executeBindings does not test it, since the presenter is read only when a click
            // arrives.
            this.viewModel = (dev.selmeza.oto.englizya.ui.transit_type.TransitTypePresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can need a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidate; the constructor's invalidateAll makes
        // the first pass attach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.intercityLayout.setOnClickListener(this.mCallback31);
            this.localTransitLayout.setOnClickListener(this.mCallback30);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // A null presenter drops either click. For id 1 (intercity), getView() must return a
        // TransitTypeView or the cast throws.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // localize variables for thread safety
                BasePresenter viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {
                    // Local transit only shows the coming_soon info message through the
                    // presenter's messageDisplay.
                    viewModel.messageDisplay.showInfoMessage(R.string.coming_soon);
                }
            }
        } else {
            // localize variables for thread safety
            BasePresenter viewModel = this.viewModel;
            // viewModel != null
            if (viewModel != null) {
                ((dev.selmeza.oto.englizya.ui.transit_type.TransitTypeView) viewModel.getView()).saveTransitType();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
