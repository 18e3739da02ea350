/*
 * Abstract data-binding base for a card item layout: it keeps the root ConstraintLayout as
 * container, registers no observable slots (the 0 passed up) and leaves setItem to a concrete
 * subclass.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import smartcards.CardViewModel2;

public abstract class CardItemBinding2 extends ViewDataBinding {

    public final ConstraintLayout container;

    public CardItemBinding2(Object _bindingComponent, View _root,
                            ConstraintLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    public abstract void setItem(CardViewModel2 item);
}
