/*
 * Binds a CheckoutViewModel to a checkout screen for one trip booking. The constructor pulls views
 * out of the mapped bindings array, clears their tags, creates nine click listeners that each
 * carry a numeric source id, and then schedules a full rebind. Observable fields of the view model
 * and of the Book it holds are registered under local ids 0 to 20. onFieldChange turns each change
 * into one bit of dirtyFlags, and setVariable sets the view-model bit. executeBindings then takes
 * and clears those bits, recomputes only the values whose bits are set, and writes them into the
 * views. Clicks go through onClick, which picks a view-model action by source id, and two inverse
 * listeners write the checkbox state and the promo text back into the model.
 */
package app.binding;

import util.Strings;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.BaseModel;
import dev.selmeza.oto.englizya.model.BusUnit;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.Date;
import dev.selmeza.oto.englizya.model.Location;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.request.Book;

import app.ui.binding.BindingAdapters;
import app.booking.checkout.CheckoutViewModel;
import app.booking.checkout.PromoCodeCallback;
import callback.ClickListener;
import network.RequestExecutor;
import network.ResponseObserver;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Extends ExpandableFormBinding to reuse its view fields and its viewModel field. It implements
 * ClickCallback so that every ClickListener created here calls back into onClick with its own id.
 */
public final class TripDetailsBinding extends ExpandableFormBinding implements ClickListener.ClickCallback {
    // views of ExpandableFormBinding under the names this binding reads
    public final TextView grandTotalText = departureText;
    public final TextView promoCodeDescTv = badgeText;
    public final TextView seatCountText = noteText;
    public final TextView toCityText = warningText;
    public final TextView destinationText = errorText;
    public final TextView boardingIdText = infoText;
    /**
     * Maps layout ids of views that have no bound expression to slots 38 to 70 of the bindings
     * array, so that mapBindings can place them. The private constructor reads slots 47 to 50 from
     * this range.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Writes the checkbox state back into the view model.
    public final InverseBindingListener checkedChangeListenerAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The checked state is read from selectBox first, then the chain to the view model is
            // walked.
            boolean checked = selectBox.isChecked();
            CheckoutViewModel viewModel = TripDetailsBinding.this.viewModel;
            // Each link in the chain is null-checked, so a missing view model or a missing
            // submitting field drops the change without throwing. Writing submitting here feeds
            // back into executeBindings through local id 1.
            if (viewModel != null) {
                ObservableBoolean submitting = viewModel.submitting;
                if (submitting != null) {
                    submitting.set(checked);
                }
            }
        }
    };

    // Writes the entered promo code back into the booking.
    public final InverseBindingListener textWatcherchange = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // getTextString returns the current text of inputText as a String, or null if the view
            // has no text.
            String text = TextViewBindingAdapter.getTextString(inputText);
            CheckoutViewModel viewModel = TripDetailsBinding.this.viewModel;
            // Every step down to the PromoCode is null-checked, so a change typed before a Book is
            // set is lost. The text stored here is the same promo text that onClick case 6 reads
            // before it sends a request.
            if (viewModel != null) {
                ObservableField<Book> booking = viewModel.booking;
                if (booking != null) {
                    Book book = booking.get();
                    if (book != null) {
                        Book.PromoCode promoCode = book.getPromoCode();
                        if (promoCode != null) {
                            promoCode.setPromoText(text);
                        }
                    }
                }
            }
        }
    };

    // Bits 0-20 mark observed fields, 0x200000 the view model and 0x400000 a full rebind.
    public long dirtyFlags = -1L;
    /**
     * Views held directly by this binding, taken from slots 17, 29, 36 and 9 of the bindings
     * array. Three of them get click listeners and loadingBar gets its visibility from
     * promoLoading.
     */
    public final View overlayView;
    public final ProgressBar loadingBar;
    public final TextView statusText;
    public final View separatorView;

    /**
     * One listener per clickable view. The number passed to each ClickListener is the id that
     * onClick switches on, and it does not follow field names: removeClickCallback is 1 and is
     * attached to footerText, and seatClickCallback is 6 and is attached to secondaryButton.
     */
    public final ClickListener cardClickCallback;
    public final ClickListener headerClickCallback;
    public final ClickListener bookClickCallback;
    public final ClickListener dividerClickCallback;
    public final ClickListener checkboxClickCallback;
    public final ClickListener promoClickCallback;
    public final ClickListener removeClickCallback;
    public final ClickListener seatClickCallback;
    public final ClickListener tripClickCallback;

