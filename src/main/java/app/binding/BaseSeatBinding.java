/*
 * Abstract binding base that holds a seat item's views, three TextViews and one ImageView, plus a
 * SeatItemModel field that concrete subclasses fill through the abstract setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dev.selmeza.oto.englizya.ui.choose_seats.SeatItemModel;

public abstract class BaseSeatBinding extends ViewDataBinding {
    public final TextView titleText;

    public final ImageView seatImage;

    public final TextView priceText;

    public final TextView countText;

    public BaseSeatBinding(Object _bindingComponent, View root, TextView titleText, ImageView seatImage,
            TextView priceText, TextView countText) {
        // Reserves five observable slots in the base ViewDataBinding for the subclass's
        // updateRegistration calls.
        super(_bindingComponent, root, 5);
        this.titleText = titleText;
        this.seatImage = seatImage;
        this.priceText = priceText;
        this.countText = countText;
    }

    public abstract void setViewModel(SeatItemModel viewModel);

    public SeatItemModel viewModel;

    public static final int DEFAULT_VALUE = 0;
}
