/*
 * Abstract base binding for a rating form. It stores the container, chip group, comment field,
 * title, subtitle, rating bar, submit button and hint, and declares setForm for the
 * BookingFormViewModel that subclasses bind. The 8 passed to ViewDataBinding reserves eight
 * observable field slots.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import app.ui.history.BookingFormViewModel;

public abstract class RatingFormBinding extends ViewDataBinding {
    public final LinearLayout containerLl;
    public final ChipGroup chipGroup;
    public final EditText commentEt;
    public final TextView titleTv;
    public final TextView subtitleTv;
    public final RatingBar ratingBar;
    public final AppCompatButton submitBtn;
    public final TextView hintTv;
    /**
     * This class never writes form; setForm is the subclass entry point for it.
     */
    public BookingFormViewModel form;

    public RatingFormBinding(Object object, View view, LinearLayout linearLayout, ChipGroup chipGroup, EditText editText, TextView textView, TextView textView2, RatingBar ratingBar, AppCompatButton appCompatButton, TextView textView3) {
        // Each view is stored in its parameter's position, so the three TextView arguments must
        // arrive in title, subtitle, hint order.
        super(object, view, 8);
        this.containerLl = linearLayout;
        this.chipGroup = chipGroup;
        this.commentEt = editText;
        this.titleTv = textView;
        this.subtitleTv = textView2;
        this.ratingBar = ratingBar;
        this.submitBtn = appCompatButton;
        this.hintTv = textView3;
    }

    public abstract void setForm(BookingFormViewModel form);
}
