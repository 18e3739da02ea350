package app.recharge;

import androidx.databinding.ObservableField;

import dev.selmeza.oto.englizya.model.response.RechargePackage;

/**
 * A recharge package row: its package, the package picked in the list (shown checked when it is
 * this one), and who hears a pick.
 */
public final class WalletOption {

    public final RechargePackage rechargePackage;
    public final int position;
    public final ObservableField<RechargePackage> packageState;
    public final OnItemSelectedListener listener;

    public WalletOption(RechargePackage rechargePackage, int position, ObservableField<RechargePackage> packageState,
                        OnItemSelectedListener listener) {
        this.rechargePackage = rechargePackage;
        this.position = position;
        this.packageState = packageState;
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RechargePackage rechargePackage, int position);
    }
}
