/*
 * Binds an OfferViewModel's current user and wallet card to a card layout. It shows balance and
 * discount text, the wallet OTP, a QR code of the card number and an avatar placeholder, plus a
 * progress bar and an action button that follow the model's loading and processing flags.
 * Observable callbacks reach onFieldChange and setVariable, which only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and
 * recomputes only the views whose bits are set. Clicks from the recharge view, history view and
 * action button come back through ClickListener ids to onClick, which reads the same model.
 */
package app.binding;

import util.Strings;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.QrCodeRenderer;
import dev.selmeza.oto.englizya.model.Card;
import dev.selmeza.oto.englizya.model.UserData;

import adapters.TextBindingAdapter;
import callback.ClickListener;
import app.util.Dimens;
import walletmodel.OfferViewModel;
import walletmodel.WalletStateChange;

public final class CardBalanceBinding2 extends OfferCardBinding implements ClickListener.ClickCallback {

    /**
     * Maps layout view ids to slots 12 to 23 of the array that mapBindings fills; these views are
     * only located by id and get no values in this class, while slots 0 to 11 hold the views the
     * constructor wires up.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(R.id.cardCl, 12);
        VIEW_ID_INDEX.put(R.id.balanceLabelTv, 13);
        VIEW_ID_INDEX.put(R.id.verticalSeparatorV, 14);
        VIEW_ID_INDEX.put(R.id.pointsLabelTv, 15);
        VIEW_ID_INDEX.put(R.id.pointsTv, 16);
        VIEW_ID_INDEX.put(R.id.otpCl, 17);
        VIEW_ID_INDEX.put(R.id.otpLabelTv, 18);
        VIEW_ID_INDEX.put(R.id.otpDescTv, 19);
        VIEW_ID_INDEX.put(R.id.rechargeIm, 20);
        VIEW_ID_INDEX.put(R.id.rechargeHistoryIm, 21);
        VIEW_ID_INDEX.put(R.id.endGl, 22);
        VIEW_ID_INDEX.put(R.id.startGl, 23);
    }

    public final ProgressBar progressBar;
    public final ImageView avatarPlaceholder;
    public final View rechargeView;
    public final View historyView;
    /**
     * Pending work as bits: 1 UserData, 2 the user field, 4 and 16 the loading flag, 8 the
     * processing flag, 32 the wallet Card, 64 a new model and 128 a full rebind. executeBindings
     * adds higher bits for the branches it picks, and the constructor ends by replacing the
     * starting -1 with 128.
     */
    public long dirtyFlags = -1L;
    public final ClickListener comingSoonListener;
    public final ClickListener rechargeListener;
    public final ClickListener historyListener;

    public CardBalanceBinding2(DataBindingComponent component, View view) {
        // Asks mapBindings for 24 view slots using VIEW_ID_INDEX and hands the array to the
        // private constructor, which casts each slot it uses to its view type.
        this(component, view, ViewDataBinding.mapBindings(component, view, 24, null, VIEW_ID_INDEX));
    }

    private CardBalanceBinding2(DataBindingComponent component, View view, Object[] values) {
        super(component, view, (TextView) values[3], (TextView) values[5], (ConstraintLayout) values[1],
                (TextView) values[6], (ImageView) values[4], (AppCompatButton) values[9]);

        // Each bound view's tag is cleared once mapBindings has located it.
        ivOfferBonus.setTag(null);
        tvOfferDate.setTag(null);
        clClickable.setTag(null);
        ((ConstraintLayout) values[0]).setTag(null);

        Object bindingElement = values[11];

        if (bindingElement != null) androidx.viewpager2.widget.d_2.b((View) bindingElement);

        progressBar = (ProgressBar) values[10];
        progressBar.setTag(null);

        avatarPlaceholder = (ImageView) values[2];
        avatarPlaceholder.setTag(null);

        rechargeView = (View) values[7];
        rechargeView.setTag(null);
        historyView = (View) values[8];
        historyView.setTag(null);

        tvOfferName.setTag(null);
        ivOfferImage.setTag(null);
        mbShowOfferBtn.setTag(null);

        // Storing the binding under the dataBinding tag lets the root view lead back to this
        // instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // These ids are the cases onClick switches on: 1 recharge, 2 history, 3 the action button.
        this.comingSoonListener = new ClickListener(this, 3);
        this.rechargeListener = new ClickListener(this, 1);
        this.historyListener = new ClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                // recharge
                OfferViewModel viewModel = mModel;

                if (viewModel != null) {

                    ObservableField<UserData> userObservable = viewModel.user;

                    if (userObservable.get() != null) {

                        viewModel.getNavigator().openRecharge(userObservable.get().findWallet());

                    }

                }

                break;
            }

