/*
 * Shows the list of payment methods in a RecyclerView. Each non-null entry becomes a method item
 * whose binding gets a fresh PaymentMethodViewModel, and each null entry becomes a progress row.
 * The selected recharge package sits in a field that the owner sets before asking for a rebind, so
 * item view models pick up the package current at bind time. Item clicks come back through
 * onMethodClickListener and are passed on to the MethodListener when one is attached.
 */
package app.recharge;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;

import app.binding.SeatPanelBinding;
import app.binding.ProgressBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.PMethod;
import dev.selmeza.oto.englizya.model.response.RechargePackage;
import dev.selmeza.oto.englizya.model.response.Ticket;

import java.util.ArrayList;
import java.util.List;

public final class PaymentMethodAdapter extends RecyclerView.Adapter {
    /**
     * Holds the very list passed to the constructor, so the adapter shows whatever the owner has
     * put in that list by the time of the next notify.
     */
    public final List<PMethod> methods;
    public MethodListener listener;
    private static final int TYPE_PACKAGE = 9;
    private static final int TYPE_PROGRESS = 8;
    /**
     * Read at each bind and null until the owner sets it; item view models built before then get
     * no package.
     */
    public RechargePackage selectedPackage;

    /** The methods under the name the methods sheet's binding fills them by. */
    public final List<PMethod> items;

    public PaymentMethodAdapter(ArrayList<PMethod> methods) {
        new Ticket();
        this.methods = methods;
        this.items = methods;
    }

    @Override
    public int getItemCount() {
        return methods.size();
    }

    @Override
    public int getItemViewType(int index) {
        // A null entry marks a loading slot. For example, the list [card, null] yields the types 9
        // and 8, so its last row is a progress view.
        return (methods.get(index) != null ? TYPE_PACKAGE : TYPE_PROGRESS);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // Any type other than TYPE_PACKAGE gets the progress layout, so only non-null methods ever
        // reach OpayViewHolder.
        if (viewType != TYPE_PACKAGE) {
            holder = new SimpleViewHolder(ProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        } else {
            holder = new OpayViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.payment_opay_item, parent, false));
        }
        return holder;
    }

    public final class SimpleViewHolder extends BaseViewHolder {
        public final ProgressBinding binding;

        public SimpleViewHolder(ProgressBinding b) {
            super(b.getRoot());

            binding = b;
        }

        @Override
        public void bind(int index) {
            // The progress row has nothing to set; this only flushes the binding so the row draws
            // at once.
            binding.executePendingBindings();
        }
    }

    public interface MethodListener {
        void onMethodSelected(PMethod method);
    }

    /** The click of a method item, as the item's binding hands it on. */
    public interface OnMethodClickListener {
        void onMethodClick(PMethod method);
    }

    public final OnMethodClickListener onMethodClickListener = new OnMethodClickListener() {
        @Override
        public void onMethodClick(PMethod method) {
            // Clicks that arrive before a listener is attached are dropped.
            if (listener != null) {
                listener.onMethodSelected(method);
            }
        }
    };

    /** An item's callback as the binding reads it: it reaches the adapter through this$0. */
    public static final class ItemCallback implements PaymentMethodViewModel.ItemListener {
        public final PaymentMethodAdapter this$0;

        public ItemCallback(PaymentMethodAdapter adapter) {
            this.this$0 = adapter;
        }
    }

    public final class OpayViewHolder extends BaseViewHolder implements PaymentMethodViewModel.ItemListener {
        public final SeatPanelBinding binding;

        public OpayViewHolder(SeatPanelBinding b) {
            super(b.getRoot());

            binding = b;
        }

        @Override
        public void bind(int index) {
            PMethod method = methods.get(index);
            // A new view model is built on every bind, so a package change shows only after the
            // adapter is notified and rebinds.
            PaymentMethodViewModel viewModel = new PaymentMethodViewModel(selectedPackage, method, index, new ItemCallback(PaymentMethodAdapter.this));
            binding.setModel(viewModel);
            binding.executePendingBindings();
        }
    }
}
