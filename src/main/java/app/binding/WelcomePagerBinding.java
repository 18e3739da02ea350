/*
 * Holds references to the views of a paged welcome layout: title and description texts, option
 * radio buttons with their containers, the pager, and next and skip controls. It also declares a
 * CheckoutViewModel variable. The constructor only stores what it is given and declares no binding
 * logic, so any behaviour comes from subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.checkout.CheckoutViewModel;

import carbon.widget.RadioButton;

import dev.selmeza.oto.englizya.ui.custom.RTLViewPager;

public abstract class WelcomePagerBinding extends ViewDataBinding {
    /**
     * Description texts are stored by position name only. Which page shows each one is set by the
     * layout, not by this class.
     */
    public final TextView descFiveText;
    public final TextView descFourText;
    public final TextView descOneText;
    public final TextView descThreeText;
    public final TextView descTwoText;
    /**
     * Each radio button has a container field of the same letter, except option E, which has only
     * a container.
     */
    public final RadioButton optionARadio;
    public final RadioButton optionBRadio;
    public final RadioButton optionCRadio;
    public final RadioButton optionDRadio;
    public final ConstraintLayout optionEContainer;
    public final RadioButton optionFRadio;
    public final RadioButton optionGRadio;
    public final ConstraintLayout optionAContainer;
    public final ConstraintLayout optionBContainer;
    public final ConstraintLayout optionCContainer;
    public final ConstraintLayout optionDContainer;
    public final ConstraintLayout optionFContainer;
    public final ConstraintLayout optionGContainer;
    /**
     * The pager is the only paging view held here; the title, description and option views sit
     * beside it in the same binding.
     */
    public final RTLViewPager pager;
    /**
     * Not final and never assigned in this class, so it stays null until something outside sets
     * it; no setter is declared here.
     */
    public CheckoutViewModel pagerViewModel;
    /**
     * Next and skip controls are held without listeners, so their click handling has to be
     * attached elsewhere.
     */
    public final AppCompatButton nextButton;
    public final TextView skipText;
    /**
     * Like the descriptions, the title texts are kept apart only by number words.
     */
    public final TextView titleEightText;
    public final TextView titleFiveText;
    public final TextView titleFourText;
    public final TextView titleNineText;
    public final TextView titleOneText;
    public final TextView titleSevenText;
    public final TextView titleSixText;
    public final TextView titleThreeText;
    public final TextView titleTwoText;

    /**
     * Parameters are positional and follow layout order rather than field order. Many share a
     * type, so swapping two TextViews or two RadioButtons still compiles but binds the wrong view.
     */
    public WelcomePagerBinding(final Object o, final View view, final ConstraintLayout optionAContainer, final RadioButton optionARadio, final ConstraintLayout optionBContainer, final RadioButton optionBRadio, final TextView titleOneText, final TextView titleTwoText, final TextView titleThreeText, final TextView titleFourText, final TextView titleFiveText, final TextView titleSixText, final TextView titleSevenText, final ConstraintLayout optionCContainer, final RadioButton optionCRadio, final TextView titleEightText, final ConstraintLayout optionDContainer, final RadioButton optionDRadio, final ConstraintLayout optionEContainer, final RTLViewPager pager, final TextView titleNineText, final ConstraintLayout optionFContainer, final RadioButton optionFRadio, final ConstraintLayout optionGContainer, final RadioButton optionGRadio, final TextView descOneText, final TextView descTwoText, final TextView descThreeText, final TextView descFourText, final TextView descFiveText, final AppCompatButton nextButton, final TextView skipText) {
        // Reserves 11 observable registration slots for subclasses.
        super(o, view, 11);
        this.optionAContainer = optionAContainer;
        this.optionARadio = optionARadio;
        this.optionBContainer = optionBContainer;
        this.optionBRadio = optionBRadio;
        this.titleOneText = titleOneText;
        this.titleTwoText = titleTwoText;
        this.titleThreeText = titleThreeText;
        this.titleFourText = titleFourText;
        this.titleFiveText = titleFiveText;
        this.titleSixText = titleSixText;
        this.titleSevenText = titleSevenText;
        this.optionCContainer = optionCContainer;
        this.optionCRadio = optionCRadio;
        this.titleEightText = titleEightText;
        this.optionDContainer = optionDContainer;
        this.optionDRadio = optionDRadio;
        this.optionEContainer = optionEContainer;
        this.pager = pager;
        this.titleNineText = titleNineText;
        this.optionFContainer = optionFContainer;
        this.optionFRadio = optionFRadio;
        this.optionGContainer = optionGContainer;
        this.optionGRadio = optionGRadio;
        this.descOneText = descOneText;
        this.descTwoText = descTwoText;
        this.descThreeText = descThreeText;
        this.descFourText = descFourText;
        this.descFiveText = descFiveText;
        this.nextButton = nextButton;
        this.skipText = skipText;
    }
}
