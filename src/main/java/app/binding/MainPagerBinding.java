/*
 * Holds the view references for a card pager screen: header and footer objects, text views, two
 * groups, an icon, dividers and a right-to-left view pager, plus a CardViewModel2 slot. The
 * constructor only stores what a concrete subclass passes in; nothing here binds data or reacts to
 * changes.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import smartcards.CardViewModel2;
import dev.selmeza.oto.englizya.ui.custom.RTLViewPager;

public abstract class MainPagerBinding extends ViewDataBinding {
    public final TextView amountView;
    public final View bottomDivider;
    public final ConstraintLayout contentLayout;
    public final TextView dateView;
    public final View divider;
    public final TextView footerView;
    public final ConstraintLayout headerLayout;
    public final Group firstGroup;
    public final ModelBinding includedFooter;
    public final CardItemBinding2 includedHeader;
    public final ImageView iconView;
    public final TextView statusView;
    public final RTLViewPager tabPager;
    public final TextView timeView;
    public final TextView titleView;
    public final Group secondGroup;
    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public CardViewModel2 viewModel;
    public final TextView noteView;
    public final TextView hintView;
    public final TextView subtitleView;

    /**
     * The parameter order differs from the field declaration order, so callers must pass views in
     * this sequence.
     */
    public MainPagerBinding(Object _bindingComponent, View _root, CardItemBinding2 includedHeader, ModelBinding includedFooter, TextView amountView, TextView titleView, ConstraintLayout headerLayout, TextView subtitleView, TextView dateView, TextView timeView, ConstraintLayout contentLayout, View divider, TextView statusView, TextView noteView, TextView hintView, RTLViewPager tabPager, ImageView iconView, Group firstGroup, Group secondGroup, View bottomDivider, TextView footerView) {
        // 7 is the number of observable local field slots a subclass may register.
        super(_bindingComponent, _root, 7);
        this.includedHeader = includedHeader;
        this.includedFooter = includedFooter;
        this.amountView = amountView;
        this.titleView = titleView;
        this.headerLayout = headerLayout;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.statusView = statusView;
        this.noteView = noteView;
        this.hintView = hintView;
        this.tabPager = tabPager;
        this.iconView = iconView;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.bottomDivider = bottomDivider;
        this.footerView = footerView;
    }
}
