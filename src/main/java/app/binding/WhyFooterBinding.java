/*
 * Binds a static footer whose one clickable text view forwards clicks to a StaticContentPresenter.
 * Setting the presenter marks bit 1 and requests a rebind. executeBindings touches views only for
 * bit 2 from invalidateAll, where it attaches the click listener once. A click reaches onClick,
 * which sends a fixed website address through the presenter's message sink.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.selmeza.oto.englizya.R;

import callback.ClickListener;
import app.content.MessageSink;
import app.content.StaticContentPresenter;

public final class WhyFooterBinding extends ConstraintBaseBinding implements ClickListener.ClickCallback {

    /**
     * Maps six untagged view ids to slots 4 to 9 of the ten-slot array; slots 0 to 3 are the
     * tagged views used in the constructor.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.whyLabelTv, 4);
        VIEW_ID_MAP.put(R.id.whyTv, 5);
        VIEW_ID_MAP.put(R.id.poweredbyTv, 6);
        VIEW_ID_MAP.put(R.id.footerG, 7);
        VIEW_ID_MAP.put(R.id.endGl, 8);
        VIEW_ID_MAP.put(R.id.startGl, 9);
    }

    public final TextView mboundView2;
    public final ClickListener websiteClickListener;
    public long dirtyFlags = -1L;

    public WhyFooterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_ID_MAP));
    }

    private WhyFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[1]);
        container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        View view = (View) bindings[3];
        // Slot 3 is passed on only when mapBindings found the view.
        if (view != null) {
            androidx.viewpager2.widget.d_2.b((View) view);
        }
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ClickListener refers back to this binding, so onClick reads whatever presenter is
        // set at click time rather than one captured here.
        websiteClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (9 == variableId) {
            viewModel = (StaticContentPresenter) value;
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Only bit 2 is tested; bit 1 from setVariable reaches here but changes no view, because
        // the presenter is read only in onClick.
        if ((flags & 2L) != 0L) {
            mboundView2.setOnClickListener(websiteClickListener);
        }
    }

    @Override
    public void onClick(int position) {
        StaticContentPresenter viewModel = this.viewModel;
        boolean temp = (viewModel != null);
        // Without a presenter the click is dropped; otherwise the message sink is cast to
        // MessageSink before the address is sent.
        if (temp) {
            ((MessageSink) viewModel.getMessageSink()).send("https://www.vendor.example");
        }

    }
}
