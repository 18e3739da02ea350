/*
 * Base for bindings that show a RatedItem with an image, a date, a rating bar, a title and a body
 * text; subclasses set data and fill these views.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;
import carbon.widget.TextView;
import model.RatedItem;

public abstract class BaseRatingBinding extends ViewDataBinding {

    public final ImageView image;
    public final TextView dateView;
    public final AppCompatRatingBar ratingBar;
    public final TextView titleView;
    public final TextView textView;
    public RatedItem data;

    public BaseRatingBinding(final Object bindingComponent, final View root,
            final ImageView lock,
            final TextView row2,
            final AppCompatRatingBar overflow,
            final TextView text1,
            final TextView image) {
        // Parameters are stored by position, not by name: the parameter named image becomes
        // textView, and lock becomes image.
        super(bindingComponent, root, 0);
        this.image = lock;
        this.dateView = row2;
        this.ratingBar = overflow;
        this.titleView = text1;
        this.textView = image;
    }
}
