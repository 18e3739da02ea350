/*
 * Binds a booking details screen to a BookingPresenter held in screenState. It fills trip,
 * company, boarding, price and ticket views from the presenter's observable booking and flags, and
 * routes taps back to the presenter. onFieldChange and setVariable set bits in mDirtyFlags and ask
 * for a rebind. executeBindings then snapshots and clears those bits, derives each value whose
 * inputs are dirty, and writes only the views whose masks match. Observable objects are registered
 * by slot number during executeBindings, and a change in slot n comes back through onFieldChange
 * as bit 1 << n. Four included bindings receive the same presenter and are invalidated and
 * executed together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BindingAdapters;
import app.booking.BookingPresenter;
import app.booking.BookingView;
import app.booking.RefundConfirmListener;
import app.booking.TicketListAdapter;
import callback.ClickListener;
import adapters.TextBindingAdapter;
import util.Strings;

import de.hdodenhof.circleimageview.CircleImageView;

import dev.selmeza.oto.englizya.model.BaseModel;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.Location;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.response.Booking;
import dev.selmeza.oto.englizya.model.response.Ticket;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements ClickListener.ClickCallback so the eight listeners built in the constructor call back
 * into onClick. The presenter every method reads is the inherited screenState field.
 */
public final class BookingDetailsBinding extends ScreenBinding implements ClickListener.ClickCallback {
    /**
     * Declares 75 binding slots. The static block registers four included layouts into slots 41 to
     * 44 under the root at slot 0, and mapBindings fills the array the constructor reads.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(75);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to the single bit
     * 0x100000, which every mask in executeBindings contains. Bits 0 to 18 mirror observable slots
     * and bit 19 (0x80000) the presenter variable.
     */
    public long mDirtyFlags = -1L;
    /**
     * Checked together with mDirtyFlags by hasPendingBindings, so either word being non-zero
     * reports pending work. executeBindings and invalidateAll both reset it to zero.
     */
    public long mDirtyFlags2 = -1L;
    /**
     * These five views come from slots 10, 30, 33, 36 and 38 and are held here rather than in
     * ScreenBinding. date and seatNumber get click listeners, the recycler gets the ticket list,
     * and the two progress bars follow the loading flags.
     */
    public final View date;
    public final View seatNumber;
    public final RecyclerView ticketsRecycler;
    public final ProgressBar loadingBar;
    public final ProgressBar bookNowProgress;
    /**
     * Each listener forwards to onClick with the fixed id given in the constructor. The id, not
     * the field name, decides what a tap does.
     */
    public final ClickListener onDateClickListener;
    public final ClickListener onTicketsClickListener;
    public final ClickListener onBoardingClickListener;
    public final ClickListener onEditClickListener;
    public final ClickListener onTripClickListener;
    public final ClickListener onBookNowClickListener;
    public final ClickListener onPaymentClickListener;
    public final ClickListener onDetailsClickListener;

