/*
 * Binds a card payment form layout that has no variables and no observed fields. The constructor
 * only locates the form's views through mapBindings and marks the binding dirty. executeBindings
 * then clears that flag without touching any view, so the views keep whatever the inflated layout
 * gave them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import dev.selmeza.oto.englizya.R;

public final class PaymentFormBinding extends AbstractViewBinding {
    public long dirtyFlags;

    /**
     * Maps view ids to slots in the array that mapBindings returns, for views found by id rather
     * than by a binding tag; slot 0, the root, is not in this table.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.card_preview_front, 1);
        viewIds.put(R.id.card_preview_name, 2);
        viewIds.put(R.id.card_preview_expiry, 3);
        viewIds.put(R.id.card_preview_type, 4);
        viewIds.put(R.id.card_preview_number, 5);
        viewIds.put(R.id.card_preview_back, 6);
        viewIds.put(R.id.hide_cvc, 7);
        viewIds.put(R.id.card_preview_cvc, 8);
        viewIds.put(R.id.payment_amount_layout, 9);
        viewIds.put(R.id.payment_amount_holder, 10);
        viewIds.put(R.id.card_name, 11);
        viewIds.put(R.id.card_number, 12);
        viewIds.put(R.id.expiry_date_layout, 13);
        viewIds.put(R.id.expiry_date, 14);
        viewIds.put(R.id.cvc, 15);
        viewIds.put(R.id.btn_pay, 16);
        viewIds.put(R.id.payment_amount, 17);
    }

    public PaymentFormBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the array size: the root at index 0 plus the seventeen id-mapped views at indexes
        // 1 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIds));
    }

    private PaymentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.dirtyFlags = -1;
        // Each cast throws ClassCastException if the view at that index has a different type than
        // the one named here.
        Button payButton = (Button) bindings[16];
        EditText cardName = (EditText) bindings[11];
        EditText cardNumber = (EditText) bindings[12];
        ConstraintLayout cardPreviewBack = (ConstraintLayout) bindings[6];
        TextView cardPreviewCvc = (TextView) bindings[8];
        TextView cardPreviewExpiry = (TextView) bindings[3];
        ConstraintLayout cardPreviewFront = (ConstraintLayout) bindings[1];
        TextView cardPreviewName = (TextView) bindings[2];
        TextView cardPreviewNumber = (TextView) bindings[5];
        TextView cardPreviewType = (TextView) bindings[4];
        EditText cvc = (EditText) bindings[15];
        EditText expiryDate = (EditText) bindings[14];
        LinearLayout expiryDateLayout = (LinearLayout) bindings[13];
        View hideCvc = (View) bindings[7];
        TextView paymentAmount = (TextView) bindings[17];
        TextView paymentAmountHolder = (TextView) bindings[10];
        LinearLayout paymentAmountLayout = (LinearLayout) bindings[9];
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the single dirty bit 1 and schedules the first binding pass, which only clears it.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and any value, and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Only resets the dirty flag, which makes hasPendingBindings report false; no view is
        // updated.
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // AbstractViewBinding reserves zero observable slots, so no field is ever registered and
        // there is never a change to handle.
        return false;
    }
}