    static {
        // Bound views take slots 0 to 37, so these unbound views continue from 38. The public
        // constructor sizes the array at 71 to hold slots 0 to 70.
        sViewsWithIds.put(R.id.linearLayout, 38);
        sViewsWithIds.put(R.id.nestedScrollView, 39);
        sViewsWithIds.put(R.id.dateIm, 40);
        sViewsWithIds.put(R.id.lineDashesTripDetails, 41);
        sViewsWithIds.put(R.id.fromStationIm, 42);
        sViewsWithIds.put(R.id.threeDotsIm, 43);
        sViewsWithIds.put(R.id.toCityIm, 44);
        sViewsWithIds.put(R.id.imageView7, 45);
        sViewsWithIds.put(R.id.ticketsIm, 46);
        sViewsWithIds.put(R.id.ticketsLo, 47);
        sViewsWithIds.put(R.id.ticketCLo, 48);
        sViewsWithIds.put(R.id.seatIm, 49);
        sViewsWithIds.put(R.id.ticketTv, 50);
        sViewsWithIds.put(R.id.boardingTimeLabelTv, 51);
        sViewsWithIds.put(R.id.arrivalTimeLabelTv, 52);
        sViewsWithIds.put(R.id.ticketDetailsLabelTv, 53);
        sViewsWithIds.put(R.id.ticketsLabelTv, 54);
        sViewsWithIds.put(R.id.ticketPriceLabelTv, 55);
        sViewsWithIds.put(R.id.subtotalLabelTv, 56);
        sViewsWithIds.put(R.id.br, 57);
        sViewsWithIds.put(R.id.serviceFeesLabelTv, 58);
        sViewsWithIds.put(R.id.lineDashesEndTicketDetails, 59);
        sViewsWithIds.put(R.id.centerDashesEndImStart, 60);
        sViewsWithIds.put(R.id.centerDashesEndImEnd, 61);
        sViewsWithIds.put(R.id.lineDashesTicketDetails, 62);
        sViewsWithIds.put(R.id.centerDashesImStart, 63);
        sViewsWithIds.put(R.id.centerDashesImEnd, 64);
        sViewsWithIds.put(R.id.priceLabelTv, 65);
        sViewsWithIds.put(R.id.promoCodeTv, 66);
        sViewsWithIds.put(R.id.promoCodeDescTv, 67);
        sViewsWithIds.put(R.id.registerAct_termsLo, 68);
        sViewsWithIds.put(R.id.endGl, 69);
        sViewsWithIds.put(R.id.startGl, 70);
    }