    static {
        // Names are matched by position with the slot indexes and layout resources passed to
        // setIncludes, so the three arrays must keep the same order and length.
        String[] layouts = {"date_booking_bottom_sheet", "tickets_bottom_sheet", "boarding_bottom_sheet",
                "new_tickets_bottom_sheet"};
        sIncludes.setIncludes(0, layouts, new int[]{41, 42, 43, 44},
                new int[]{dev.selmeza.oto.englizya.R.layout.date_booking_bottom_sheet,
                dev.selmeza.oto.englizya.R.layout.tickets_bottom_sheet,
                dev.selmeza.oto.englizya.R.layout.boarding_bottom_sheet,
                dev.selmeza.oto.englizya.R.layout.new_tickets_bottom_sheet});
        // Views that are only located by id, with no binding expression, go into slots 45 to 74 so
        // mapBindings can place them. Of these, only slots 59 to 62 are passed on to the super
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.constraintLayout2, 45);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.endGl, 46);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.startGl, 47);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.linearLayout, 48);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.nestedScrollView, 49);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.dateIm, 50);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.bookNowTv, 51);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.bookNowIm, 52);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.lineDashesTripDetails, 53);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.fromStationIm, 54);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.threeDotsIm, 55);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.toCityIm, 56);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.ticketsIm, 57);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.imageView7, 58);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.ticketsLo, 59);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.ticketCLo, 60);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.seatIm, 61);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.ticketTv, 62);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.boardingTimeLabelTv, 63);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.arrivalTimeLabelTv, 64);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.ticketsLabelTv, 65);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.subtotalLabelTv, 66);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.paymentMethodLabelTv, 67);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.lineDashesTicketDetails, 68);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.centerDashesImStart, 69);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.ticketDetailsLabelTv, 70);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.centerDashesImEnd, 71);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.lineDashesEndTicketDetails, 72);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.centerDashesEndImStart, 73);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.centerDashesEndImEnd, 74);
    }

    /**
     * Inflation entry point: mapBindings walks the view tree once and returns the 75-slot array
     * that the private constructor casts into typed references.
     */
    public BookingDetailsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 75, sIncludes, sViewsWithIds));
    }

    private BookingDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order must match ScreenBinding's constructor exactly. Each cast picks a slot
        // index, so shifting either side binds the wrong view or throws ClassCastException.
        super(bindingComponent, view, (TextView) bindings[16], (TextView) bindings[14],
                (RecyclerListBinding) bindings[43], (CalendarBinding2) bindings[41],
                (RecyclerBinding) bindings[44], (RecyclerBinding2) bindings[42],
                (AppCompatButton) bindings[37], (TextView) bindings[24], (TextView) bindings[25],
                (CircleImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[2],
                (ImageView) bindings[39], (TextView) bindings[22], (TextView) bindings[23],
                (ExpandableLayout) bindings[17], (TextView) bindings[7], (TextView) bindings[8],
                (ConstraintLayout) bindings[1], (ImageView) bindings[29], (ImageView) bindings[9],
                (TextView) bindings[28], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[26],
                (TextView) bindings[27], (ImageView) bindings[34], (ImageView) bindings[61], (TextView) bindings[11],
                (AppCompatButton) bindings[35], (TextView) bindings[21], (ConstraintLayout) bindings[60],
                (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[62], (TextView) bindings[12],
                (LinearLayout) bindings[59], (TextView) bindings[18], (TextView) bindings[13],
                (TextView) bindings[15], (TextView) bindings[3], (View) bindings[6]);
        // Clears the tag that mapBindings matched on for each bound view.
        titleTv.setTag(null);
        subtitleTv.setTag(null);
        // Registers the four included bindings as children of this one. They are given the
        // presenter and executed at the end of executeBindings.
        setContainedBinding(headerItem);
        setContainedBinding(tripHeader);
        setContainedBinding(tripStatusBar);
        setContainedBinding(tripBottomBar);
        actionButton.setTag(null);
        detailTv.setTag(null);
        valueTv.setTag(null);
        avatarImage.setTag(null);
        nameTv.setTag(null);
        roleTv.setTag(null);
        iconImage.setTag(null);
        dateTv.setTag(null);
        subtotalTv.setTag(null);
        expandableLayout.setTag(null);
        priceTv.setTag(null);
        totalTv.setTag(null);
        summaryLayout.setTag(null);
        leftIcon.setTag(null);
        rightIcon.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Slot 40 holds an included view that is not cast to a binding. It is handed on only when
        // mapBindings found it.
        Object includedView = bindings[40];
        if (includedView != null) {
            androidx.viewpager2.widget.d_2.b((View) includedView);
        }
        // Stored in this class's own final fields, with their tags cleared the same way as the
        // inherited views.
        date = (View) bindings[10];
        date.setTag(null);
        seatNumber = (View) bindings[30];
        seatNumber.setTag(null);
        ticketsRecycler = (RecyclerView) bindings[33];
        ticketsRecycler.setTag(null);
        loadingBar = (ProgressBar) bindings[36];
        loadingBar.setTag(null);
        bookNowProgress = (ProgressBar) bindings[38];
        bookNowProgress.setTag(null);
        labelTv.setTag(null);
        hintTv.setTag(null);
        firstTv.setTag(null);
        secondTv.setTag(null);
        thirdTv.setTag(null);
        firstIcon.setTag(null);
        fourthTv.setTag(null);
        secondaryButton.setTag(null);
        fifthTv.setTag(null);
        sixthTv.setTag(null);
        seventhTv.setTag(null);
        ninthTv.setTag(null);
        tenthTv.setTag(null);
        eleventhTv.setTag(null);
        twelfthTv.setTag(null);
        thirteenthTv.setTag(null);
        divider.setTag(null);
        // Tags the root view so this binding can be found from it again.
        setRootTag(view);
        // Ids and targets, traced through onClick and executeBindings: 8 on actionButton asks for
        // refund confirmation, 4 on date and 1 on divider call onDateClick, 2 on totalTv and 3 on
        // rightIcon call openBoardingLocation, 5 on leftIcon and 6 on seatNumber toggle ticket
        // details, and 7 on secondaryButton opens the transfer flow.
        onDateClickListener = new ClickListener(this, 8);
        onTicketsClickListener = new ClickListener(this, 6);
        onBoardingClickListener = new ClickListener(this, 7);
        onEditClickListener = new ClickListener(this, 5);
        onTripClickListener = new ClickListener(this, 3);
        onBookNowClickListener = new ClickListener(this, 4);
        onPaymentClickListener = new ClickListener(this, 2);
        onDetailsClickListener = new ClickListener(this, 1);
        // Schedules the first full bind, so views are filled and listeners attached even before
        // setVariable supplies a presenter.
        invalidateAll();
    }

    /**
     * Dispatches on the id built into each ClickListener. Every branch reads screenState at tap
     * time and does nothing while no presenter is set, so taps before setVariable are dropped;
     * unknown ids are ignored.
     */
    @Override
    public final void onClick(int sourceId) {
        BookingPresenter presenter;
        switch (sourceId) {
            case 1:
                presenter = this.screenState;
                if (presenter != null) {
                    presenter.onDateClick();
                }
                return;
            case 2:
                presenter = this.screenState;
                if (presenter != null) {
                    presenter.openBoardingLocation();
                }
                return;
            case 3:
                presenter = this.screenState;
                if (presenter != null) {
                    presenter.openBoardingLocation();
                }
                return;
            case 4:
                presenter = this.screenState;
                if (presenter != null) {
                    presenter.onDateClick();
                }
                return;
            case 5:
                presenter = this.screenState;
                if (presenter != null) {
                    presenter.toggleTicketDetails();
                }
                return;
            case 6:
                presenter = this.screenState;
                if (presenter != null) {
                    presenter.toggleTicketDetails();
                }
                return;
            case 7:
                presenter = this.screenState;
                // Requires the presenter's view to be a BookingView, because of the cast used to
                // reach openTransfer.
                if (presenter != null) {
                    ((BookingView) presenter.getView()).openTransfer();
                }
                return;
            case 8:
                presenter = this.screenState;
                if (presenter != null) {
                    // Each tap builds a new RefundConfirmListener around the current presenter and
                    // passes it to the view's confirm dialog.
                    presenter.getView().showConfirmDialog(new RefundConfirmListener(presenter));
                }
                return;
            default:
                return;
        }
    }

    /**
     * Takes the dirty bits under the lock and clears them first, so a change arriving mid-bind
     * marks the next pass instead of being lost. It then computes values in dependency order,
     * booking first, and writes views block by block. Each write block is guarded by the mask that
     * guarded its value.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags2 = 0L;
        }
        // Read once, so every value below comes from the same presenter even if setVariable runs
        // during this pass.
        BookingPresenter presenter = this.screenState;
        // Paid amount used for the total text when there is no booking.
        boolean overlayClickable = false;
        double defaultAmount = 0.0;
        boolean hideTransfer;
        boolean hasTickets;
        boolean transferNotAllowed;
        String fromCityName;
        String subtotalText;
        String profileImage;
        String officialName;
        String boardingPointName;
        String boardingPointIdText;
        TicketListAdapter ticketsAdapter;
        ObservableBoolean ticketDetailsExpanded;
        boolean transferEnabled;
        int loadingBarVisibility;
        int noLocation;
        String ticketsCountText;
        String ticketsCountLabel;
        boolean isBooked;
        List<Ticket> tickets;
        Location location;
        String promoDiscountText;
        String paymentMethod;
        String tripClassName;
        String boardingTime;
        Booking booking;
        String arrivalTime;
        int cardDiscountVisibility;
        int bookNowProgressVisibility;
        int ticketsVisibility;
        String discountText;
        int pendingVisibility;
        boolean transferLoading;
        String cardDiscountText;
        float arrowRotation;
        boolean bookNowEnabled;
        Booking.BookingState state;
        String travelDateFullWithFullDay;
        ObservableBoolean bookingLoadingField;
        boolean bookingLoading;
        ObservableBoolean transferLoadingField;
        int discountVisibility;
        int promoVisibility;
        ExpandableLayout.OnExpansionUpdateListener expansionUpdateListener;
        String toCityName;
        // 0x1ffea7 is the union of every slot bit registered below (0, 1, 2, 5, 7 and 9 to 18)
        // with the presenter bit 0x80000 and the invalidate-all bit 0x100000. When none is set,
        // all locals take defaults, every later write check fails, and only the included bindings
        // run.
        if ((0x1ffea7L & dirtyFlags) != 0L) {
            // Each mask pairs a slot bit with the presenter and invalidate-all bits. For example,
            // 0x180001 is 0x100000 | 0x80000 | 0x1, so overlayClickable is re-read when the field,
            // the presenter or everything changed.
            if ((dirtyFlags & 0x180001L) != 0L) {
                ObservableBoolean overlayClickableField;
                if (presenter != null) {
                    overlayClickableField = presenter.overlayClickable;
                } else {
                    overlayClickableField = null;
                }
                // Ties slot 0 to the field object now held by the presenter and replaces any
                // earlier registration, so switching presenters moves observation to the new
                // field.
                updateRegistration(0, overlayClickableField);
                if (overlayClickableField != null) {
                    overlayClickable = overlayClickableField.get();
                }
            }
            if ((dirtyFlags & 0x180002L) != 0L) {
                ObservableFloat arrowRotationField;
                if (presenter != null) {
                    arrowRotationField = presenter.arrowRotation;
                } else {
                    arrowRotationField = null;
                }
                updateRegistration(1, arrowRotationField);
                if (arrowRotationField != null) {
                    arrowRotation = arrowRotationField.get();
                } else {
                    // Rotation falls back to 0 degrees when the field is missing. The setter below
                    // uses the same mask, so the fallback is written only when the presenter or
                    // its field is absent.
                    arrowRotation = 0.0F;
                }
            } else {
                arrowRotation = 0.0F;
            }
            // Booking work runs when the booking field, any nested object registered under it, the
            // presenter or everything changed. Nested parts such as company and boardings have
            // their own slots, so a change inside them reruns only the matching sub-blocks.
            if ((dirtyFlags & 0x1ffe84L) != 0L) {
                ObservableField<Booking> bookingField;
                if (presenter != null) {
                    bookingField = presenter.booking;
                } else {
                    bookingField = null;
                }
                updateRegistration(2, bookingField);
                if (bookingField != null) {
                    // Every nested getter below tolerates a null booking by producing null texts,
                    // zero amounts and false flags.
                    booking = bookingField.get();
                } else {
                    booking = null;
                }
                // 0x180004 (invalidate-all, presenter, booking slot 2) guards the price, discount,
                // count and date texts, which change only with the booking object itself.
                long bookingDirty = dirtyFlags & 0x180004L;
                if (bookingDirty != 0L) {
                    double organizationDiscount;
                    double walletDiscount;
                    boolean hasPromoCode;
                    boolean hasDiscount;
                    List<Integer> seats;
                    boolean hasCardDiscount;
                    double calculateTicketPrice;
                    double promoDiscount;
                    // With no booking, all amounts are 0.0, seats is null and every has-flag is
                    // false, so every discount row is hidden.
                    if (booking != null) {
                        calculateTicketPrice = booking.calculateTicketPrice();
                        organizationDiscount = booking.checkDiscountValue(Ticket.Discount.DiscountType.Organization_Offer);
                        hasCardDiscount = booking.hasCardDiscount();
                        paymentMethod = booking.getPaymentMethod();
                        promoDiscount = booking.checkDiscountValue(Ticket.Discount.DiscountType.promocode);
                        walletDiscount = booking.checkDiscountValue(Ticket.Discount.DiscountType.wallet_Offer);
                        hasPromoCode = booking.hasPromoCode();
                        hasDiscount = booking.hasDiscount();
                        seats = booking.getSeats();
                        travelDateFullWithFullDay = booking.getTravelDateFullWithFullDay();
                    } else {
                        hasPromoCode = false;
                        hasDiscount = false;
                        organizationDiscount = 0.0;
                        walletDiscount = 0.0;
                        calculateTicketPrice = 0.0;
                        paymentMethod = null;
                        seats = null;
                        travelDateFullWithFullDay = null;
                        hasCardDiscount = false;
                        promoDiscount = 0.0;
                    }
                    // From here the local copy gains bits above bit 20 that record which way a
                    // condition went. Some of them gate later steps in this same call; they never
                    // reach the stored fields.
                    if (bookingDirty != 0L) {
                        dirtyFlags |= hasCardDiscount ? 70368744177664L : 35184372088832L;
                    }
                    if ((dirtyFlags & 0x180004L) != 0L) {
                        dirtyFlags |= hasPromoCode ? 1152921504606846976L : 576460752303423488L;
                    }
                    if ((dirtyFlags & 0x180004L) != 0L && !hasDiscount) {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                    String ticketPriceValue = Strings.concat(calculateTicketPrice, " ");
                    String organizationDiscountValue = Strings.concat(organizationDiscount, " ");
                    // Visibility values follow View: 0 is VISIBLE, 4 INVISIBLE and 8 GONE. No card
                    // discount gives 8 for detailTv and valueTv, and the discount and promo rows
                    // follow the same rule.
                    cardDiscountVisibility = hasCardDiscount ? 0 : 8;
                    String promoDiscountValue = Strings.concat(promoDiscount, " ");
                    String walletDiscountValue = Strings.concat(walletDiscount, " ");
                    promoVisibility = hasPromoCode ? 0 : 8;
                    discountVisibility = hasDiscount ? 0 : 8;
                    // The ticket count is taken from seats, not tickets, and null seats count as
                    // 0.
                    int size;
                    if (seats != null) {
                        size = seats.size();
                    } else {
                        size = 0;
                    }
                    // Each amount goes through Strings.concat with a space and is then combined
                    // with R.string.le, passing the TextView that later shows it: subtotal on
                    // seventhTv, organization discount on subtotalTv, promo discount on thirdTv
                    // and wallet discount on valueTv.
                    StringBuilder subtotalBuilder = androidx.activity.r_2.i(ticketPriceValue);
                    subtotalText = androidx.activity.r_2.h(seventhTv, dev.selmeza.oto.englizya.R.string.le, subtotalBuilder);
                    StringBuilder discountBuilder = androidx.activity.r_2.i(organizationDiscountValue);
                    discountText = androidx.activity.r_2.h(subtotalTv, dev.selmeza.oto.englizya.R.string.le, discountBuilder);
                    StringBuilder promoBuilder = androidx.activity.r_2.i(promoDiscountValue);
                    promoDiscountText = androidx.activity.r_2.h(thirdTv, dev.selmeza.oto.englizya.R.string.le, promoBuilder);
                    StringBuilder cardDiscountBuilder = androidx.activity.r_2.i(walletDiscountValue);
                    cardDiscountText = androidx.activity.r_2.h(valueTv, dev.selmeza.oto.englizya.R.string.le, cardDiscountBuilder);
                    // The seat count becomes two strings, one built with " " and one with "". The
                    // first is combined with R.string.tickets_small for fourthTv; the second goes
                    // to tenthTv unchanged.
                    String ticketsCountPrefix = androidx.activity.s_2.c(size, " ");
                    ticketsCountText = androidx.activity.s_2.c(size, "");
                    StringBuilder ticketsCountBuilder = androidx.activity.r_2.i(ticketsCountPrefix);
                    ticketsCountLabel = androidx.activity.r_2.h(fourthTv, dev.selmeza.oto.englizya.R.string.tickets_small, ticketsCountBuilder);
                } else {
                    // Placeholders used when the booking bits are clean. The write block at the
                    // end uses the same 0x180004 mask, so these values are never written.
                    cardDiscountVisibility = 0;
                    discountVisibility = 0;
                    ticketsCountLabel = null;
                    subtotalText = null;
                    discountText = null;
                    promoDiscountText = null;
                    ticketsCountText = null;
                    paymentMethod = null;
                    travelDateFullWithFullDay = null;
                    promoVisibility = 0;
                    cardDiscountText = null;
                }
                // 0x182004 adds the bookingLoading slot bit 0x2000, because the action button's
                // visibility needs both the state and the loading flag.
                if ((dirtyFlags & 0x182004L) != 0L) {
                    if (booking != null) {
                        state = booking.getState();
                    } else {
                        state = null;
                    }
                    if (state != null) {
                        // Only the booked state counts as booked; any other state, or no state at
                        // all, reads as not booked.
                        isBooked = state.equals(Booking.BookingState.booked);
                    } else {
                        isBooked = false;
                    }
                    if ((dirtyFlags & 0x180004L) != 0L) {
                        if (isBooked) {
                            dirtyFlags |= 0x400000000L;
                        } else {
                            dirtyFlags |= 0x200000000L;
                        }
                    }
                    // Sets 0x10000000000 when booked and 0x8000000000 otherwise. The latter later
                    // re-reads bookingLoading to choose between VISIBLE and INVISIBLE for the
                    // action button.
                    if ((dirtyFlags & 0x182004L) != 0L) {
                        if (isBooked) {
                            dirtyFlags |= 0x10000000000L;
                        } else {
                            dirtyFlags |= 0x8000000000L;
                        }
                    }
                    long stateDirty = dirtyFlags & 0x180004L;
                    // The tickets recycler is hidden when the booking bits are dirty and the
                    // booking is not booked, and a null state counts as not booked.
                    if (stateDirty != 0L && !isBooked) {
                        ticketsVisibility = 8;
                    } else {
                        ticketsVisibility = 0;
                    }
                    if (stateDirty != 0L) {
                        boolean isPending;
                        if (state != null) {
                            isPending = state.equals(Booking.BookingState.pending);
                        } else {
                            isPending = false;
                        }
                        if (stateDirty != 0L) {
                            dirtyFlags |= isPending ? 4611686018427387904L : 2305843009213693952L;
                        }
                        // firstIcon shows only for a pending booking. For example, a booked
                        // booking gives pendingVisibility 8.
                        if (!isPending) {
                            pendingVisibility = 8;
                        } else {
                            pendingVisibility = 0;
                        }
                    } else {
                        pendingVisibility = 0;
                    }
                } else {
                    isBooked = false;
                    pendingVisibility = 0;
                    ticketsVisibility = 0;
                    state = null;
                }
                Trip.Company company;
                // 0x198484 is wider than the company texts need because the transfer check below
                // also uses company. Name and image are read only under 0x180404, where 0x400 is
                // the company slot.
                if ((dirtyFlags & 0x198484L) != 0L) {
                    if (booking != null) {
                        company = booking.getCompany();
                    } else {
                        company = null;
                    }
                    // Slot 10 watches the company, so a change inside it reruns these blocks
                    // without a new booking.
                    updateRegistration(10, company);
                    if ((dirtyFlags & 0x180404L) != 0L && company != null) {
                        officialName = company.getOfficialName();
                        profileImage = company.getProfileImage();
                    } else {
                        officialName = null;
                        profileImage = null;
                    }
                } else {
                    company = null;
                    officialName = null;
                    profileImage = null;
                }
                if ((dirtyFlags & 0x180a04L) != 0L) {
                    Trip.Boarding toBoarding;
                    if (booking != null) {
                        toBoarding = booking.getToBoarding();
                    } else {
                        toBoarding = null;
                    }
                    // Slots 11 and 9 watch the destination boarding and its time model, and a
                    // change in either refreshes titleTv through the 0x180a04 mask.
                    updateRegistration(11, toBoarding);
                    Trip.Boarding.TimeModel arrivalTimeModel;
                    if (toBoarding != null) {
                        arrivalTimeModel = toBoarding.getTimeModel();
                    } else {
                        arrivalTimeModel = null;
                    }
                    updateRegistration(9, arrivalTimeModel);
                    if (arrivalTimeModel != null) {
                        arrivalTime = arrivalTimeModel.getTimeString();
                    } else {
                        arrivalTime = null;
                    }
                    if ((dirtyFlags & 0x180804L) != 0L) {
                        City toCity;
                        if (toBoarding != null) {
                            toCity = toBoarding.getCity();
                        } else {
                            toCity = null;
                        }
                        if (toCity != null) {
                            toCityName = toCity.getName();
                        } else {
                            toCityName = null;
                        }
                    } else {
                        toCityName = null;
                    }
                } else {
                    toCityName = null;
                    arrivalTime = null;
                }
                long ticketsDirty = dirtyFlags & 0x181004L;
                if (ticketsDirty != 0L) {
                    if (booking != null) {
                        tickets = booking.getTickets();
                    } else {
                        tickets = null;
                    }
                    // hasTickets is false only for a present, empty list, so a null list counts as
                    // having tickets. Bit 0x4000000, set on true, is what allows the first ticket
                    // to be read later, so tickets.get(0) runs only on a non-empty list and a null
                    // list yields no ticket.
                    hasTickets = !(tickets != null ? tickets.isEmpty() : false);
                    if (ticketsDirty != 0L) {
                        dirtyFlags |= hasTickets ? 67108864L : 33554432L;
                    }
                } else {
                    hasTickets = false;
                    tickets = null;
                }
                if ((dirtyFlags & 0x1dc484L) != 0L) {
                    Trip.Boarding fromBoarding;
                    if (booking != null) {
                        fromBoarding = booking.getFromBoarding();
                    } else {
                        fromBoarding = null;
                    }
                    // Slot 16 watches the origin boarding, and its time model, city, boarding
                    // point and location are all read from it.
                    updateRegistration(16, fromBoarding);
                    long boardingTimeDirty = dirtyFlags & 0x198484L;
                    if (boardingTimeDirty != 0L) {
                        Trip.Boarding.TimeModel boardingTimeModel;
                        if (fromBoarding != null) {
                            boardingTimeModel = fromBoarding.getTimeModel();
                        } else {
                            boardingTimeModel = null;
                        }
                        updateRegistration(7, boardingTimeModel);
                        // With no company, transfer counts as not allowed; otherwise the company
                        // decides from the boarding time model, which may be null. A true result
                        // sets 0x10000000, which later fills in isBooked if the state block was
                        // skipped.
                        transferNotAllowed = !(company != null ? company.isTransferAllowed(boardingTimeModel) : false);
                        if (boardingTimeDirty != 0L) {
                            if (transferNotAllowed) {
                                dirtyFlags |= 0x10000000L;
                            } else {
                                dirtyFlags |= 0x8000000L;
                            }
                        }
                        // 0x190084 narrows the mask to the boarding-time slot 0x80 and origin
                        // boarding 0x10000, and the resulting time string goes to subtitleTv.
                        if ((dirtyFlags & 0x190084L) != 0L && boardingTimeModel != null) {
                            boardingTime = boardingTimeModel.getTimeString();
                        } else {
                            boardingTime = null;
                        }
                    } else {
                        transferNotAllowed = false;
                        boardingTime = null;
                    }
                    if ((dirtyFlags & 0x190004L) != 0L) {
                        City fromCity;
                        if (fromBoarding != null) {
                            fromCity = fromBoarding.getCity();
                        } else {
                            fromCity = null;
                        }
                        if (fromCity != null) {
                            fromCityName = fromCity.getName();
                        } else {
                            fromCityName = null;
                        }
                    } else {
                        fromCityName = null;
                    }
                    if ((dirtyFlags & 0x194004L) != 0L) {
                        // Slot 14 watches the boarding point. Its name goes to totalTv, and its
                        // id, 0 when there is no point, is combined with "#" for thirteenthTv.
                        BaseModel boardingPoint;
                        if (fromBoarding != null) {
                            boardingPoint = fromBoarding.getBoardingPoint();
                        } else {
                            boardingPoint = null;
                        }
                        updateRegistration(14, boardingPoint);
                        int id;
                        if (boardingPoint != null) {
                            id = boardingPoint.getId();
                            boardingPointName = boardingPoint.getName();
                        } else {
                            id = 0;
                            boardingPointName = null;
                        }
                        boardingPointIdText = androidx.activity.s_2.c(id, "#");
                    } else {
                        boardingPointIdText = null;
                        boardingPointName = null;
                    }
                    long locationDirty = dirtyFlags & 0x1d0004L;
                    // Location bits 0x1d0004 include slot 18 for the location itself. A missing
                    // location sets 0x4000000000, and a present one sets 0x2000000000, which later
                    // triggers the latitude check.
                    if (locationDirty != 0L) {
                        if (fromBoarding != null) {
                            location = fromBoarding.getLocation();
                        } else {
                            location = null;
                        }
                        updateRegistration(18, location);
                        if (location == null) {
                            noLocation = 1;
                        } else {
                            noLocation = 0;
                        }
                        if (locationDirty != 0L) {
                            dirtyFlags |= noLocation != 0 ? 274877906944L : 137438953472L;
                        }
                        // hideTransfer starts true and is replaced later only when the booking is
                        // not booked-without-transfer.
                        hideTransfer = true;
                    } else {
                        noLocation = 0;
                        hideTransfer = true;
                        location = null;
                    }
                } else {
                    transferNotAllowed = false;
                    boardingTime = null;
                    fromCityName = null;
                    boardingPointName = null;
                    boardingPointIdText = null;
                    noLocation = 0;
                    hideTransfer = true;
                    location = null;
                }
                // Slot 17 watches the trip class, whose name is shown in ninthTv.
                if ((dirtyFlags & 0x1a0004L) != 0L) {
                    BaseModel tripClass;
                    if (booking != null) {
                        tripClass = booking.getTripClass();
                    } else {
                        tripClass = null;
                    }
                    updateRegistration(17, tripClass);
                    if (tripClass != null) {
                        tripClassName = tripClass.getName();
                    } else {
                        tripClassName = null;
                    }
                } else {
                    tripClassName = null;
                }
            } else {
                isBooked = false;
                hideTransfer = true;
                cardDiscountVisibility = 0;
                discountVisibility = 0;
                pendingVisibility = 0;
                boardingTime = null;
                booking = null;
                location = null;
                promoDiscountText = null;
                ticketsCountText = null;
                ticketsCountLabel = null;
                paymentMethod = null;
                subtotalText = null;
                profileImage = null;
                officialName = null;
                discountText = null;
                travelDateFullWithFullDay = null;
                toCityName = null;
                arrivalTime = null;
                boardingPointName = null;
                boardingPointIdText = null;
                ticketsVisibility = 0;
                hasTickets = false;
                transferNotAllowed = false;
                noLocation = 0;
                promoVisibility = 0;
                tripClassName = null;
                fromCityName = null;
                cardDiscountText = null;
                state = null;
                tickets = null;
            }
            // The adapter is read only when the booking or presenter changed, which matches the
            // recycler block it feeds.
            if ((dirtyFlags & 0x180004L) != 0L && presenter != null) {
                ticketsAdapter = presenter.ticketsAdapter;
            } else {
                ticketsAdapter = null;
            }
            // Bit 0x20 is slot 5, the expanded flag. The expansion listener is read alongside it
            // and is attached later only when it is non-null.
            if ((dirtyFlags & 0x180020L) != 0L) {
                if (presenter != null) {
                    ticketDetailsExpanded = presenter.ticketDetailsExpanded;
                    expansionUpdateListener = presenter.expansionUpdateListener;
                } else {
                    ticketDetailsExpanded = null;
                    expansionUpdateListener = null;
                }
                updateRegistration(5, ticketDetailsExpanded);
            } else {
                ticketDetailsExpanded = null;
                expansionUpdateListener = null;
            }
            // 0x182000 omits the booking bit. A change to the booking alone instead re-reads this
            // flag further down through bit 0x8000000000.
            if ((dirtyFlags & 0x182000L) != 0L) {
                if (presenter != null) {
                    bookingLoadingField = presenter.bookingLoading;
                } else {
                    bookingLoadingField = null;
                }
                updateRegistration(13, bookingLoadingField);
                if (bookingLoadingField != null) {
                    bookingLoading = bookingLoadingField.get();
                } else {
                    bookingLoading = false;
                }
                if ((dirtyFlags & 0x8000000000L) != 0L) {
                    dirtyFlags |= bookingLoading ? 4294967296L : 2147483648L;
                }
                if ((dirtyFlags & 0x182000L) != 0L) {
                    long withStateFlag;
                    long loadingFlag;
                    if (bookingLoading) {
                        withStateFlag = dirtyFlags | 0x4000000000000L;
                        loadingFlag = 72057594037927936L;
                    } else {
                        withStateFlag = dirtyFlags | 0x2000000000000L;
                        loadingFlag = 36028797018963968L;
                    }
                    dirtyFlags = withStateFlag | loadingFlag;
                }
                // While a booking request loads, bookNowProgress shows and actionButton is
                // disabled. For example, bookingLoading true gives visibility 0 and enabled false.
                bookNowProgressVisibility = bookingLoading ? 0 : 8;
                bookNowEnabled = !bookingLoading;
            } else {
                bookingLoading = false;
                bookNowProgressVisibility = 0;
                bookNowEnabled = false;
                bookingLoadingField = null;
            }
            // Transfer loading, slot 15, drives loadingBar and secondaryButton: loading shows the
            // bar and disables the button.
            long transferLoadingDirty = dirtyFlags & 0x188000L;
            if (transferLoadingDirty != 0L) {
                if (presenter != null) {
                    transferLoadingField = presenter.transferLoading;
                } else {
                    transferLoadingField = null;
                }
                updateRegistration(15, transferLoadingField);
                if (transferLoadingField != null) {
                    transferLoading = transferLoadingField.get();
                } else {
                    transferLoading = false;
                }
                if (transferLoadingDirty != 0L) {
                    long withStateFlag;
                    long loadingFlag;
                    if (transferLoading) {
                        withStateFlag = dirtyFlags | 0x40000000000L;
                        loadingFlag = 288230376151711744L;
                    } else {
                        withStateFlag = dirtyFlags | 0x20000000000L;
                        loadingFlag = 144115188075855872L;
                    }
                    dirtyFlags = withStateFlag | loadingFlag;
                }
                if ((dirtyFlags & 0x800000000L) != 0L) {
                    dirtyFlags |= transferLoading ? 17592186044416L : 8796093022208L;
                }
                transferEnabled = !transferLoading;
                if (!transferLoading) {
                    loadingBarVisibility = 8;
                } else {
                    loadingBarVisibility = 0;
                }
            } else {
                transferEnabled = false;
                transferLoading = false;
                transferLoadingField = null;
                loadingBarVisibility = 0;
            }
        } else {
            // Nothing this binding shows is dirty, so each value gets a default that no guarded
            // write will use.
            hasTickets = false;
            bookingLoading = false;
            transferNotAllowed = false;
            hideTransfer = true;
            promoVisibility = 0;
            travelDateFullWithFullDay = null;
            boardingTime = null;
            booking = null;
            arrivalTime = null;
            location = null;
            transferLoadingField = null;
            tripClassName = null;
            fromCityName = null;
            ticketDetailsExpanded = null;
            ticketsCountText = null;
            ticketsCountLabel = null;
            promoDiscountText = null;
            paymentMethod = null;
            ticketsAdapter = null;
            bookingLoadingField = null;
            subtotalText = null;
            profileImage = null;
            officialName = null;
            toCityName = null;
            boardingPointName = null;
            boardingPointIdText = null;
            expansionUpdateListener = null;
            pendingVisibility = 0;
            isBooked = false;
            ticketsVisibility = 0;
            cardDiscountVisibility = 0;
            bookNowProgressVisibility = 0;
            bookNowEnabled = false;
            transferEnabled = false;
            loadingBarVisibility = 0;
            arrowRotation = 0.0F;
            transferLoading = false;
            overlayClickable = false;
            discountVisibility = 0;
            cardDiscountText = null;
            state = null;
            discountText = null;
            noLocation = 0;
            tickets = null;
        }
        // When only company, boarding time, transfer loading or origin boarding changed, the state
        // block above was skipped and isBooked still holds false. This re-derives it from the
        // booking so the booked-without-transfer check sees the real state.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (booking != null) {
                state = booking.getState();
            }
            if (state != null) {
                isBooked = state.equals(Booking.BookingState.booked);
            }
            if ((dirtyFlags & 0x180004L) != 0L) {
                if (isBooked) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x182004L) != 0L) {
                if (isBooked) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        }
        boolean isTransferredTicket;
        // Bit 0x4000000 means the list is null or non-empty. Slot 12 watches the first ticket,
        // whose transferred flag switches the price labels and amounts.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            Ticket firstTicket;
            if (tickets != null) {
                firstTicket = tickets.get(0);
            } else {
                firstTicket = null;
            }
            updateRegistration(12, firstTicket);
            if (firstTicket != null) {
                isTransferredTicket = firstTicket.getIsTransferredTicket();
            } else {
                isTransferredTicket = false;
            }
        } else {
            isTransferredTicket = false;
        }
        boolean latitudeEmpty;
        // Bit 0x2000000000 is set only for a present location. An empty latitude string counts as
        // missing, while a null latitude does not.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            String latitude;
            if (location != null) {
                latitude = location.getLatitude();
            } else {
                latitude = null;
            }
            if (latitude != null) {
                latitudeEmpty = latitude.isEmpty();
            } else {
                latitudeEmpty = false;
            }
        } else {
            latitudeEmpty = false;
        }
        // An empty ticket list forces isTransferredTicket to false. A normal ticket sets 0x200000
        // and 0x20000000000000, which enable the original-amount and paid-amount texts below; a
        // transferred one sets other bits instead.
        long ticketsFlags = dirtyFlags & 0x181004L;
        String ticketPriceLabel;
        String totalLabel;
        if (ticketsFlags != 0L) {
            if (!hasTickets) {
                isTransferredTicket = false;
            }
            if (ticketsFlags != 0L) {
                long withTicketFlags;
                long transferFlag;
                if (isTransferredTicket) {
                    withTicketFlags = dirtyFlags | 0x400000L | 0x40000000L | 0x1000000000000L;
                    transferFlag = 18014398509481984L;
                } else {
                    withTicketFlags = dirtyFlags | 0x200000L | 0x20000000L | 0x800000000000L;
                    transferFlag = 9007199254740992L;
                }
                dirtyFlags = withTicketFlags | transferFlag;
            }
            // Labels follow the same switch: a transferred ticket shows the_required and
            // transfer_fees, and any other ticket shows total and ticket_price.
            if (isTransferredTicket) {
                totalLabel = hintTv.getResources().getString(dev.selmeza.oto.englizya.R.string.the_required);
            } else {
                totalLabel = hintTv.getResources().getString(dev.selmeza.oto.englizya.R.string.total);
            }
            ticketPriceLabel = sixthTv.getResources()
                    .getString(isTransferredTicket ? dev.selmeza.oto.englizya.R.string.transfer_fees
                    : dev.selmeza.oto.englizya.R.string.ticket_price);
        } else {
            isTransferredTicket = false;
            totalLabel = null;
            ticketPriceLabel = null;
        }
        long transferFlags = dirtyFlags & 0x198484L;
        boolean bookedWithoutTransfer;
        // bookedWithoutTransfer is true only for a booked booking whose transfer is not allowed.
        // For example, booked and not allowed sets 0x1000000, while booked and allowed sets
        // 0x800000, which computes notBooked below.
        if (transferFlags != 0L) {
            if (transferNotAllowed) {
                bookedWithoutTransfer = isBooked;
            } else {
                bookedWithoutTransfer = false;
            }
            if (transferFlags != 0L) {
                dirtyFlags |= bookedWithoutTransfer ? 16777216L : 8388608L;
            }
        } else {
            bookedWithoutTransfer = false;
        }
        long locationFlags = dirtyFlags & 0x1d0004L;
        int transferVisibility = 4;
        int locationVisibility;
        if (locationFlags != 0L) {
            // A missing location gives the same result as an empty latitude, so rightIcon becomes
            // INVISIBLE (4). Any other location keeps it VISIBLE.
            if (noLocation != 0) {
                latitudeEmpty = true;
            }
            if (locationFlags != 0L) {
                dirtyFlags |= latitudeEmpty ? 4503599627370496L : 2251799813685248L;
            }
            if (latitudeEmpty) {
                locationVisibility = 4;
            } else {
                locationVisibility = 0;
            }
        } else {
            locationVisibility = 0;
        }
        boolean notBooked;
        // Bit 0x800000 means the booking is not booked-without-transfer. isBooked is re-derived
        // here from the booking, or from the state read earlier, because the state block may have
        // been skipped.
        if ((dirtyFlags & 0x800000L) != 0L) {
            Booking.BookingState currentState = booking != null ? booking.getState() : state;
            if (currentState != null) {
                isBooked = currentState.equals(Booking.BookingState.booked);
            }
            if ((dirtyFlags & 0x180004L) != 0L) {
                if (isBooked) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x182004L) != 0L) {
                if (isBooked) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            notBooked = !isBooked;
        } else {
            notBooked = false;
        }
        String ticketPriceText;
        // For a ticket that is not transferred, fifthTv gets the booking's original amount, which
        // is 0.0 without a booking.
        if ((dirtyFlags & 0x200000L) != 0L) {
            double calculateOriginalAmount;
            if (booking != null) {
                calculateOriginalAmount = booking.calculateOriginalAmount();
            } else {
                calculateOriginalAmount = 0.0;
            }
            StringBuilder originalAmountBuilder = androidx.activity.r_2.i(Strings.concat(calculateOriginalAmount, " "));
            ticketPriceText = androidx.activity.r_2.h(fifthTv, dev.selmeza.oto.englizya.R.string.le, originalAmountBuilder);
        } else {
            ticketPriceText = null;
        }
        String totalText;
        // Same case for firstTv: it gets the paid amount, or defaultAmount when there is no
        // booking.
        if ((dirtyFlags & 0x20000000000000L) != 0L) {
            StringBuilder paidAmountBuilder = androidx.activity.r_2.i(Strings.concat(booking != null ? booking.getPaidAmount() : defaultAmount, " "));
            totalText = androidx.activity.r_2.h(firstTv, dev.selmeza.oto.englizya.R.string.le, paidAmountBuilder);
        } else {
            totalText = null;
        }
        // Under the ticket mask, a transferred ticket overwrites both texts; otherwise the amounts
        // computed above are kept.
        if ((dirtyFlags & 0x181004L) != 0L) {
            // Transferred tickets show a fixed fee of 25 instead of the booking amounts.
            if (isTransferredTicket) {
                StringBuilder feeBuilder = new StringBuilder("25 ");
                ticketPriceText = androidx.activity.r_2.h(fifthTv, dev.selmeza.oto.englizya.R.string.le, feeBuilder);
            }
            if (isTransferredTicket) {
                StringBuilder feeBuilder = new StringBuilder("25 ");
                totalText = androidx.activity.r_2.h(firstTv, dev.selmeza.oto.englizya.R.string.le, feeBuilder);
            }
        } else {
            ticketPriceText = null;
            totalText = null;
        }
        // Resolves the secondaryButton rule: hidden when booked without transfer, otherwise hidden
        // exactly when not booked. For example, booked and allowed gives hideTransfer false and
        // sets 0x800000000, which re-reads transferLoading below.
        long hideTransferFlags = dirtyFlags & 0x198484L;
        if (hideTransferFlags != 0L) {
            if (!bookedWithoutTransfer) {
                hideTransfer = notBooked;
            }
            if (hideTransferFlags != 0L) {
                if (hideTransfer) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
        } else {
            hideTransfer = false;
        }
        long bookingLoadingFlags = dirtyFlags & 0x8000000000L;
        int bookNowVisibility;
        // Reached for a booking that is not booked. The action button is INVISIBLE while a booking
        // request loads and VISIBLE otherwise.
        if (bookingLoadingFlags != 0L) {
            if (presenter != null) {
                bookingLoadingField = presenter.bookingLoading;
            }
            updateRegistration(13, bookingLoadingField);
            if (bookingLoadingField != null) {
                bookingLoading = bookingLoadingField.get();
            }
            if (bookingLoadingFlags != 0L) {
                dirtyFlags |= bookingLoading ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x182000L) != 0L) {
                long withStateFlag;
                long loadingFlag;
                if (bookingLoading) {
                    withStateFlag = dirtyFlags | 0x4000000000000L;
                    loadingFlag = 72057594037927936L;
                } else {
                    withStateFlag = dirtyFlags | 0x2000000000000L;
                    loadingFlag = 36028797018963968L;
                }
                dirtyFlags = withStateFlag | loadingFlag;
            }
            if (bookingLoading) {
                bookNowVisibility = 4;
            } else {
                bookNowVisibility = 0;
            }
        } else {
            bookNowVisibility = 0;
        }
        // Reached when the transfer button may show. It stays INVISIBLE (4) while a transfer loads
        // and becomes VISIBLE when idle.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            if (presenter != null) {
                transferLoadingField = presenter.transferLoading;
            }
            updateRegistration(15, transferLoadingField);
            if (transferLoadingField != null) {
                transferLoading = transferLoadingField.get();
            }
            if ((dirtyFlags & 0x188000L) != 0L) {
                long withStateFlag;
                long loadingFlag;
                if (transferLoading) {
                    withStateFlag = dirtyFlags | 0x40000000000L;
                    loadingFlag = 288230376151711744L;
                } else {
                    withStateFlag = dirtyFlags | 0x20000000000L;
                    loadingFlag = 144115188075855872L;
                }
                dirtyFlags = withStateFlag | loadingFlag;
            }
            if ((dirtyFlags & 0x800000000L) != 0L) {
                dirtyFlags |= transferLoading ? 17592186044416L : 8796093022208L;
            }
            if (!transferLoading) {
                transferVisibility = 0;
            }
        } else {
            transferVisibility = 0;
        }
        long transferVisibilityFlags = dirtyFlags & 0x198484L;
        // Hiding overrides the loading choice, so hideTransfer gives GONE. For example, a booking
        // that is not booked gives 8 whatever the loading flag.
        if (transferVisibilityFlags != 0L) {
            if (hideTransfer) {
                transferVisibility = 8;
            }
        } else {
            transferVisibility = 0;
        }
        long bookNowVisibilityFlags = dirtyFlags & 0x182004L;
        // A booked booking removes the action button entirely, overriding the loading-based value.
        if (bookNowVisibilityFlags != 0L) {
            if (isBooked) {
                bookNowVisibility = 8;
            }
        } else {
            bookNowVisibility = 0;
        }
        // From here each view write uses the mask of the values it needs, so views whose inputs
        // are clean are not touched.
        if ((dirtyFlags & 0x180a04L) != 0L) {
            TextBindingAdapter.setText(titleTv, arrivalTime);
        }
        if ((dirtyFlags & 0x190084L) != 0L) {
            TextBindingAdapter.setText(subtitleTv, boardingTime);
        }
        // A new presenter or a full invalidation hands the presenter to all four included
        // bindings.
        if ((dirtyFlags & 0x180000L) != 0L) {
            headerItem.setListState(presenter);
            tripHeader.setViewModel(presenter);
            tripStatusBar.setViewModel(presenter);
            tripBottomBar.setViewModel(presenter);
        }
        if ((dirtyFlags & 0x182000L) != 0L) {
            actionButton.setEnabled(bookNowEnabled);
            bookNowProgress.setVisibility(bookNowProgressVisibility);
        }
        // Listeners are attached only on full invalidation. They are fixed objects that read
        // screenState at tap time, so a new presenter needs no rewiring.
        if ((0x100000L & dirtyFlags) != 0L) {
            actionButton.setOnClickListener(onDateClickListener);
            totalTv.setOnClickListener(onPaymentClickListener);
            leftIcon.setOnClickListener(onEditClickListener);
            rightIcon.setOnClickListener(onTripClickListener);
            date.setOnClickListener(onBookNowClickListener);
            seatNumber.setOnClickListener(onTicketsClickListener);
            secondaryButton.setOnClickListener(onBoardingClickListener);
            divider.setOnClickListener(onDetailsClickListener);
        }
        if (bookNowVisibilityFlags != 0L) {
            actionButton.setVisibility(bookNowVisibility);
        }
        // Booking-only texts and visibilities: card discount on detailTv and valueTv, organization
        // discount on dateTv and subtotalTv, promo on secondTv and thirdTv, pending on firstIcon,
        // and the date, payment method and counts on their text views.
        if ((dirtyFlags & 0x180004L) != 0L) {
            detailTv.setVisibility(cardDiscountVisibility);
            TextBindingAdapter.setText(valueTv, cardDiscountText);
            valueTv.setVisibility(cardDiscountVisibility);
            TextBindingAdapter.setText(roleTv, travelDateFullWithFullDay);
            dateTv.setVisibility(discountVisibility);
            TextBindingAdapter.setText(subtotalTv, discountText);
            subtotalTv.setVisibility(discountVisibility);
            ticketsRecycler.setVisibility(ticketsVisibility);
            // The recycler receives the presenter's adapter and the booking's tickets together,
            // and both may be null.
            BindingAdapters.bindTicketList(ticketsRecycler, ticketsAdapter, tickets);
            TextBindingAdapter.setText(labelTv, paymentMethod);
            secondTv.setVisibility(promoVisibility);
            TextBindingAdapter.setText(thirdTv, promoDiscountText);
            thirdTv.setVisibility(promoVisibility);
            firstIcon.setVisibility(pendingVisibility);
            TextBindingAdapter.setText(fourthTv, ticketsCountLabel);
            TextBindingAdapter.setText(seventhTv, subtotalText);
            TextBindingAdapter.setText(tenthTv, ticketsCountText);
        }
        if ((0x180404L & dirtyFlags) != 0L) {
            BindingAdapters.loadImage(avatarImage, profileImage);
            TextBindingAdapter.setText(nameTv, officialName);
        }
        // iconImage stays clickable only while the presenter's overlayClickable flag is true.
        if ((0x180001L & dirtyFlags) != 0L) {
            iconImage.setClickable(overlayClickable);
        }
        if ((0x180020L & dirtyFlags) != 0L) {
            // Expansion state is read directly from the registered field, so each change in slot 5
            // re-applies it.
            ExpandableLayout layout = expandableLayout;
            layout.setExpanded(ticketDetailsExpanded.get());
            if (expansionUpdateListener != null) {
                layout.setOnExpansionUpdateListener(expansionUpdateListener);
            }
        }
        if ((0x190004L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(priceTv, fromCityName);
        }
        if ((0x194004L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(totalTv, boardingPointName);
            TextBindingAdapter.setText(thirteenthTv, boardingPointIdText);
        }
        // leftIcon turns by the presenter's arrowRotation, and the SDK check guards setRotation,
        // which needs API 11.
        if ((0x180002L & dirtyFlags) != 0L && getBuildSdkInt() >= 11) {
            leftIcon.setRotation(arrowRotation);
        }
        if ((dirtyFlags & 0x1d0004L) != 0L) {
            rightIcon.setVisibility(locationVisibility);
        }
        // Both loadingBar and secondaryButton follow the transfer loading flag in one block.
        if ((dirtyFlags & 0x188000L) != 0L) {
            loadingBar.setVisibility(loadingBarVisibility);
            secondaryButton.setEnabled(transferEnabled);
        }
        // hintTv and sixthTv show the labels, and firstTv and fifthTv the amounts chosen above.
        if ((dirtyFlags & 0x181004L) != 0L) {
            TextBindingAdapter.setText(hintTv, totalLabel);
            TextBindingAdapter.setText(firstTv, totalText);
            TextBindingAdapter.setText(fifthTv, ticketPriceText);
            TextBindingAdapter.setText(sixthTv, ticketPriceLabel);
        }
        if (transferVisibilityFlags != 0L) {
            secondaryButton.setVisibility(transferVisibility);
        }
        if ((0x1a0004L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(ninthTv, tripClassName);
        }
        // The destination city name is shown in both eleventhTv and twelfthTv.
        if ((dirtyFlags & 0x180804L) != 0L) {
            TextBindingAdapter.setText(eleventhTv, toCityName);
            TextBindingAdapter.setText(twelfthTv, toCityName);
        }
        // Included bindings run after this binding's own writes, so they see the presenter set
        // above.
        executeBindingsOn(tripHeader);
        executeBindingsOn(tripBottomBar);
        executeBindingsOn(headerItem);
        executeBindingsOn(tripStatusBar);
    }

    /**
     * Reports pending work if either dirty word is non-zero or any included binding still has work
     * of its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L || mDirtyFlags2 != 0L) {
                return true;
            }
        }
        if (tripHeader.hasPendingBindings()) {
            return true;
        }
        if (tripBottomBar.hasPendingBindings()) {
            return true;
        }
        if (headerItem.hasPendingBindings()) {
            return true;
        }
        if (tripStatusBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Resets to the invalidate-all bit 0x100000 alone, which every mask includes. It then
     * invalidates the four children and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1048576L;
            mDirtyFlags2 = 0L;
        }
        tripHeader.invalidateAll();
        tripBottomBar.invalidateAll();
        headerItem.invalidateAll();
        tripStatusBar.invalidateAll();
        requestRebind();
    }

    /**
     * Registered slot n maps to bit 1 << n; for example, slot 13 (bookingLoading) sets 0x2000.
     * Only fieldId 0 marks the binding dirty, and any other property id or unknown slot returns
     * false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 16:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 17:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 18:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            default:
                return false;
        }
    }

    /**
     * Variable id 9 is the presenter. Setting it stores the presenter and sets bit 0x80000 so
     * every presenter-based block reruns, then notifies listeners and asks for a rebind. Any other
     * id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (9 == variableId) {
            screenState = (BookingPresenter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            notifyPropertyChanged(9);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
