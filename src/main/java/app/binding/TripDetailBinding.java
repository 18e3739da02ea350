/*
 * Abstract data-binding base for a trip detail card. It holds six views and the CardViewModel they
 * display, and a concrete subclass supplies setTripDetailModel together with the bind logic.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cards.CardViewModel;
import dev.selmeza.oto.englizya.ui.custom.ScaleLinearLayout;

public abstract class TripDetailBinding extends ViewDataBinding {
    public static final int UNSET;
    public CardViewModel mTripDetailModel;
    public final TextView titleTv;
    public final TextView subtitleTv;
    public final TextView priceTv;
    public final ImageView iconIv;
    public final ScaleLinearLayout container;
    public final TextView badgeTv;

    static {
        UNSET = 0;
    }

    public TripDetailBinding(Object bindingComponent, View root
        , TextView titleTv
        , TextView subtitleTv
        , TextView priceTv
        , ImageView iconIv
        , ScaleLinearLayout container
        , TextView badgeTv
        ) {
        // 2 is the number of local observable slots that subclasses may register through
        // updateRegistration.
        super(bindingComponent, root, 2);
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.priceTv = priceTv;
        this.iconIv = iconIv;
        this.container = container;
        this.badgeTv = badgeTv;
    }

    public abstract void setTripDetailModel(CardViewModel tripDetailModel);
}
