/*
 * Declares the data-binding view holder for a three-line trip summary: it keeps three TextViews
 * and a CardSelection info variable, which subclasses set through setInfo.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.subscription.CardSelection;

public abstract class TripInfoBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    public final TextView firstText;
    public CardSelection info;
    public final TextView secondText;
    public final TextView thirdText;
    public TripInfoBinding(Object object, View container, TextView textView2, TextView textView3, TextView textView4) {
        // One observable local field can be registered for this binding.
        super(object, container, 1);
        firstText = textView2;
        secondText = textView3;
        thirdText = textView4;
    }


    public abstract void setInfo(CardSelection param1);

}
