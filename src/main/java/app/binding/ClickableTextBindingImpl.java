/*
 * Binds one clickable item to a layout: its label goes into a text view, and a click anywhere on
 * the root layout goes to the item's listener with the item's id and label. setItem and
 * setVariable store the item and set bits in mDirtyFlags under a lock on this binding.
 * executeBindings later applies whatever bits are set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ClickableTextBindingImpl extends SimpleItemBinding implements callback.ClickListener.ClickCallback {

    /**
     * Root ConstraintLayout taken from binding slot 0.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Click handler built with this binding and callback id 1; clicks come back into onClick
     * below.
     */
    public final callback.ClickListener mCallback1;

    public ClickableTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two view slots are mapped: slot 0 is the root layout and slot 1 is the label passed to
        // SimpleItemBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ClickableTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback1 = new callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 passes both the 0x2 listener test and the
                // 0x3 label test, so this one bit redoes the listener and the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (9 == variableId) {
            setItem((app.item.ClickableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(app.item.ClickableItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 refreshes only the label. For example, flags 0x1 pass the 0x3 test but fail
            // the 0x2 test, so the listener is not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes inside the item never trigger a rebind; only a
        // new setItem does.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setItem that arrives during this
            // pass sets bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemLabel = null;
        app.item.ClickableItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.label
                    itemLabel = item.label;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // onClick reads this.item when the click happens, so the listener needs attaching only
            // on a full refresh.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemLabel);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        app.item.ClickableItem item = this.item;


        itemJavaLangObjectNull = (item) != (null);
        // Clicks while no item is set are ignored.
        if (itemJavaLangObjectNull) {



            item.listener.onItemClick(item.id, item.label);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
