/*
 * Holds the views of an offer card, namely bonus and date texts, a clickable container, name,
 * image and a show button, with a bindable OfferViewModel in mModel; the binding logic lives in
 * subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import walletmodel.OfferViewModel;

public abstract class OfferCardBinding extends ViewDataBinding {
    @Bindable
    public OfferViewModel mModel;
    @NonNull
    public final TextView ivOfferBonus;
    @NonNull
    public final TextView tvOfferDate;
    @NonNull
    public final ConstraintLayout clClickable;
    @NonNull
    public final TextView tvOfferName;
    @NonNull
    public final ImageView ivOfferImage;
    @NonNull
    public final AppCompatButton mbShowOfferBtn;

    public OfferCardBinding(Object _bindingComponent, View _root, TextView ivOfferBonus, TextView tvOfferDate, ConstraintLayout clClickable, TextView tvOfferName, ImageView ivOfferImage, AppCompatButton mbShowOfferBtn) {
        // Six observable field slots are reserved for the subclass to register parts of the offer
        // model while binding.
        super(_bindingComponent, _root, 6);
        this.ivOfferBonus = ivOfferBonus;
        this.tvOfferDate = tvOfferDate;
        this.clClickable = clClickable;
        this.tvOfferName = tvOfferName;
        this.ivOfferImage = ivOfferImage;
        this.mbShowOfferBtn = mbShowOfferBtn;
    }
}