            case 2: {
                // history
                OfferViewModel viewModel2 = mModel;

                if (viewModel2 != null) {

                    ObservableField<UserData> userObservable2 = viewModel2.user;

                    if (userObservable2.get() != null) {

                        viewModel2.getNavigator().openHistory(userObservable2.get().findWallet());

                    }

                }

                break;
            }

            case 3: {
                // start the wallet when it is available, otherwise say it is coming soon
                OfferViewModel viewModel3 = mModel;

                if (viewModel3 != null) {

                    // With the wallet enabled, the model is marked loading and a WalletStateChange
                    // carrying true is posted on walletEvent; otherwise only the coming_soon
                    // message is shown.
                    if (viewModel3.getNavigator().isWalletEnabled()) {

                        ObservableBoolean loadingObservable = viewModel3.loading;

                        loadingObservable.set(true);

                        // set notifies only when the value changes, so notifyChange makes
                        // listeners run even if loading was already true; through this binding's
                        // registrations that hides the action button and shows the progress bar on
                        // the next pass.
                        loadingObservable.notifyChange();

                        WalletStateChange walletStateChange = new WalletStateChange(viewModel3, true);

                        viewModel3.walletEvent.post(walletStateChange);

                    } else {

                        viewModel3.messenger.showMessage(R.string.coming_soon);

                    }

                }

                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and zeroing the flags together under the lock means a change arriving during
        // this pass sets fresh bits and is handled by the next rebind rather than lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        OfferViewModel viewModel = mModel;
        int visibility = 0;
        double cardDiscount = 0.0;
        Card walletObject;
        String cardNumber;
        String otp;
        boolean isCashDiscount;
        String balanceText;
        int actionVisibility;
        boolean actionEnabled;
        int loadingVisibility;

        // 255 covers every bit that onFieldChange, setVariable and invalidateAll can set; with
        // none set every value keeps its default and no view is touched.
        if ((255 & flags) != 0) {

            // 227 is 1+2+32+64+128: the texts and QR code depend on the user field, its UserData,
            // the wallet card, the model and a full rebind.
            if ((flags & 227) != 0) {

                ObservableField<UserData> userObservable = null;
                if (viewModel != null) {
                    userObservable = viewModel.user;
                }

                // Registering under local id 1 makes later whole-object changes of the user field
                // call onFieldChange with id 1; a null observable leaves nothing registered for
                // that id.
                updateRegistration(1, userObservable);

                UserData userData = null;

                if (userObservable != null) {
                    userData = userObservable.get();
                }

                // Registration 0 watches the UserData object itself, so its notifications mark bit
                // 1.
                updateRegistration(0, userData);

                long avatarFlags = flags & 195;
                if (avatarFlags != 0) {
                    // With no user or no avatar, visibility becomes 4, View.INVISIBLE, so the
                    // placeholder keeps its space; otherwise it stays 0, visible. 195 is
                    // 1+2+64+128.
                    boolean isImageEmpty = (userData != null ? userData.getAvatar() : null) == null;

                    if (avatarFlags != 0) {

                        if (isImageEmpty) {
                            flags |= 8192;
                        } else {
                            flags |= 4096;
                        }

                    }

                    // hidden while the user has no avatar
                    if (isImageEmpty) visibility = 4;
                }

                walletObject = null;
                if (userData != null) {
                    walletObject = userData.findWallet();
                }

                // Id 5 follows the Card that findWallet returned, so a change notified on the card
                // marks bit 32 and reruns this block.
                updateRegistration(5, walletObject);

                int otpCode;
                int discountCash;
                double cardBalance;
                // Without a wallet the texts are built from zero values: OTP 0, balance 0.0, and
                // discountCash 0, which selects the percent form below.
                if (walletObject != null) {
                    cardNumber = walletObject.getCardNumber();
                    otpCode = walletObject.getOtp();
                    cardBalance = walletObject.getCardBalance();
                    discountCash = walletObject.getDiscountCash();
                } else {
                    cardNumber = null;
                    otpCode = 0;
                    discountCash = 0;
                    cardBalance = 0.0;
                }

                // pin of wallet card
                otp = androidx.activity.s_2.c(otpCode, "");

                // balance string
                String balanceAmount = Strings.concat(cardBalance, " ");

                // Only a discountCash of exactly 1 means a cash discount; bit 2048 records that
                // case and 1024 the percent case, and since the test below repeats the enclosing
                // mask, one of the two is always set whenever the texts are rebuilt.
                isCashDiscount = discountCash == 1;

                if ((flags & 227) != 0) {

                    if (isCashDiscount) {
                        flags |= 2048;
                    } else {
                        flags |= 1024;
                    }

                }

                StringBuilder builder = androidx.activity.r_2.i(balanceAmount);
                balanceText = androidx.activity.r_2.h(ivOfferBonus, R.string.le, builder);

            } else {
                walletObject = null;
                otp = null;
                cardNumber = null;
                balanceText = null;
                isCashDiscount = false;
                visibility = 0;
            }

            // 196 is 4+64+128: the action button's visibility follows the loading flag.
            long actionFlags = flags & 196;
            if (actionFlags != 0) {

                ObservableBoolean observable = null;

                if (viewModel != null) observable = viewModel.loading;

                // Loading is registered twice, as id 2 here and id 4 below, so one change marks
                // both bit 4 and bit 16 and updates the button and the progress bar together.
                updateRegistration(2, observable);

                boolean isLoading = false;
                if (observable != null) {
                    isLoading = observable.get();
                }

                if (actionFlags != 0) {
                    if (isLoading) flags |= 32768;
                    else flags |= 16384;
                }

                // hide the action button while loading
                if (isLoading) {
                    // 4 is View.INVISIBLE, so the button keeps its place in the layout while
                    // hidden.
                    actionVisibility = 4;
                } else {
                    actionVisibility = 0;
                }

            } else {
                actionVisibility = 0;
            }

            // 200 is 8+64+128; a model without a processing flag, or a flag holding false, leaves
            // the button enabled.
            if ((flags & 200) != 0) {

                ObservableBoolean processingObservable = null;

                if (viewModel != null) processingObservable = viewModel.processing;

                updateRegistration(3, processingObservable);

                // the action button is disabled while processing
                actionEnabled = !(processingObservable != null ? processingObservable.get() : false);

            } else {
                actionEnabled = false;
            }

            long progressFlags = flags & 208;
            if (progressFlags != 0) {

                ObservableBoolean observable = null;

                if (viewModel != null) observable = viewModel.loading;

                updateRegistration(4, observable);

                boolean isLoading = false;
                if (observable != null) isLoading = observable.get();

                if (progressFlags != 0) {
                    if (isLoading) {
                        flags |= 512;
                    } else {
                        flags |= 256;
                    }
                }

                // show/hide progress bar
                if (!isLoading) {
                    // 8 is View.GONE, so the bar takes no space unless loading is true. 208 is
                    // 16+64+128.
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }

            } else {
                loadingVisibility = 0;
            }
        } else {
            cardNumber = null;
            walletObject = null;
            otp = null;
            loadingVisibility = 0;
            visibility = 0;
            actionEnabled = false;
            isCashDiscount = false;
            actionVisibility = 0;
            balanceText = null;
        }

        String discountPercent;
        String discountAmount;

        // Bits 1024 and 2048 exist only when the text block above ran. Example: getDiscountAll
        // 12.7 in the percent form gives text from (int) 12, dropping the fraction, while the cash
        // form passes 12.7 itself to Strings.concat and the le string.
        if ((flags & 3072) != 0) {

            // cardDiscount is never changed from 0.0, so a missing wallet gives a zero discount.
            double discountAll = walletObject != null ? walletObject.getDiscountAll() : cardDiscount;

            discountPercent = (flags & 1024) != 0 ? androidx.activity.s_2.c((int) discountAll, "%") : null;

            if ((flags & 2048) != 0) {
                StringBuilder builder = androidx.activity.r_2.i(Strings.concat(discountAll, " "));
                discountAmount = androidx.activity.r_2.h(tvOfferDate, R.string.le, builder);
            } else {
                discountAmount = null;
            }

        } else {
            discountPercent = null;
            discountAmount = null;
        }

        long textFlags = flags & 227;
        String discountCashDesc;
        if (textFlags != 0) {
            // The chosen text is never null here, because the branch bit set above always produced
            // the matching string; it follows the wallet_discount_desc resource and is then
            // combined with the off string.
            String discountCashString = isCashDiscount ? discountAmount : discountPercent;
            StringBuilder builder = androidx.activity.r_2.i(androidx.activity.f_2.d(tvOfferDate.getResources().getString(R.string.wallet_discount_desc) + " " + discountCashString, " "));
            discountCashDesc = androidx.activity.r_2.h(tvOfferDate, R.string.off, builder);
        } else {
            discountCashDesc = null;
        }

        if (textFlags != 0) {
            TextBindingAdapter.setText(ivOfferBonus, balanceText);
            TextBindingAdapter.setText(this.tvOfferDate, discountCashDesc);
            TextBindingAdapter.setText(this.tvOfferName, otp);

            if (cardNumber != null) {

                // The QR code is drawn from the card number at dpToPx(50); with no card number the
                // image is left as it was.
                QrCodeRenderer.renderQrCode(Dimens.dpToPx(50), this.ivOfferImage, cardNumber);

            }

        }

        if ((flags & 208) != 0) {

            this.progressBar.setVisibility(loadingVisibility);

        }

        if ((flags & 195) != 0) {

            this.avatarPlaceholder.setVisibility(visibility);
        }

        // Bit 128 is set only by invalidateAll, so listeners are attached on the first pass after
        // construction and after a full invalidation, not on each data change.
        if ((flags & 128) != 0) {

            this.rechargeView.setOnClickListener(this.rechargeListener);
            this.historyView.setOnClickListener(this.historyListener);
            this.mbShowOfferBtn.setOnClickListener(this.comingSoonListener);

        }

        if ((flags & 200) != 0) {

            this.mbShowOfferBtn.setEnabled(actionEnabled);

        }

        if ((196 & flags) != 0) {

            this.mbShowOfferBtn.setVisibility(actionVisibility);

        }


    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left by onFieldChange, setVariable or invalidateAll counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            } else return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, replaces older bits: 128 alone satisfies every mask in
            // executeBindings, since each one includes it.
            dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldIndex) {

        // Each case id matches an updateRegistration id in executeBindings. fieldIndex is the
        // changed property id; only 0, the whole-object id that notifyChange sends, marks the bit,
        // and any other property id or unknown field id returns false.
        switch (fieldId) {

            case 0 : {
                UserData userData = (UserData) object;
                if (fieldIndex != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }

            case 1 : {
                ObservableField<?> userObservable = (ObservableField<?>) object;
                if (fieldIndex != 0) return false;

                synchronized (this) {
                    dirtyFlags |= 2;
                }

                return true;
            }

            case 2 : {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (fieldIndex != 0) return false;

                synchronized (this) {
                    dirtyFlags |= 4;
                }

                return true;

            }

            case 3 : {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (fieldIndex != 0) return false;

                synchronized (this) {
                    dirtyFlags |= 8;
                }

                return true;

            }

            case 4 : {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (fieldIndex != 0) return false;

                synchronized (this) {
                    dirtyFlags |= 16;
                }

                return true;

            }

            case 5 : {
                Card card = (Card) object;
                if (fieldIndex != 0) return false;

                synchronized (this) {
                    dirtyFlags |= 32;
                }

                return true;

            }

            default : return false;

        }

    }

    @Override
    public final boolean setVariable(int index, Object value) {
        // Variable id 9 is the model; storing it sets bit 64, which is in every mask, so the next
        // pass re-reads all values. Any other id is refused with false.
        if (9 == index) {

            mModel = (OfferViewModel) value;

            synchronized (this) {
                dirtyFlags |= 64;
            }

            notifyPropertyChanged(9);

            requestRebind();

            return true;

        } else return false;
    }

}
