/*
 * Abstract binding for a card detail row that holds its seven views and a CardItemViewModel
 * variable; subclasses supply setViewModel and the binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import carbon.widget.RadioButton;

import app.checkout.CardItemViewModel;

import dev.selmeza.oto.englizya.ui.custom.ScaleLinearLayout;

public abstract class ItemDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_TAG;

    static {
        DEFAULT_TAG = 0;
    }

    /**
     * Left for a subclass to fill through setViewModel; the constructor does not set it.
     */
    public CardItemViewModel viewModel;
    public final TextView dateTv;
    public final TextView amountTv;
    public final TextView statusTv;
    public final TextView valueTv;
    public final RadioButton radioButton;
    public final ScaleLinearLayout container;
    public final TextView subtitleTv;

    public ItemDetailBinding(Object bindingComponent, View root, TextView dateTv, TextView amountTv, TextView statusTv,
            TextView valueTv, RadioButton radioButton, ScaleLinearLayout container, TextView subtitleTv) {
        // The 3 tells ViewDataBinding how many observable fields this layout can register and
        // track.
        super(bindingComponent, root, 3);
        this.dateTv = dateTv;
        this.amountTv = amountTv;
        this.statusTv = statusTv;
        this.valueTv = valueTv;
        this.radioButton = radioButton;
        this.container = container;
        this.subtitleTv = subtitleTv;
    }

    public abstract void setViewModel(CardItemViewModel viewModel);
}
