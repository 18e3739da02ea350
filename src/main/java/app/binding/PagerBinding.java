/*
 * Abstract data binding for a pager screen with a layout, an RTLViewPager, a circle page indicator
 * and a title. It holds a bindable PagerViewModel; this class declares no setter for it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tickets.PagerViewModel;

import dev.selmeza.oto.englizya.ui.custom.RTLViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class PagerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CircleIndicator pageIndicator;
    @NonNull
    public final TextView pageTitle;
    @NonNull
    public final ConstraintLayout pagerLayout;
    @NonNull
    public final RTLViewPager viewPager;

    // variables
    @Bindable
    public PagerViewModel mViewModel;

    /**
     * The parameters are in a different order from the field declarations: layout, pager,
     * indicator, then title.
     */
    public PagerBinding(Object _bindingComponent, View _root,
                           ConstraintLayout pagerLayout, RTLViewPager viewPager,
                           CircleIndicator pageIndicator, TextView pageTitle) {
        // Reserves two observable field slots for subclass registrations.
        super(_bindingComponent, _root, 2);
        this.pagerLayout = pagerLayout;
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
        this.pageTitle = pageTitle;
    }
}
