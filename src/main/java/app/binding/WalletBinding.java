package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import walletmodel.OfferViewModel;

/** The views and variables of activity_wallet that its binding reads. */
public abstract class WalletBinding extends ViewDataBinding {
    public final TextView cardLabelTv;
    public final TextView dateTv;
    public final ConstraintLayout mainContainerCl;
    public final TextView priceTv;
    public final ImageView qrCodeIv;
    public final AppCompatButton walletActionBtn;
    public OfferViewModel model;

    protected WalletBinding(Object bindingComponent, View root, TextView cardLabelTv, TextView dateTv, ConstraintLayout mainContainerCl, TextView priceTv, ImageView qrCodeIv, AppCompatButton walletActionBtn) {
        super(bindingComponent, root, 6);
        this.cardLabelTv = cardLabelTv;
        this.dateTv = dateTv;
        this.mainContainerCl = mainContainerCl;
        this.priceTv = priceTv;
        this.qrCodeIv = qrCodeIv;
        this.walletActionBtn = walletActionBtn;
    }
}
