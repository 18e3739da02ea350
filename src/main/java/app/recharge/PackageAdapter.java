package app.recharge;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RechargePackageItemBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.response.RechargePackage;

import java.util.ArrayList;
import java.util.List;

/** The recharge packages, one card_recharge_item each; picking one makes it the selected package. */
public final class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.PackageHolder> {

    public final List<RechargePackage> items;
    public final ObservableField<RechargePackage> selectedPackage = new ObservableField<>();
    public WalletOption.OnItemSelectedListener listener;

    public PackageAdapter(ArrayList<RechargePackage> items) {
        this.items = items;
    }

    @Override
    public PackageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RechargePackageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.card_recharge_item, parent, false);
        return new PackageHolder(binding);
    }

    @Override
    public void onBindViewHolder(PackageHolder holder, int position) {
        holder.binding.setPosition(position);
        holder.binding.setWallet(new WalletOption(items.get(position), position, selectedPackage,
                new WalletOption.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(RechargePackage rechargePackage, int index) {
                        selectedPackage.set(rechargePackage);
                        selectedPackage.notifyChange();
                        if (listener != null) {
                            listener.onItemSelected(rechargePackage, index);
                        }
                    }
                }));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class PackageHolder extends RecyclerView.ViewHolder {
        public final RechargePackageItemBinding binding;

        public PackageHolder(RechargePackageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
