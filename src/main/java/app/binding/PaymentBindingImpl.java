/*
 * Binds a CheckoutViewModel to the checkout screen's views. It shows the payment options, prices,
 * balance and discount, keeps the option radios in step with the booking's payment method, and
 * starts a payment when the book button is clicked. Observable changes reach onFieldChange or
 * setVariable, and those only set bits in dirtyFlags. executeBindings later takes and clears those
 * bits under the lock, reads the view model once, and writes only the views whose bits are set.
 * Option clicks come back through onClick with a listener id; onClick changes the book held by the
 * view model and calls notifyChange, which marks the book bit for the next pass.
 */
package app.binding;

import util.Strings;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import carbon.widget.RadioButton;

import app.checkout.AlahlyPaymentHandler;
import app.checkout.CheckoutViewModel;
import app.checkout.FawaterakPaymentHandler;
import app.checkout.FawryPayCallback;
import app.checkout.FawryPayPaymentHandler;
import app.checkout.FawryPaymentHandler;
import app.checkout.GatewaySessionHandler;
import app.checkout.MerchantReferenceHandler;
import app.checkout.PaymentProcessor;
import app.checkout.ResultCallback;
import app.checkout.SubscriptionCardPagerAdapter;

import callback.ClickListener;
import adapters.TextBindingAdapter;
import app.ui.binding.BindingAdapters;
import app.util.Dimens;
import app.callback.ApiCallback;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.BusUnit;
import dev.selmeza.oto.englizya.model.Card;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.model.response.FawryResponse;
import dev.selmeza.oto.englizya.ui.custom.RTLViewPager;

import java.util.List;

/**
 * Implements ClickListener.ClickCallback so that the seven click listeners built in the
 * constructor report back to onClick with their own integer id.
 */
public final class PaymentBindingImpl extends WelcomePagerBinding implements ClickListener.ClickCallback {
    // views of WelcomePagerBinding under the names this binding reads
    public final TextView optionOneTitleTv = titleOneText;
    public final TextView optionTwoTitleTv = titleTwoText;
    public final TextView optionThreeTitleTv = titleThreeText;
    public final TextView optionFourTitleTv = titleFourText;
    public final TextView optionFiveTitleTv = titleFiveText;
    public final TextView textView14 = titleSixText;
    public final TextView textView4 = titleSevenText;
    public final TextView textView5 = titleEightText;
    public final TextView subTitleTv = titleNineText;
    public final TextView textView7 = descOneText;
    public final TextView textView8 = descTwoText;
    public final TextView textView59 = descThreeText;
    public final TextView textView61 = descFourText;
    public final TextView textView63 = descFiveText;
    /**
     * textView64 is the book button: it receives bookClickListener, loading hides it, and loading
     * or processing disables it.
     */
    public final AppCompatButton textView64 = nextButton;
    public final TextView textView17 = skipText;

