package rechargehistory;

import androidx.databinding.ObservableInt;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.response.CardRechargeHistory;

/** One row of the card recharge history: the recharge, and the icon of its state. */
public final class RechargeViewModel {

    public final CardRechargeHistory history;
    public final ObservableInt iconRes;

    public RechargeViewModel(CardRechargeHistory history) {
        this.history = history;
        this.iconRes = new ObservableInt((int) (history != null && history.isConfirmed() ? R.drawable.ic_recharge_paid : R.drawable.ic_recharge_pending));
    }
}