    /**
     * mapBindings walks the view tree and returns an array of 71 entries, one per slot. The
     * private constructor then casts and unpacks that array.
     */
    public TripDetailsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 71, null, sViewsWithIds));
    }

    /**
     * Casts each slot to its widget type and passes them in the parameter order of the base
     * constructor. If the view in a slot has a different type from its cast, this throws
     * ClassCastException.
     */
    private TripDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[35], (TextView) bindings[15], (TextView) bindings[13],
                (AppCompatCheckBox) bindings[34], (CircleImageView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[2], (EditText) bindings[30], (ExpandableLayout) bindings[18],
                (TextView) bindings[6], (TextView) bindings[7], (ConstraintLayout) bindings[1],
                (ImageView) bindings[16], (ImageView) bindings[8], (TextView) bindings[27],
                (TextView) bindings[32], (TextView) bindings[33], (TextView) bindings[22],
                (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25],
                (ImageView) bindings[49], (TextView) bindings[10], (TextView) bindings[26],
                (AppCompatButton) bindings[31], (AppCompatButton) bindings[28], (TextView) bindings[21],
                (ConstraintLayout) bindings[48], (TextView) bindings[20], (TextView) bindings[50],
                (TextView) bindings[11], (LinearLayout) bindings[47], (TextView) bindings[19],
                (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[3]);
        // The tags used while mapping views to slots are cleared once each view has been found.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.selectBox.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.inputText.setTag(null);
        this.detailsPanel.setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        this.contentLayout.setTag(null);
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 37 can be null, so the included view is processed only when it is present.
        Object included = bindings[37];
        if (included != null) {
            androidx.viewpager2.widget.d_2.b((View) included);
        }
        // Each view held by this class is assigned from its slot and has its tag cleared, the same
        // as the base-class views above.
        this.overlayView = (View) bindings[17];
        this.overlayView.setTag(null);
        this.loadingBar = (ProgressBar) bindings[29];
        this.loadingBar.setTag(null);
        this.statusText = (TextView) bindings[36];
        this.statusText.setTag(null);
        this.separatorView = (View) bindings[9];
        this.separatorView.setTag(null);
        // The aliases are tagged through their alias names. Because they point to base-class
        // views, these calls clear tags on those shared views.
        this.grandTotalText.setTag(null);
        this.arrivalText.setTag(null);
        this.durationText.setTag(null);
        this.stopsText.setTag(null);
        this.classText.setTag(null);
        this.seatsText.setTag(null);
        this.priceLabelText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.promoCodeDescTv.setTag(null);
        this.totalText.setTag(null);
        this.feeText.setTag(null);
        this.seatCountText.setTag(null);
        this.toCityText.setTag(null);
        this.destinationText.setTag(null);
        this.boardingIdText.setTag(null);
        // Stores this binding on the root view so the data-binding library can find the binding
        // from that view.
        setRootTag(view);
        this.cardClickCallback = new ClickListener(this, 4);
        this.headerClickCallback = new ClickListener(this, 5);
        this.bookClickCallback = new ClickListener(this, 2);
        this.dividerClickCallback = new ClickListener(this, 3);
        this.checkboxClickCallback = new ClickListener(this, 8);
        this.promoClickCallback = new ClickListener(this, 9);
        // Ids 1 to 9 are each used once. onClick gives pairs of them the same action, so two
        // different views can trigger one view-model call.
        this.removeClickCallback = new ClickListener(this, 1);
        this.seatClickCallback = new ClickListener(this, 6);
        this.tripClickCallback = new ClickListener(this, 7);
        // Sets only the full-rebind bit, replacing the initial -1, and asks for a rebind. The
        // first executeBindings therefore attaches every listener and fills every view.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        // Wiring from executeBindings: footerText (1) and endIcon (2) open the boarding location,
        // and startIcon (4) and overlayView (5) toggle expansion. titleText (8) and statusText (9)
        // open the terms, separatorView (3) opens the trip, primaryButton (7) opens the booking,
        // and secondaryButton (6) checks the promo code.
        switch (sourceId) {
            case 1: {
                CheckoutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openBoardingLocation();
                }
                return;
            }
            case 2: {
                CheckoutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openBoardingLocation();
                }
                return;
            }
            case 3: {
                CheckoutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Expects booking to hold a Book with a trip when separatorView is clicked,
                    // because nothing in this chain is null-checked.
                    viewModel.getNavigator().openTrip(viewModel.booking.get().getTrip());
                }
                return;
            }
            case 4: {
                CheckoutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleExpanded();
                }
                return;
            }
            case 5: {
                CheckoutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleExpanded();
                }
                return;
            }
            // Promo-code check for secondaryButton. When loading is false it only shows the
            // login_first message and returns. Otherwise, if the promo text is not empty, it
            // raises promoLoading and sends one API request.
            case 6: {
                CheckoutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    if (!viewModel.loading.get()) {
                        viewModel.messages.showMessage(viewModel.resources.getString(R.string.login_first));
                        return;
                    }
                    ObservableField<Book> booking = viewModel.booking;
                    // Empty promo text ends the click with no request and no message.
                    if (!booking.get().getPromoCode().getPromoText().isEmpty()) {
                        ObservableBoolean promoLoading = viewModel.promoLoading;
                        // set(true) notifies only when the value changes, so notifyChange forces a
                        // notification even if promoLoading was already true. In executeBindings
                        // that shows loadingBar and hides and disables secondaryButton, which
                        // blocks a second click while this request is open.
                        promoLoading.set(true);
                        promoLoading.notifyChange();
                        String promoText = booking.get().getPromoCode().getPromoText();
                        int tripId = booking.get().getTrip().getDetails().getTripInfo().getId();
                        String dayDate = booking.get().getDate().getDayDate();
                        // The seat count is the size of the booking's seat list; for example, a
                        // Book with 3 seats sends 3.
                        int seatCount = booking.get().getSeats().size();
                        PromoCodeCallback callback = new PromoCodeCallback(viewModel);
                        RequestExecutor repository = viewModel.repository;
                        // The request is built from the promo text, trip id, day date and seat
                        // count. It is run through the view model's RequestExecutor, and its
                        // result goes to a ResponseObserver that wraps the PromoCodeCallback built
                        // from this view model.
                        repository.callApi(repository.api.checkPromoCode(promoText, tripId, dayDate, seatCount),
                                new ResponseObserver(callback));
                        return;
                    }
                }
                return;
            }
            case 7: {
                CheckoutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Passes the whole current Book to the navigator, not just its trip.
                    viewModel.getNavigator().openBooking(viewModel.booking.get());
                }
                return;
            }
            case 8: {
                CheckoutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openTerms();
                }
                return;
            }
            case 9: {
                CheckoutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openTerms();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CheckoutViewModel viewModel = this.viewModel;

        // Locals start at neutral defaults (null, false, 0). A value whose group is not dirty
        // keeps its default but is not written either, because its write uses the same mask.
        Drawable primaryButtonBackground = null;
        Location fromLocation = null;
        boolean fromLocationMissing = false;
        ObservableBoolean expanded = null;
        boolean notSubmitting = false;
        String serviceFeeText = null;
        String subtotalText = null;
        String boardingPointIdText = null;
        String promoText = null;
        String tripClassName = null;
        String ticketPriceText = null;
        String seatsSizeText = null;
        String companyName = null;
        String ticketsText = null;
        String discountText = null;
        boolean promoButtonEnabled = false;
        float arrowRotation = 0.0F;
        String companyImage = null;
        String toTimeText = null;
        String fromTimeText = null;
        boolean submitting = false;
        String boardingPointName = null;
        ExpandableLayout.OnExpansionUpdateListener expandListener = null;
        String roundTripText = null;
        int loadingBarVisibility = 0;
        String dayDateText = null;
        String countdownText = null;
        String totalValueText = null;
        String fromCityName = null;
        int seatsVisibility = 0;
        int promoCodeVisibility = 0;
        int roundTripVisibility = 0;
        String toCityName = null;
        int secondaryButtonVisibility = 0;

        // 0x7fffff covers bits 0 to 22: every observed field, the view-model bit and the
        // full-rebind bit.
        if ((dirtyFlags & 0x7fffffL) != 0L) {
            // Each group mask joins 0x600000 (new view model or full rebind) with the bit of the
            // field it reads. For example, 0x600001 rebuilds the subtotal text when field 0
            // changes, the model is replaced, or everything is invalidated.
            if ((dirtyFlags & 0x600001L) != 0L) {
                ObservableDouble subtotal = viewModel != null ? viewModel.subtotal : null;
                // updateRegistration listens to this observable under local id 0, replacing
                // whatever was registered there. Its later changes come back as onFieldChange case
                // 0, and a null argument removes the listener.
                updateRegistration(0, subtotal);
                StringBuilder builder = androidx.activity.r_2.i(
                        Strings.concat(subtotal != null ? subtotal.get() : 0.0, " "));
                subtotalText = androidx.activity.r_2.h(this.promoCodeDescTv, R.string.le, builder);
            }
            // 0x620002 also contains bit 17, the second registration of promoLoading, because the
            // enabled state of primaryButton depends on both submitting and promoLoading.
            if ((dirtyFlags & 0x620002L) != 0L) {
                ObservableBoolean submittingField = viewModel != null ? viewModel.submitting : null;
                updateRegistration(1, submittingField);
                submitting = submittingField != null ? submittingField.get() : false;
                if ((dirtyFlags & 0x600002L) != 0L) {
                    // Bits above 22 mark which side of a condition was taken and live only in the
                    // local copy; this method never writes them back to the field.
                    dirtyFlags |= submitting ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x600002L) != 0L) {
                    // primaryButton gets the primary drawable while submitting is true and the
                    // unselected drawable otherwise. The drawable is resolved against the button's
                    // own context.
                    primaryButtonBackground = AppCompatResources.getDrawable(this.primaryButton.getContext(),
                            submitting ? R.drawable.round_solid_primary_7 : R.drawable.round_solid_unselected_7);
                }
                notSubmitting = !submitting;
                if ((dirtyFlags & 0x620002L) != 0L) {
                    // 0x20000000 means submitting is true. It is tested further down to decide
                    // whether promoLoading must be read for the primary button.
                    dirtyFlags |= notSubmitting ? 0x40000000L : 0x20000000L;
                }
            }
            // promoLoading drives three views: while a check runs, loadingBar is visible and
            // secondaryButton is invisible and disabled, and the reverse holds otherwise.
            // INVISIBLE keeps both views in the layout, so swapping them does not move their
            // neighbours.
            long promoLoadingDirty = dirtyFlags & 0x600010L;
            if (promoLoadingDirty != 0L) {
                ObservableBoolean promoLoading = viewModel != null ? viewModel.promoLoading : null;
                // promoLoading is registered under id 4 here and under id 17 further down. The two
                // ids set different bits and so refresh different groups.
                updateRegistration(4, promoLoading);
                boolean isPromoLoading = promoLoading != null ? promoLoading.get() : false;
                if (promoLoadingDirty != 0L) {
                    if (isPromoLoading) {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x10000000000L | 0x100000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x8000000000L | 0x80000000000L;
                    }
                }
                loadingBarVisibility = isPromoLoading ? View.VISIBLE : View.INVISIBLE;
                secondaryButtonVisibility = isPromoLoading ? View.INVISIBLE : View.VISIBLE;
                promoButtonEnabled = !isPromoLoading;
            }
            if ((dirtyFlags & 0x600020L) != 0L) {
                // A missing rotation field gives 0 degrees, which is later applied to startIcon.
                ObservableFloat rotation = viewModel != null ? viewModel.arrowRotation : null;
                updateRegistration(5, rotation);
                arrowRotation = rotation != null ? rotation.get() : 0.0F;
            }
            if ((dirtyFlags & 0x600040L) != 0L) {
                ObservableDouble serviceFee = viewModel != null ? viewModel.serviceFee : null;
                updateRegistration(6, serviceFee);
                StringBuilder builder = androidx.activity.r_2.i(
                        Strings.concat(serviceFee != null ? serviceFee.get() : 0.0, " "));
                serviceFeeText = androidx.activity.r_2.h(this.timeText, R.string.le, builder);
            }
            if ((dirtyFlags & 0x600080L) != 0L) {
                ObservableField<String> countdown = viewModel != null ? viewModel.countdownText : null;
                updateRegistration(7, countdown);
                // A null countdown field gives null text in durationText.
                countdownText = countdown != null ? countdown.get() : null;
            }
            // This mask gathers the booking bit (11) and the bits of everything reached through
            // the Book: trip class 2, date 3, trip 8, boarding point 9, to-boarding 10, location
            // 12, promo code 13, from-boarding 16, time models 18 and 19, and company 20.
            if ((dirtyFlags & 0x7d3f0cL) != 0L) {
                ObservableField<Book> booking = viewModel != null ? viewModel.booking : null;
                // Bit 11 is part of every nested mask below. When a new Book is set, every value
                // under it is recomputed and re-registered against the new objects.
                updateRegistration(11, booking);
                Book book = booking != null ? booking.get() : null;
                if ((dirtyFlags & 0x600808L) != 0L) {
                    Date date = book != null ? book.getDate() : null;
                    updateRegistration(3, date);
                    // A null Book or date leaves codeText with null text.
                    dayDateText = date != null ? date.getDayDateForwardWithFullDayName() : null;
                }
                if ((dirtyFlags & 0x7d1f04L) != 0L) {
                    Trip trip = book != null ? book.getTrip() : null;
                    updateRegistration(8, trip);
                    // A null trip, boarding or time model each lead to null text for subtitleText.
                    if ((dirtyFlags & 0x640d00L) != 0L) {
                        Trip.Boarding toBoarding = trip != null ? trip.getToBoarding() : null;
                        updateRegistration(10, toBoarding);
                        Trip.Boarding.TimeModel toTimeModel = toBoarding != null ? toBoarding.getTimeModel() : null;
                        updateRegistration(18, toTimeModel);
                        toTimeText = toTimeModel != null ? toTimeModel.getTimeString() : null;
                    }
                    // The from-boarding group holds three subgroups: boarding point, location and
                    // time. Each subgroup has its own mask, so a change to one nested object
                    // refreshes only its own views.
                    if ((dirtyFlags & 0x691b00L) != 0L) {
                        Trip.Boarding fromBoarding = trip != null ? trip.getFromBoarding() : null;
                        updateRegistration(16, fromBoarding);
                        if ((dirtyFlags & 0x610b00L) != 0L) {
                            BaseModel boardingPoint = fromBoarding != null ? fromBoarding.getBoardingPoint() : null;
                            updateRegistration(9, boardingPoint);
                            int boardingPointId;
                            if (boardingPoint != null) {
                                boardingPointId = boardingPoint.getId();
                                boardingPointName = boardingPoint.getName();
                            } else {
                                boardingPointId = 0;
                                boardingPointName = null;
                            }
                            // A missing boarding point gives id 0 for the text in boardingIdText
                            // and a null name for footerText.
                            boardingPointIdText = androidx.activity.s_2.c(boardingPointId, "#");
                        }
                        long locationDirty = dirtyFlags & 0x611900L;
                        if (locationDirty != 0L) {
                            fromLocation = fromBoarding != null ? fromBoarding.getLocation() : null;
                            updateRegistration(12, fromLocation);
                            // When fromBoarding or its location is null, fromLocationMissing is
                            // true and branch bit 0x4000000 is set. Otherwise 0x2000000 is set,
                            // which later permits reading the latitude.
                            fromLocationMissing = fromLocation == null;
                            if (locationDirty != 0L) {
                                dirtyFlags |= fromLocationMissing ? 0x4000000L : 0x2000000L;
                            }
                        }
                        if ((dirtyFlags & 0x690900L) != 0L) {
                            Trip.Boarding.TimeModel fromTimeModel = fromBoarding != null ? fromBoarding.getTimeModel() : null;
                            updateRegistration(19, fromTimeModel);
                            fromTimeText = fromTimeModel != null ? fromTimeModel.getTimeString() : null;
                        }
                    }
                    if ((dirtyFlags & 0x600900L) != 0L) {
                        StringBuilder builder = androidx.activity.r_2.i(
                                androidx.activity.f_2.d(trip != null ? trip.getPriceString() : null, " "));
                        // The trip's price string is turned into the text for totalText. This
                        // group is refreshed by the trip bit, not by the booking's own values.
                        ticketPriceText = androidx.activity.r_2.h(this.totalText, R.string.le, builder);
                    }
                    if ((dirtyFlags & 0x700900L) != 0L) {
                        Trip.Company company = trip != null ? trip.getCompany() : null;
                        updateRegistration(20, company);
                        // With no company, companyImage and companyName stay null, and loadImage
                        // and nameText then receive null.
                        if (company != null) {
                            companyImage = company.getProfileImage();
                            companyName = company.getOfficialName();
                        }
                    }
                    if ((dirtyFlags & 0x600904L) != 0L) {
                        // Only the trip class is registered, under id 2. details itself is read
                        // but not observed, so it is re-read only when the trip, booking or model
                        // bit is set.
                        Trip.Details details = trip != null ? trip.getDetails() : null;
                        BaseModel tripClass = details != null ? details.getTripClass() : null;
                        updateRegistration(2, tripClass);
                        tripClassName = tripClass != null ? tripClass.getName() : null;
                    }
                }
                // These values come straight from the Book with no observable of their own. They
                // refresh only when the booking bit, the view-model bit or the full-rebind bit is
                // set.
                long bookingDirty = dirtyFlags & 0x600800L;
                if (bookingDirty != 0L) {
                    List<BusUnit> seats;
                    City toCity;
                    boolean hasPromoCode;
                    City fromCity;
                    boolean roundTrip;
                    double roundTripValue;
                    String discountValue;
                    if (book != null) {
                        seats = book.getSeats();
                        toCity = book.getToCity();
                        roundTripValue = book.calculateRoundTripValue();
                        hasPromoCode = book.hasPromoCode();
                        fromCity = book.getFromCity();
                        roundTrip = book.getRoundTrip();
                        discountValue = book.discountValue();
                    } else {
                        seats = null;
                        toCity = null;
                        hasPromoCode = false;
                        fromCity = null;
                        roundTrip = false;
                        roundTripValue = 0.0;
                        discountValue = null;
                    }
                    if (bookingDirty != 0L) {
                        dirtyFlags |= hasPromoCode ? 0x400000000L : 0x200000000L;
                    }
                    if ((dirtyFlags & 0x600800L) != 0L) {
                        dirtyFlags |= roundTrip ? 0x4000000000L : 0x2000000000L;
                    }
                    boolean noSeats;
                    int seatCount;
                    // A null seat list gives a count of 0 but noSeats false, so the seat rows stay
                    // VISIBLE; only an empty list hides them. For example, 2 seats gives a count
                    // of 2 and VISIBLE.
                    if (seats != null) {
                        seatCount = seats.size();
                        noSeats = seats.isEmpty();
                    } else {
                        seatCount = 0;
                        noSeats = false;
                    }
                    if ((dirtyFlags & 0x600800L) != 0L) {
                        dirtyFlags |= noSeats ? 0x1000000000L : 0x800000000L;
                    }
                    // toCityName feeds both toCityText and destinationText.
                    toCityName = toCity != null ? toCity.getName() : null;
                    String roundTripValueText = Strings.concat(roundTripValue, " ");
                    // GONE removes the promo and round-trip rows from the layout entirely when the
                    // Book has no promo code or is not a round trip.
                    promoCodeVisibility = hasPromoCode ? View.VISIBLE : View.GONE;
                    roundTripVisibility = roundTrip ? View.VISIBLE : View.GONE;
                    String discountValueText = androidx.activity.f_2.d(discountValue, " ");
                    fromCityName = fromCity != null ? fromCity.getName() : null;
                    String ticketCountText = androidx.activity.s_2.c(seatCount, " ");
                    seatsSizeText = androidx.activity.s_2.c(seatCount, "");
                    seatsVisibility = noSeats ? View.GONE : View.VISIBLE;
                    StringBuilder builder = androidx.activity.r_2.i(roundTripValueText);
                    roundTripText = androidx.activity.r_2.h(this.priceLabelText, R.string.le, builder);
                    StringBuilder builder1 = androidx.activity.r_2.i(discountValueText);
                    discountText = androidx.activity.r_2.h(this.classText, R.string.le, builder1);
                    StringBuilder builder2 = androidx.activity.r_2.i(ticketCountText);
                    // The ticket count uses R.string.tickets_small, while the money amounts in
                    // this method use R.string.le.
                    ticketsText = androidx.activity.r_2.h(this.dateText, R.string.tickets_small, builder2);
                }
                if ((dirtyFlags & 0x602800L) != 0L) {
                    // The promo text is read back into inputText. The inverse listener writes to
                    // the same PromoCode, so typing and model changes meet here.
                    Book.PromoCode promoCode = book != null ? book.getPromoCode() : null;
                    updateRegistration(13, promoCode);
                    promoText = promoCode != null ? promoCode.getPromoText() : null;
                }
            }
            if ((dirtyFlags & 0x608000L) != 0L) {
                if (viewModel != null) {
                    // expandListener and expanded are plain fields of the view model. Only
                    // expanded is registered (id 15), so replacing expandListener takes effect
                    // only after a model or full rebind.
                    expandListener = viewModel.expandListener;
                    expanded = viewModel.expanded;
                }
                updateRegistration(15, expanded);
            }
            if ((dirtyFlags & 0x604000L) != 0L) {
                ObservableDouble total = viewModel != null ? viewModel.total : null;
                // A null total is shown as 0.0 in grandTotalText.
                updateRegistration(14, total);
                StringBuilder builder = androidx.activity.r_2.i(
                        Strings.concat(total != null ? total.get() : 0.0, " "));
                totalValueText = androidx.activity.r_2.h(this.grandTotalText, R.string.le, builder);
            }
        }

        boolean latitudeEmpty;
        // The latitude is read only when branch bit 0x2000000 shows that a location exists. A null
        // latitude counts as not empty.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            String latitude = fromLocation != null ? fromLocation.getLatitude() : null;
            latitudeEmpty = latitude != null ? latitude.isEmpty() : false;
        } else {
            latitudeEmpty = false;
        }
        boolean primaryButtonLocked;
        // promoLoading is read only when submitting is true. Its registration under id 17 sets bit
        // 17, which lies in the 0x620002 mask that guards the primary button.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            ObservableBoolean promoLoading = viewModel != null ? viewModel.promoLoading : null;
            updateRegistration(17, promoLoading);
            primaryButtonLocked = promoLoading != null ? promoLoading.get() : false;
        } else {
            primaryButtonLocked = false;
        }
        // Combines the two location checks: a missing location or an empty latitude makes endIcon
        // INVISIBLE. For example, a location with a non-empty latitude gives VISIBLE, and a null
        // location gives INVISIBLE.
        long locationDirty = dirtyFlags & 0x611900L;
        int endIconVisibility;
        if (locationDirty != 0L) {
            if (fromLocationMissing) {
                latitudeEmpty = true;
            }
            if (locationDirty != 0L) {
                dirtyFlags |= latitudeEmpty ? 0x100000000L : 0x80000000L;
            }
            endIconVisibility = latitudeEmpty ? View.INVISIBLE : View.VISIBLE;
        } else {
            endIconVisibility = 0;
        }
        long submittingDirty = dirtyFlags & 0x620002L;
        boolean primaryButtonEnabled;
        // primaryButton is enabled only when submitting is true and promoLoading is false, because
        // notSubmitting forces it locked and otherwise it mirrors promoLoading. For example,
        // submitting true with promoLoading true gives disabled.
        if (submittingDirty != 0L) {
            if (notSubmitting) {
                primaryButtonLocked = true;
            }
            if (submittingDirty != 0L) {
                dirtyFlags |= primaryButtonLocked ? 0x40000000000L : 0x20000000000L;
            }
            primaryButtonEnabled = !primaryButtonLocked;
        } else {
            primaryButtonEnabled = false;
        }

        // Listeners are attached only on a full rebind. None of them captures the view model,
        // because each callback reads it at click time.
        if ((dirtyFlags & 0x400000L) != 0L) {
            this.titleText.setOnClickListener(this.checkboxClickCallback);
            // The inverse listener is attached with no plain checked-change listener. Each toggle
            // of selectBox runs checkedChangeListenerAttrChanged, which sets submitting.
            CompoundButtonBindingAdapter.setListeners(this.selectBox, null, this.checkedChangeListenerAttrChanged);
            // Only the after-change slot is filled, so every edit of inputText calls
            // textWatcherchange.
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.textWatcherchange);
            this.footerText.setOnClickListener(this.removeClickCallback);
            this.startIcon.setOnClickListener(this.cardClickCallback);
            this.endIcon.setOnClickListener(this.bookClickCallback);
            this.overlayView.setOnClickListener(this.headerClickCallback);
            this.statusText.setOnClickListener(this.promoClickCallback);
            this.separatorView.setOnClickListener(this.dividerClickCallback);
            this.primaryButton.setOnClickListener(this.tripClickCallback);
            this.secondaryButton.setOnClickListener(this.seatClickCallback);
        }
        if ((dirtyFlags & 0x640d00L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, toTimeText);
        }
        if ((dirtyFlags & 0x690900L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, fromTimeText);
        }
        // The checked state is compared first, so the same value does not trigger the checked
        // listener and loop back through the inverse binding into submitting.
        if ((dirtyFlags & 0x600002L) != 0L) {
            if (this.selectBox.isChecked() != submitting) {
                this.selectBox.setChecked(submitting);
            }
            this.primaryButton.setBackground(primaryButtonBackground);
        }
        if ((dirtyFlags & 0x700900L) != 0L) {
            // Image and name are updated together because both come from the trip's company.
            BindingAdapters.loadImage(this.avatarImage, companyImage);
            TextViewBindingAdapter.setText(this.nameText, companyName);
        }
        if ((dirtyFlags & 0x600808L) != 0L) {
            TextViewBindingAdapter.setText(this.codeText, dayDateText);
        }
        if ((dirtyFlags & 0x602800L) != 0L) {
            TextViewBindingAdapter.setText(this.inputText, promoText);
        }
        if ((dirtyFlags & 0x608000L) != 0L) {
            ExpandableLayout layout = this.detailsPanel;
            // Calls expanded.get(), so this group expects the view model to provide an expanded
            // field. The expansion listener is replaced only when the view model supplies one.
            layout.setExpanded(expanded.get());
            if (expandListener != null) {
                layout.setOnExpansionUpdateListener(expandListener);
            }
        }
        // All views driven by the Book's own values are written together under the booking mask.
        if ((dirtyFlags & 0x600800L) != 0L) {
            TextViewBindingAdapter.setText(this.headerText, fromCityName);
            this.arrivalText.setVisibility(seatsVisibility);
            this.durationText.setVisibility(seatsVisibility);
            this.stopsText.setVisibility(promoCodeVisibility);
            TextViewBindingAdapter.setText(this.classText, discountText);
            this.classText.setVisibility(promoCodeVisibility);
            this.seatsText.setVisibility(roundTripVisibility);
            TextViewBindingAdapter.setText(this.priceLabelText, roundTripText);
            this.priceLabelText.setVisibility(roundTripVisibility);
            TextViewBindingAdapter.setText(this.dateText, ticketsText);
            TextViewBindingAdapter.setText(this.seatCountText, seatsSizeText);
            TextViewBindingAdapter.setText(this.toCityText, toCityName);
            TextViewBindingAdapter.setText(this.destinationText, toCityName);
        }
        if ((dirtyFlags & 0x610b00L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, boardingPointName);
            TextViewBindingAdapter.setText(this.boardingIdText, boardingPointIdText);
        }
        // setRotation exists from API level 11, hence the build-version check.
        if ((dirtyFlags & 0x600020L) != 0L && getBuildSdkInt() >= 11) {
            this.startIcon.setRotation(arrowRotation);
        }
        // Uses the same mask as the location computation, so endIconVisibility is never written as
        // the default 0 (VISIBLE) by mistake.
        if ((dirtyFlags & 0x611900L) != 0L) {
            this.endIcon.setVisibility(endIconVisibility);
        }
        if ((dirtyFlags & 0x600010L) != 0L) {
            this.loadingBar.setVisibility(loadingBarVisibility);
            // Enabled state and visibility change together, so the promo button cannot be clicked
            // while it is hidden.
            this.secondaryButton.setEnabled(promoButtonEnabled);
            this.secondaryButton.setVisibility(secondaryButtonVisibility);
        }
        if ((dirtyFlags & 0x604000L) != 0L) {
            TextViewBindingAdapter.setText(this.grandTotalText, totalValueText);
        }
        if ((dirtyFlags & 0x600080L) != 0L) {
            TextViewBindingAdapter.setText(this.durationText, countdownText);
        }
        if ((dirtyFlags & 0x600040L) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, serviceFeeText);
        }
        // The mask includes bit 17, so a change in promoLoading also re-enables or disables
        // primaryButton.
        if ((dirtyFlags & 0x620002L) != 0L) {
            this.primaryButton.setEnabled(primaryButtonEnabled);
        }
        if ((dirtyFlags & 0x600001L) != 0L) {
            TextViewBindingAdapter.setText(this.promoCodeDescTv, subtotalText);
        }
        if ((dirtyFlags & 0x600900L) != 0L) {
            TextViewBindingAdapter.setText(this.totalText, ticketPriceText);
        }
        if ((dirtyFlags & 0x600904L) != 0L) {
            TextViewBindingAdapter.setText(this.feeText, tripClassName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            case 16:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            case 17:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            case 18:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            case 19:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            case 20:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (9 == variableId) {
            this.viewModel = (CheckoutViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            // Notifies this binding's own listeners that property 9 changed, then schedules
            // executeBindings.
            notifyPropertyChanged(9);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