    /**
     * Maps the ids of views that carry no binding tag to slots 33 to 54 of the array built by
     * mapBindings; the superclass receives none of these slots.
     */
    public static final SparseIntArray viewsWithIds;
    // Bit set of the bindings that still have to be re-evaluated
    public long dirtyFlags;
    /**
     * Taken from slot 31 and shown or hidden by the loading flag.
     */
    public final ProgressBar progressBar;
    /**
     * Each listener carries the id that onClick switches on: wallet 1, the two single-method
     * options 2 and 5, the two options that share one method 3 and 4, option A 6, and book 7.
     */
    public final ClickListener bookClickListener;
    public final ClickListener walletClickListener;
    public final ClickListener fawaterakFClickListener;
    public final ClickListener ahlyMomkenClickListener;
    public final ClickListener oPayCardClickListener;
    public final ClickListener fawaterakAClickListener;
    public final ClickListener oPayAllClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.headerG, 33);
        sparseIntArray.put(R.id.totalLabelTv, 34);
        sparseIntArray.put(R.id.imageView9, 35);
        sparseIntArray.put(R.id.imageView8, 36);
        sparseIntArray.put(R.id.balanceLabelTv, 37);
        sparseIntArray.put(R.id.verticalSeparatorV, 38);
        sparseIntArray.put(R.id.pointsLabelTv, 39);
        sparseIntArray.put(R.id.pointsTv, 40);
        sparseIntArray.put(R.id.fawryIm, 41);
        sparseIntArray.put(R.id.textView9, 42);
        sparseIntArray.put(R.id.imageView10, 43);
        sparseIntArray.put(R.id.imageView11, 44);
        sparseIntArray.put(R.id.cardNumberTv, 45);
        sparseIntArray.put(R.id.vodafoneIm, 46);
        sparseIntArray.put(R.id.opayIm, 47);
        sparseIntArray.put(R.id.textView10, 48);
        sparseIntArray.put(R.id.amanIm, 49);
        sparseIntArray.put(R.id.textView19, 50);
        sparseIntArray.put(R.id.ahlyMomkenIm, 51);
        sparseIntArray.put(R.id.textView20, 52);
        sparseIntArray.put(R.id.homeAct_endGl, 53);
        sparseIntArray.put(R.id.homeAct_startGl, 54);
    }

    /**
     * Asks mapBindings for 55 slots: the tagged views fill slots 0 to 32 and viewsWithIds places
     * the untagged ones at 33 to 54.
     */
    public PaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, null, viewsWithIds));
    }

    private PaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects in that parameter
        // position, so the slot order must match the layout's tags.
        super(bindingComponent, root, (ConstraintLayout) bindings[24], (RadioButton) bindings[25], (ConstraintLayout) bindings[20], (RadioButton) bindings[21], (TextView) bindings[26], (TextView) bindings[22], (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[18], (TextView) bindings[5], (TextView) bindings[4], (ConstraintLayout) bindings[13], (RadioButton) bindings[15], (TextView) bindings[6], (ConstraintLayout) bindings[9], (RadioButton) bindings[10], (ConstraintLayout) bindings[1], (RTLViewPager) bindings[8], (TextView) bindings[19], (ConstraintLayout) bindings[3], (RadioButton) bindings[7], (ConstraintLayout) bindings[16], (RadioButton) bindings[17], (TextView) bindings[23], (TextView) bindings[27], (TextView) bindings[12], (TextView) bindings[29], (TextView) bindings[30], (AppCompatButton) bindings[28], (TextView) bindings[2]);
        // This value is replaced by invalidateAll at the end of the constructor, which leaves only
        // bit 12 set.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views, so their tags no longer refer
        // to binding slots.
        this.optionAContainer.setTag((Object) null);
        this.optionARadio.setTag((Object) null);
        this.optionBContainer.setTag((Object) null);
        this.optionBRadio.setTag((Object) null);
        this.optionOneTitleTv.setTag((Object) null);
        this.optionTwoTitleTv.setTag((Object) null);
        this.optionThreeTitleTv.setTag((Object) null);
        this.optionFourTitleTv.setTag((Object) null);
        this.optionFiveTitleTv.setTag((Object) null);
        this.textView14.setTag((Object) null);
        this.textView4.setTag((Object) null);
        this.optionCContainer.setTag((Object) null);
        this.optionCRadio.setTag((Object) null);
        this.textView5.setTag((Object) null);
        this.optionDContainer.setTag((Object) null);
        this.optionDRadio.setTag((Object) null);
        this.optionEContainer.setTag((Object) null);
        this.pager.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Slot 32 may be absent from the layout, so it is passed on only when mapBindings found
        // it.
        Object includedView = bindings[32];
        if (includedView != null) {
            androidx.viewpager2.widget.d_2.b((View) includedView);
        }
        // The progress bar is a field of this class rather than of the superclass, so it is read
        // from its slot here.
        this.progressBar = (ProgressBar) bindings[31];
        this.progressBar.setTag((Object) null);
        this.subTitleTv.setTag((Object) null);
        this.optionFContainer.setTag((Object) null);
        this.optionFRadio.setTag((Object) null);
        this.optionGContainer.setTag((Object) null);
        this.optionGRadio.setTag((Object) null);
        this.textView7.setTag((Object) null);
        this.textView8.setTag((Object) null);
        this.textView59.setTag((Object) null);
        this.textView61.setTag((Object) null);
        this.textView63.setTag((Object) null);
        this.textView64.setTag((Object) null);
        this.textView17.setTag((Object) null);
        // Stores this binding on the root view under the library's dataBinding tag, so the binding
        // can be looked up from the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener must be created before invalidateAll. The first pass attaches them to the
        // option containers and the book button.
        this.bookClickListener = new ClickListener(this, 7);
        this.walletClickListener = new ClickListener(this, 1);
        this.fawaterakFClickListener = new ClickListener(this, 2);
        this.ahlyMomkenClickListener = new ClickListener(this, 6);
        this.oPayCardClickListener = new ClickListener(this, 3);
        this.fawaterakAClickListener = new ClickListener(this, 5);
        this.oPayAllClickListener = new ClickListener(this, 4);
        // Sets bit 12 and requests a rebind, so the first executeBindings pass writes every view
        // and attaches the listeners.
        invalidateAll();
    }

    /**
     * Handles a click from one of the seven listeners. Ids 1 to 6 change the payment selection on
     * the current book, and id 7 validates the booking and starts the payment request. Every
     * branch first returns without effect while no view model has been set.
     */
    @Override
    public final void onClick(int i) {
        // the ids are the ones given to the click listeners in the constructor
        switch (i) {
            case 1:
                // Each case assumes that book holds a Book; if get() returned null, the cast value
                // would throw NullPointerException on the first setter.
                CheckoutViewModel pagerViewModel = this.pagerViewModel;
                if (pagerViewModel != null) {
                    // Order matters: the old card is cleared, the wallet method is set, and then
                    // the user's wallet card is attached. The user field must hold a value,
                    // because findWallet is called on it directly.
                    ObservableField book = pagerViewModel.book;
                    ((Book) book.get()).setCard((Card) null);
                    ((Book) book.get()).setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.TazcaraWallet);
                    ((Book) book.get()).setCard(pagerViewModel.user.get().findWallet());
                    // notifyChange fires a whole-object change, so onFieldChange case 2 sets bit 2
                    // and the next pass recomputes the radios, titles and card total.
                    book.notifyChange();
                    return;
                }
                return;
            case 2:
                CheckoutViewModel pagerViewModel2 = this.pagerViewModel;
                if (pagerViewModel2 != null) {
                    ObservableField book2 = pagerViewModel2.book;
                    ((Book) book2.get()).setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.Fawaterak_F);
                    book2.notifyChange();
                    return;
                }
                return;
            case 3:
                CheckoutViewModel pagerViewModel3 = this.pagerViewModel;
                if (pagerViewModel3 != null) {
                    // Cases 3 and 4 set the same method and differ only in the type.
                    // executeBindings uses that type to choose which of the two radios is checked.
                    ObservableField book3 = pagerViewModel3.book;
                    ((Book) book3.get()).setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.OPay);
                    ((Book) book3.get()).setoPayType(Trip.PaymentMethod.OPayType.BankCard);
                    book3.notifyChange();
                    return;
                }
                return;
            case 4:
                CheckoutViewModel pagerViewModel4 = this.pagerViewModel;
                if (pagerViewModel4 != null) {
                    ObservableField book4 = pagerViewModel4.book;
                    ((Book) book4.get()).setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.OPay);
                    ((Book) book4.get()).setoPayType(Trip.PaymentMethod.OPayType.ALL);
                    book4.notifyChange();
                    return;
                }
                return;
            case 5:
                CheckoutViewModel pagerViewModel5 = this.pagerViewModel;
                if (pagerViewModel5 != null) {
                    ObservableField book5 = pagerViewModel5.book;
                    ((Book) book5.get()).setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.Fawaterak_A);
                    book5.notifyChange();
                    return;
                }
                return;
            case 6:
                CheckoutViewModel pagerViewModel6 = this.pagerViewModel;
                if (pagerViewModel6 != null) {
                    ObservableField book6 = pagerViewModel6.book;
                    ((Book) book6.get()).setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.Alahlymomkn);
                    book6.notifyChange();
                    return;
                }
                return;
            case 7:
                CheckoutViewModel pagerViewModel7 = this.pagerViewModel;
                // No payment starts unless the booking validator passes; an invalid booking
                // returns silently.
                if (pagerViewModel7 != null && pagerViewModel7.getBookingValidator().isValid()) {
                    ObservableField book7 = pagerViewModel7.book;
                    ApiCallback<FawryResponse> apiCallback;
                    // Chooses a callback class for each supported payment method. Loading is
                    // switched on just before a request is made, which hides the book button and
                    // shows the progress bar through the loading observable.
                    if (((Book) book7.get()).getPaymentMethod().equals(Trip.PaymentMethod.PAYMENT_METHOD.FawryPay)) {
                        pagerViewModel7.setLoading(true);
                        apiCallback = new FawryPayCallback(pagerViewModel7);
                    } else if (((Book) book7.get()).getPaymentMethod().equals(Trip.PaymentMethod.PAYMENT_METHOD.Fawaterak_F)) {
                        pagerViewModel7.setLoading(true);
                        apiCallback = new FawryPaymentHandler(pagerViewModel7);
                    } else if (((Book) book7.get()).getPaymentMethod().equals(Trip.PaymentMethod.PAYMENT_METHOD.Alahlymomkn)) {
                        pagerViewModel7.setLoading(true);
                        apiCallback = new AlahlyPaymentHandler(pagerViewModel7);
                    } else if (((Book) book7.get()).getPaymentMethod().equals(Trip.PaymentMethod.PAYMENT_METHOD.Fawaterak_A)) {
                        pagerViewModel7.setLoading(true);
                        apiCallback = new FawaterakPaymentHandler(pagerViewModel7);
                    } else if (((Book) book7.get()).getPaymentMethod().equals(Trip.PaymentMethod.PAYMENT_METHOD.AAIB)) {
                        pagerViewModel7.setLoading(true);
                        apiCallback = new GatewaySessionHandler(pagerViewModel7);
                    } else if (((Book) book7.get()).getPaymentMethod().equals(Trip.PaymentMethod.PAYMENT_METHOD.TazcaraWallet) || ((Book) book7.get()).getPaymentMethod().equals(Trip.PaymentMethod.PAYMENT_METHOD.TazcaraWalletSubscriptions)) {
                        // Both wallet methods require validateCardBalance to pass. Otherwise the
                        // empty-balance message is shown and no request is made, so loading stays
                        // off.
                        if (((Book) book7.get()).validateCardBalance()) {
                            pagerViewModel7.setLoading(true);
                            apiCallback = new FawryPayPaymentHandler(pagerViewModel7);
                        } else {
                            pagerViewModel7.messageView.showMessage(pagerViewModel7.resourceProvider.getString(R.string.card_empty_balance_message));
                            return;
                        }
                    } else if (((Book) book7.get()).getPaymentMethod().equals(Trip.PaymentMethod.PAYMENT_METHOD.OPay)) {
                        pagerViewModel7.setLoading(true);
                        apiCallback = new MerchantReferenceHandler(pagerViewModel7);
                    } else {
                        // A method that matches none of the branches makes no request and leaves
                        // loading unchanged.
                        return;
                    }
                    // Every method sends the same api request built from the current book, with
                    // only the wrapped callback differing. The handle returned by callApi is kept
                    // in bookingConfig.
                    PaymentProcessor paymentProcessor = pagerViewModel7.paymentProcessor;
                    pagerViewModel7.bookingConfig = paymentProcessor.callApi(paymentProcessor.api.payWithFawry((Book) book7.get()), new ResultCallback(apiCallback));
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Recomputes the views whose dirty bits are set. Bits 0 to 12 name the inputs that changed.
     * While values are read, higher bits are OR'd into the local copy to record which branch each
     * condition took, and later sections test those bits before reading more data. View writes
     * come last, each guarded by the mask of the inputs it depends on.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives during the pass
        // sets a fresh bit and gets a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CheckoutViewModel viewModel = this.pagerViewModel;
        double noDiscount = 0.0;
        boolean walletSelected;
        String optionFourTitle;
        String balanceText;
        int bookButtonVisibility;
        boolean hasPagerItems;
        int ahlyVisibility;
        int creditCardVisibility;
        boolean oPaySelected;
        int fawryVisibility;
        int walletVisibility;
        String optionThreeTitle;
        int progressVisibility;
        Card card;
        String infoText;
        String totalPriceText;
        boolean fawaterakFSelected;
        int oPayVisibility;
        Book book;
        boolean notLoading;
        int amanVisibility;
        String optionFiveTitle;
        String cardTotalText;
        boolean ahlySelected;
        int cashDiscountFlag;
        String optionTwoTitle;
        String optionOneTitle;
        boolean fawaterakASelected;
        int seatsVisibility;
        SubscriptionCardPagerAdapter pagerAdapter;
        List pagerItems;
        String maskedPhone;
        // Bits 0 to 10 match the ids passed to updateRegistration: 0 infoText, 1 trip, 2 book
        // field, 3 user, 4 processing, 5 card field, 6 user field, 7 book user, 8 pager items, 9
        // card, 10 loading. Bit 11 is the view model variable and bit 12 is invalidateAll, so
        // 0x1fff tests any of them. For example, 0x1806 means bits 1, 2, 11 and 12.
        if ((0x1fffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x1801L) != 0L) {
                ObservableField infoField;
                if (viewModel != null) {
                    infoField = viewModel.infoText;
                } else {
                    infoField = null;
                }
                // Registering under id 0 routes later infoText changes to onFieldChange case 0.
                // Registering null removes any earlier registration for that id.
                updateRegistration(0, infoField);
                if (infoField != null) {
                    infoText = (String) infoField.get();
                } else {
                    infoText = null;
                }
            } else {
                infoText = null;
            }
            // The book is read when any value derived from it may have changed: trip, selection,
            // book user or card total.
            if ((0x1aa6L & dirtyFlags) != 0L) {
                ObservableField bookField;
                if (viewModel != null) {
                    bookField = viewModel.book;
                } else {
                    bookField = null;
                }
                updateRegistration(2, bookField);
                if (bookField != null) {
                    book = (Book) bookField.get();
                } else {
                    book = null;
                }
                // Trip-based visibilities depend on the trip, the book that holds it, the view
                // model and a full invalidation.
                long tripFlags = dirtyFlags & 0x1806L;
                if (tripFlags != 0L) {
                    Trip trip = book != null ? book.getTrip() : null;
                    // Registers the trip object itself under id 1, so a change notified by the
                    // trip refreshes the option visibilities even when the book is not replaced.
                    updateRegistration(1, trip);
                    boolean ahalyMomkenEnabled;
                    boolean oPayEnabled;
                    boolean fawryEnabled;
                    boolean creditCardEnabled;
                    boolean amanEnabled;
                    // Without a trip every flag is false, so all five trip-controlled containers
                    // are hidden.
                    if (trip != null) {
                        ahalyMomkenEnabled = trip.isAhalyMomkenEnabled();
                        oPayEnabled = trip.isOPayEnabled();
                        fawryEnabled = trip.isFawryEnabled();
                        creditCardEnabled = trip.isCreditCardEnabled();
                        amanEnabled = trip.isAmanEnabled();
                    } else {
                        amanEnabled = false;
                        ahalyMomkenEnabled = false;
                        oPayEnabled = false;
                        fawryEnabled = false;
                        creditCardEnabled = false;
                    }
                    if (tripFlags != 0L) {
                        // Records the branch taken. The first flag sets bit 20 (1048576) when true
                        // and bit 19 (524288) when false, and the next four checks follow the same
                        // pattern for the other options.
                        dirtyFlags |= ahalyMomkenEnabled ? 1048576L : 524288L;
                    }
                    if ((dirtyFlags & 0x1806L) != 0L) {
                        dirtyFlags |= oPayEnabled ? 16777216L : 8388608L;
                    }
                    if ((dirtyFlags & 0x1806L) != 0L) {
                        dirtyFlags |= fawryEnabled ? 65536L : 32768L;
                    }
                    if ((dirtyFlags & 0x1806L) != 0L) {
                        dirtyFlags |= creditCardEnabled ? 262144L : 131072L;
                    }
                    if ((dirtyFlags & 0x1806L) != 0L) {
                        dirtyFlags |= amanEnabled ? 4398046511104L : 2199023255552L;
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE. For example, a trip that disables one
                    // option sets that option's container to 8 while the others get 0.
                    ahlyVisibility = ahalyMomkenEnabled ? 0 : 8;
                    oPayVisibility = oPayEnabled ? 0 : 8;
                    fawryVisibility = fawryEnabled ? 0 : 8;
                    creditCardVisibility = creditCardEnabled ? 0 : 8;
                    amanVisibility = amanEnabled ? 0 : 8;
                } else {
                    // These zeros are never applied, because the visibility writes use the same
                    // 0x1806 mask and are skipped.
                    amanVisibility = 0;
                    ahlyVisibility = 0;
                    oPayVisibility = 0;
                    fawryVisibility = 0;
                    creditCardVisibility = 0;
                }
                // Selection, price titles and seat visibility depend only on the book, the view
                // model and a full invalidation, which is 0x1804.
                long selectionFlags = dirtyFlags & 0x1804L;
                if (selectionFlags != 0L) {
                    List<BusUnit> seats;
                    float totalPrice;
                    if (book != null) {
                        seats = book.getSeats();
                        // The total is computed once here and shared by the five option titles and
                        // the total text.
                        totalPrice = book.calculateTotalPrice(true);
                        ahlySelected = book.checkSelectedPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.Alahlymomkn);
                        fawaterakFSelected = book.checkSelectedPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.Fawaterak_F);
                        walletSelected = book.checkSelectedPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.TazcaraWallet);
                        fawaterakASelected = book.checkSelectedPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.Fawaterak_A);
                        oPaySelected = book.checkSelectedPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.OPay);
                    } else {
                        oPaySelected = false;
                        fawaterakASelected = false;
                        ahlySelected = false;
                        fawaterakFSelected = false;
                        walletSelected = false;
                        seats = null;
                        totalPrice = 0.0F;
                    }
                    if (selectionFlags != 0L) {
                        dirtyFlags |= ahlySelected ? 16384L : 8192L;
                    }
                    if ((dirtyFlags & 0x1804L) != 0L) {
                        dirtyFlags |= fawaterakFSelected ? 70368744177664L : 35184372088832L;
                    }
                    if ((dirtyFlags & 0x1804L) != 0L) {
                        dirtyFlags |= walletSelected ? 4294967296L : 2147483648L;
                    }
                    if ((dirtyFlags & 0x1804L) != 0L) {
                        dirtyFlags |= fawaterakASelected ? 1099511627776L : 549755813888L;
                    }
                    if ((dirtyFlags & 0x1804L) != 0L) {
                        // An OPay selection sets bits 28 and 48, and the payment type lookup after
                        // this block reads the type only when those bits are present. Otherwise
                        // bits 27 and 47 are set and the type is never read.
                        if (oPaySelected) {
                            dirtyFlags = dirtyFlags | 0x10000000L | 0x1000000000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x8000000L | 0x800000000000L;
                        }
                    }
                    boolean noSeats;
                    // A null seat list counts as not empty, so the seat rows stay visible. Only an
                    // empty list hides them.
                    if (seats != null) {
                        noSeats = seats.isEmpty();
                    } else {
                        noSeats = false;
                    }
                    if ((dirtyFlags & 0x1804L) != 0L) {
                        dirtyFlags |= noSeats ? 1073741824L : 536870912L;
                    }
                    // Float concatenation gives, for example, "150.0 " for 150.0F. Each title is
                    // then built from this text, the target view and R.string.le.
                    String priceText = totalPrice + " ";
                    seatsVisibility = noSeats ? 8 : 0;
                    StringBuilder builder = androidx.activity.r_2.i(priceText);
                    optionOneTitle = androidx.activity.r_2.h(this.optionOneTitleTv, R.string.le, builder);
                    StringBuilder builder1 = androidx.activity.r_2.i(priceText);
                    optionThreeTitle = androidx.activity.r_2.h(this.optionThreeTitleTv, R.string.le, builder1);
                    StringBuilder builder2 = androidx.activity.r_2.i(priceText);
                    optionTwoTitle = androidx.activity.r_2.h(this.optionTwoTitleTv, R.string.le, builder2);
                    StringBuilder builder3 = androidx.activity.r_2.i(priceText);
                    optionFourTitle = androidx.activity.r_2.h(this.optionFourTitleTv, R.string.le, builder3);
                    StringBuilder builder4 = androidx.activity.r_2.i(priceText);
                    optionFiveTitle = androidx.activity.r_2.h(this.optionFiveTitleTv, R.string.le, builder4);
                    StringBuilder builder5 = androidx.activity.r_2.i(priceText);
                    totalPriceText = androidx.activity.r_2.h(this.textView17, R.string.le, builder5);
                } else {
                    optionFiveTitle = null;
                    totalPriceText = null;
                    oPaySelected = false;
                    fawaterakASelected = false;
                    ahlySelected = false;
                    optionOneTitle = null;
                    walletSelected = false;
                    optionTwoTitle = null;
                    optionFourTitle = null;
                    optionThreeTitle = null;
                    seatsVisibility = 0;
                    fawaterakFSelected = false;
                }
                // The book's user is registered under id 7, so a change notified by that user
                // refreshes the masked phone number texts.
                if ((dirtyFlags & 0x1884L) != 0L) {
                    UserData bookUser;
                    if (book != null) {
                        bookUser = book.getUser();
                    } else {
                        bookUser = null;
                    }
                    updateRegistration(7, bookUser);
                    if (bookUser != null) {
                        maskedPhone = bookUser.muskedPhoneNumber();
                    } else {
                        maskedPhone = null;
                    }
                } else {
                    maskedPhone = null;
                }
            } else {
                // No book-related bit is set. These defaults are never written, because every view
                // write that uses them has a mask that is also clear.
                maskedPhone = null;
                optionFiveTitle = null;
                optionThreeTitle = null;
                totalPriceText = null;
                seatsVisibility = 0;
                oPaySelected = false;
                book = null;
                fawaterakASelected = false;
                amanVisibility = 0;
                ahlySelected = false;
                fawaterakFSelected = false;
                ahlyVisibility = 0;
                oPayVisibility = 0;
                fawryVisibility = 0;
                creditCardVisibility = 0;
                optionOneTitle = null;
                walletSelected = false;
                optionTwoTitle = null;
                optionFourTitle = null;
            }
            // The card field is registered under id 5 and the card object under id 9, so balance
            // and discount refresh whether the field is replaced or the card notifies a change.
            if ((dirtyFlags & 0x1a24L) != 0L) {
                ObservableField cardField;
                if (viewModel != null) {
                    cardField = viewModel.card;
                } else {
                    cardField = null;
                }
                updateRegistration(5, cardField);
                if (cardField != null) {
                    card = (Card) cardField.get();
                } else {
                    card = null;
                }
                updateRegistration(9, card);
                // Balance and discount texts ignore the book bit and depend only on the card, the
                // view model and invalidation, which is 0x1a20.
                long cardFlags = dirtyFlags & 0x1a20L;
                if (cardFlags != 0L) {
                    double cardBalance;
                    int discountCash;
                    // With no card the balance is 0.0 and there is no cash discount, so the
                    // percent form is chosen further down.
                    if (card != null) {
                        cardBalance = card.getCardBalance();
                        discountCash = card.getDiscountCash();
                    } else {
                        cardBalance = 0.0;
                        discountCash = 0;
                    }
                    String balance = Strings.concat(cardBalance, " ");
                    // Only a discountCash of exactly 1 selects the cash form. This sets bit 22
                    // (4194304); any other value sets bit 21 (2097152). The discount text section
                    // later reads those bits.
                    if (discountCash == 1) {
                        cashDiscountFlag = 1;
                    } else {
                        cashDiscountFlag = 0;
                    }
                    if (cardFlags != 0L) {
                        dirtyFlags |= cashDiscountFlag != 0 ? 4194304L : 2097152L;
                    }
                    StringBuilder builder = androidx.activity.r_2.i(balance);
                    balanceText = androidx.activity.r_2.h(this.textView4, R.string.le, builder);
                } else {
                    balanceText = null;
                    cashDiscountFlag = 0;
                }
                // The card total is recomputed whenever this block runs, including when only the
                // book changed, and falls back to 0.0F with no book.
                StringBuilder builder = androidx.activity.r_2.i((book != null ? book.calculateTotalPrice(card) : 0.0F) + " ");
                cardTotalText = androidx.activity.r_2.h(this.textView14, R.string.le, builder);
            } else {
                card = null;
                balanceText = null;
                cardTotalText = null;
                cashDiscountFlag = 0;
            }
            // Wallet visibility depends on the user field (id 6), the user object (id 3), the view
            // model and invalidation.
            long userFlags = dirtyFlags & 0x1848L;
            if (userFlags != 0L) {
                ObservableField userField;
                if (viewModel != null) {
                    userField = viewModel.user;
                } else {
                    userField = null;
                }
                updateRegistration(6, userField);
                UserData user;
                if (userField != null) {
                    user = (UserData) userField.get();
                } else {
                    user = null;
                }
                updateRegistration(3, user);
                int hasUser;
                if (user != null) {
                    hasUser = 1;
                } else {
                    hasUser = 0;
                }
                // Records bit 36 when a user exists and bit 35 when none does.
                if (userFlags != 0L) {
                    dirtyFlags |= hasUser != 0 ? 68719476736L : 34359738368L;
                }
                // With no user, the wallet option becomes View.INVISIBLE (4) rather than GONE, so
                // it keeps its space in the layout.
                if (hasUser == 0) {
                    walletVisibility = 4;
                } else {
                    walletVisibility = 0;
                }
            } else {
                walletVisibility = 0;
            }
            if ((0x1900L & dirtyFlags) != 0L) {
                ObservableField itemsField;
                if (viewModel != null) {
                    pagerAdapter = viewModel.pagerAdapter;
                    itemsField = viewModel.pagerItems;
                } else {
                    pagerAdapter = null;
                    itemsField = null;
                }
                updateRegistration(8, itemsField);
                if (itemsField != null) {
                    pagerItems = (List) itemsField.get();
                } else {
                    pagerItems = null;
                }
                // Because a null list falls back to false before negation, a null list yields true
                // and an empty list yields false.
                hasPagerItems = !(pagerItems != null ? pagerItems.isEmpty() : false);
            } else {
                pagerAdapter = null;
                pagerItems = null;
                hasPagerItems = false;
            }
            // Loading is read for bits 4, 10, 11 and 12, because the button's enabled state also
            // depends on it when only processing changed.
            if ((dirtyFlags & 0x1c10L) != 0L) {
                ObservableBoolean loadingField;
                if (viewModel != null) {
                    loadingField = viewModel.loading;
                } else {
                    loadingField = null;
                }
                updateRegistration(10, loadingField);
                boolean loading;
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = false;
                }
                if ((dirtyFlags & 0x1c00L) != 0L) {
                    dirtyFlags |= loading ? 17179869184L : 8589934592L;
                }
                // When not loading, bit 38 (0x4000000000) is set, and only then is the processing
                // flag read below. While loading, bit 37 is set and processing is skipped.
                notLoading = !loading;
                if ((dirtyFlags & 0x1c10L) != 0L) {
                    if (notLoading) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x1c00L) != 0L) {
                    dirtyFlags |= notLoading ? 17592186044416L : 8796093022208L;
                }
                long visibilityFlags = dirtyFlags & 0x1c00L;
                // For example, loading true gives a button of 4 (INVISIBLE) and a progress bar of
                // 0 (VISIBLE); loading false gives a button of 0 and a progress bar of 8 (GONE).
                // When only processing changed, both stay 0 but neither is written.
                bookButtonVisibility = visibilityFlags != 0L && !notLoading ? 4 : 0;
                progressVisibility = visibilityFlags != 0L && !loading ? 8 : 0;
            } else {
                notLoading = false;
                progressVisibility = 0;
                bookButtonVisibility = 0;
            }
        } else {
            // When none of bits 0 to 12 are set, no higher bit is set either, so every guarded
            // write below is skipped.
            card = null;
            pagerAdapter = null;
            walletSelected = false;
            optionFourTitle = null;
            bookButtonVisibility = 0;
            optionFiveTitle = null;
            optionThreeTitle = null;
            seatsVisibility = 0;
            fawaterakFSelected = false;
            cardTotalText = null;
            totalPriceText = null;
            pagerItems = null;
            optionOneTitle = null;
            balanceText = null;
            progressVisibility = 0;
            oPaySelected = false;
            fawryVisibility = 0;
            walletVisibility = 0;
            fawaterakASelected = false;
            oPayVisibility = 0;
            book = null;
            optionTwoTitle = null;
            hasPagerItems = false;
            notLoading = false;
            amanVisibility = 0;
            ahlyVisibility = 0;
            creditCardVisibility = 0;
            maskedPhone = null;
            infoText = null;
            ahlySelected = false;
            cashDiscountFlag = 0;
        }
        boolean oPayAllSelected;
        boolean oPayCardSelected;
        // The type is read only when the OPay branch set bits 28 or 48, so an unselected book
        // never reads its type.
        if ((dirtyFlags & 0x1000010000000L) != 0L) {
            Trip.PaymentMethod.OPayType oPayType = book != null ? book.getOPayType() : null;
            if ((dirtyFlags & 0x10000000L) != 0L && oPayType != null) {
                oPayAllSelected = oPayType.equals(Trip.PaymentMethod.OPayType.ALL);
            } else {
                oPayAllSelected = false;
            }
            if ((dirtyFlags & 0x1000000000000L) != 0L && oPayType != null) {
                oPayCardSelected = oPayType.equals(Trip.PaymentMethod.OPayType.BankCard);
            } else {
                oPayCardSelected = false;
            }
        } else {
            oPayAllSelected = false;
            oPayCardSelected = false;
        }
        boolean buttonEnabled;
        // Processing is read only on the not-loading branch (bit 38). A missing field counts as
        // not processing, so the button starts out enabled.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            ObservableBoolean processingField;
            if (viewModel != null) {
                processingField = viewModel.processing;
            } else {
                processingField = null;
            }
            // Registers processing under id 4, so its changes arrive as bit 4 and re-run the
            // enabled-state logic.
            updateRegistration(4, processingField);
            buttonEnabled = !(processingField != null ? processingField.get() : false);
        } else {
            buttonEnabled = false;
        }
        String cashDiscountText;
        String percentDiscountText;
        // Runs only when the card block recorded bit 21 or 22. For example, a discountAll of 12.7
        // builds the cash form from "12.7 ", or the percent form from the truncated int 12 and
        // "%".
        if ((dirtyFlags & 0x600000L) != 0L) {
            double discountAll = card != null ? card.getDiscountAll() : noDiscount;
            if ((dirtyFlags & 0x400000L) != 0L) {
                StringBuilder builder = androidx.activity.r_2.i(Strings.concat(discountAll, " "));
                cashDiscountText = androidx.activity.r_2.h(this.textView5, R.string.le, builder);
            } else {
                cashDiscountText = null;
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                percentDiscountText = androidx.activity.s_2.c((int) discountAll, "%");
            } else {
                percentDiscountText = null;
            }
        } else {
            cashDiscountText = null;
            percentDiscountText = null;
        }
        String discountDescText;
        if ((dirtyFlags & 0x1a20L) != 0L) {
            // A nonzero cashDiscountFlag selects the cash form; otherwise the percent form is
            // used. The chosen value is appended to the wallet_discount_desc string and combined
            // with R.string.off.
            String discountValue = cashDiscountFlag == 0 ? percentDiscountText : cashDiscountText;
            StringBuilder builder = androidx.activity.r_2.i(androidx.activity.f_2.d(this.textView5.getResources()
                    .getString(R.string.wallet_discount_desc) + " " + discountValue, " "));
            discountDescText = androidx.activity.r_2.h(this.textView5, R.string.off, builder);
        } else {
            discountDescText = null;
        }
        boolean oPayAllChecked;
        if ((dirtyFlags & 0x1804L) != 0L) {
            // The two radios that share a method are checked only while that method is selected.
            // The type alone cannot check either radio after another method is chosen.
            oPayAllChecked = oPaySelected ? oPayAllSelected : false;
            if (!oPaySelected) {
                oPayCardSelected = false;
            }
        } else {
            oPayAllChecked = false;
            oPayCardSelected = false;
        }
        // The button is enabled only when neither loading nor processing is set. For example,
        // loading false and processing true gives false; loading true forces false without reading
        // processing.
        long enableFlags = dirtyFlags & 0x1c10L;
        if (enableFlags != 0L) {
            if (!notLoading) {
                buttonEnabled = false;
            }
            if (enableFlags != 0L) {
                dirtyFlags |= buttonEnabled ? 67108864L : 33554432L;
            }
        } else {
            buttonEnabled = false;
        }
        // Listeners never change, so they are attached only on a full invalidation pass (bit 12)
        // and not on every data change.
        if ((0x1000L & dirtyFlags) != 0L) {
            this.optionAContainer.setOnClickListener(this.ahlyMomkenClickListener);
            this.optionBContainer.setOnClickListener(this.fawaterakAClickListener);
            this.optionCContainer.setOnClickListener(this.oPayCardClickListener);
            this.optionDContainer.setOnClickListener(this.fawaterakFClickListener);
            this.optionFContainer.setOnClickListener(this.walletClickListener);
            this.optionGContainer.setOnClickListener(this.oPayAllClickListener);
            this.textView64.setOnClickListener(this.bookClickListener);
        }
        // Option F is not in this group; its visibility follows the user, not the trip.
        if ((dirtyFlags & 0x1806L) != 0L) {
            this.optionAContainer.setVisibility(ahlyVisibility);
            this.optionBContainer.setVisibility(amanVisibility);
            this.optionCContainer.setVisibility(creditCardVisibility);
            this.optionDContainer.setVisibility(fawryVisibility);
            this.optionGContainer.setVisibility(oPayVisibility);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            this.optionARadio.setChecked(ahlySelected);
            this.optionBRadio.setChecked(fawaterakASelected);
            TextBindingAdapter.setText(this.optionOneTitleTv, optionOneTitle);
            TextBindingAdapter.setText(this.optionTwoTitleTv, optionTwoTitle);
            TextBindingAdapter.setText(this.optionThreeTitleTv, optionThreeTitle);
            TextBindingAdapter.setText(this.optionFourTitleTv, optionFourTitle);
            TextBindingAdapter.setText(this.optionFiveTitleTv, optionFiveTitle);
            this.optionCRadio.setChecked(oPayCardSelected);
            this.optionDRadio.setChecked(fawaterakFSelected);
            this.optionFRadio.setChecked(walletSelected);
            this.optionGRadio.setChecked(oPayAllChecked);
            // textView63 also receives infoText under a different mask, so the last write in a
            // pass sets its text.
            this.textView61.setVisibility(seatsVisibility);
            this.textView63.setVisibility(seatsVisibility);
            TextBindingAdapter.setText(this.textView17, totalPriceText);
        }
        if ((0x1a24L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.textView14, cardTotalText);
        }
        if ((dirtyFlags & 0x1a20L) != 0L) {
            TextBindingAdapter.setText(this.textView4, balanceText);
            TextBindingAdapter.setText(this.textView5, discountDescText);
        }
        // The pager is set up only when the list is non-null and not empty. animatePagerVisibility
        // still runs for every change of the list.
        if ((0x1900L & dirtyFlags) != 0L) {
            BindingAdapters.animatePagerVisibility(this.pager, hasPagerItems);
            ViewPager viewPager = this.pager;
            if (pagerItems != null && !pagerItems.isEmpty()) {
                viewPager.setAdapter(pagerAdapter);
                int middlePosition = pagerItems.size() * 1000 / 2;
                viewPager.setPageTransformer(false, pagerAdapter);
                // Combined with an offscreen limit of 3, which keeps three pages on each side
                // attached, the negative margin of 85 dp is converted to pixels before use.
                viewPager.setPageMargin(Dimens.dpToPx(-85.0F));
                viewPager.setOffscreenPageLimit(3);
                pagerAdapter.setItems(pagerItems);
                // With more than two items the pager starts on the second page. For example, 3
                // items give position 1, while 1 or 2 items keep the default position.
                if (pagerItems.size() > 2) {
                    viewPager.setCurrentItem(1);
                }
            }
        }
        // Loading toggles the progress bar and the book button together, so exactly one of them is
        // visible after a loading change.
        if ((dirtyFlags & 0x1c00L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
            this.textView64.setVisibility(bookButtonVisibility);
        }
        // The same masked phone text is written to four views, and it becomes null when the book
        // or its user is missing.
        if ((0x1884L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.subTitleTv, maskedPhone);
            TextBindingAdapter.setText(this.textView7, maskedPhone);
            TextBindingAdapter.setText(this.textView8, maskedPhone);
            TextBindingAdapter.setText(this.textView59, maskedPhone);
        }
        if ((0x1848L & dirtyFlags) != 0L) {
            this.optionFContainer.setVisibility(walletVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            TextBindingAdapter.setText(this.textView63, infoText);
        }
        // Applies the enabled state computed from loading and processing. It is written for bits
        // 4, 10, 11 or 12.
        if ((dirtyFlags & 0x1c10L) != 0L) {
            this.textView64.setEnabled(buttonEnabled);
        }
    }

    /**
     * Reports true while any bit is set, including bits set by changes that arrived after the last
     * pass took the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Assigns bit 12 instead of OR-ing it in. Every mask in executeBindings includes bit 12, so
     * the next pass recomputes and writes everything, including the click listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4096;
        }
        requestRebind();
    }

    /**
     * Turns a change notification for local id i into bit 1 << i. For example, loading (id 10)
     * sets 1024 and the book field (id 2) sets 4. Only notifications with field id 0 count; any
     * other field id returns false and leaves the flags unchanged. Unknown ids return false.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                ObservableField observableField = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                Trip trip = (Trip) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                ObservableField observableField2 = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                UserData userData = (UserData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                ObservableField observableField3 = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                ObservableField observableField4 = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                UserData userData2 = (UserData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 8:
                ObservableField observableField5 = (ObservableField) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case 9:
                Card card = (Card) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            case 10:
                ObservableBoolean observableBoolean2 = (ObservableBoolean) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Accepts only variable id 9, which stores the view model, sets bit 11 (2048), notifies
     * property 9 and requests a rebind. Any other id returns false and changes nothing. The cast
     * throws ClassCastException if obj is not a CheckoutViewModel.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        if (9 != i) {
            z = false;
        } else {
            this.pagerViewModel = (CheckoutViewModel) obj;
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        return z;
    }

}
