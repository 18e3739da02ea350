/*
 * Abstract base binding that holds one CardForm view; the 0 passed to ViewDataBinding means it
 * registers no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import dev.selmeza.oto.englizya.ui.cardform.CardForm;

public abstract class CardFormBinding extends ViewDataBinding {
    public final CardForm form;

    public CardFormBinding(Object object, View view, CardForm cardForm) {
        super(object, view, 0);
        this.form = cardForm;
    }
}
