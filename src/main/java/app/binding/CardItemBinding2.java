package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import card.CardViewModel2;

public abstract class CardItemBinding2 extends ViewDataBinding {

    public final ConstraintLayout container;

    public CardItemBinding2(Object _bindingComponent, View _root,
                            ConstraintLayout container) {
        super(0, _root, _bindingComponent);
        this.container = container;
    }

    public abstract void setItem(CardViewModel2 item);
}
