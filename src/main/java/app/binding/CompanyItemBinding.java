/*
 * Binds a CompanySelection to a row: the company's official name fills the single text view, and a
 * row click reports the company and its position to the selection's listener. setItem stores the
 * item and marks bit 0x2, onFieldChange marks 0x1 when the observed company changes, and
 * invalidateAll sets 0x4. executeBindings reads and clears the flags under the lock, re-registers
 * the company, sets the text and, on the initial pass only, attaches the click listener.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import callback.ClickListener;

import dev.selmeza.oto.englizya.model.Trip;


import app.subscription.CompanySelection;

import adapters.TextBindingAdapter;

public final class CompanyItemBinding extends SingleTextBinding implements ClickListener.ClickCallback {

    // 0x1 company, 0x2 item, 0x4 initial binding
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ClickListener clickListener;

    public CompanyItemBinding(DataBindingComponent parent, View root) {
        this(parent, root, mapBindings(parent, root, 2, null, null));
    }

    private CompanyItemBinding(DataBindingComponent parent, View root, Object[] bindings) {
        // Slot 1 from mapBindings is the text view and slot 0 is the root layout; clearing their
        // tags removes the layout tags that mapBindings matched on.
        super(parent, root, (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.textTv.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The id 1 comes back to onClick as viewID; the root layout is the only view given this
        // listener.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object model, int fieldId) {
        // Only slot 0 is observed, the company registered in executeBindings; fieldId 0 means any
        // property of it changed, which marks the text dirty.
        if (localFieldId != 0) {
            return false;
        }
        Trip.Company propValue = (Trip.Company) model;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int propId, Object value) {
        boolean result = true;

        if (9 == propId) {
            this.setItem((CompanySelection) value);
            return result;
        }

        return false;
    }

    @Override
    public final void setItem(CompanySelection item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int viewID) {
        CompanySelection selection = this.item;
        if (!(selection == null)) {
            Trip.Company company = selection.company;
            int position = selection.position;
            selection.listener.onCompanySelected(company, position);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces any pending bits, which is enough because the text mask 0x7
            // in executeBindings includes 0x4 as well.
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        long bindingFlags;
        synchronized (this) {
            bindingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = null;
        CompanySelection item = this.item;
        // Example: setting an item after the first pass gives flags 0x2, which matches 0x7, so the
        // name is read again; a null item or company leaves text null.
        if ((bindingFlags & 0x7L) != 0) {

            Trip.Company company = item == null ? null : item.company;

            updateRegistration(0, company);
            if (company != null) {
                text = company.getOfficialName();
            }
        }
        if ((bindingFlags & 0x4L) != 0) {
            rootLayout.setOnClickListener(clickListener);
        }
        if ((bindingFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(textTv, text);
        }
    }
}
