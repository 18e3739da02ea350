/*
 * Binds one wallet subscription card from a CardItemViewModel: company name, official name,
 * balance, discount description, the booking's total price for that card, and a radio button
 * showing whether the booking uses the wallet subscriptions payment method. setViewModel and
 * onFieldChange set bits in pendingFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock and refreshes only the views whose inputs changed. Tapping the card
 * layout runs onClick, which writes this card and that payment method into the checkout's booking
 * and notifies its observers.
 */
package app.binding;

import util.Strings;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import carbon.widget.RadioButton;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.BaseModel;
import dev.selmeza.oto.englizya.model.Card;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.ui.custom.ScaleConstrainLayout;
import dev.selmeza.oto.englizya.ui.custom.ScaleLinearLayout;

import adapters.TextBindingAdapter;
import callback.ClickListener;

import app.checkout.CardItemViewModel;
import app.checkout.CheckoutViewModel;
import app.checkout.SubscriptionCardPagerAdapter;

public final class SubscriptionCardBinding extends ItemDetailBinding implements ClickListener.ClickCallback {

    /**
     * Views located only by id, placed in slots 8 to 12 of the 13-slot array; slots 0 to 7 are the
     * views the constructor uses.
     */
    public static final SparseIntArray SPARSE_VIEW_INDEX = new SparseIntArray();

    static {

        SPARSE_VIEW_INDEX.put(R.id.imageView10, 8);
        SPARSE_VIEW_INDEX.put(R.id.balanceLabelTv, 9);
        SPARSE_VIEW_INDEX.put(R.id.verticalSeparatorV, 10);
        SPARSE_VIEW_INDEX.put(R.id.pointsLabelTv, 11);
        SPARSE_VIEW_INDEX.put(R.id.pointsTv, 12);
    }

    public final ScaleConstrainLayout rootLayout;
    /**
     * Bits: 1 company model, 2 Card, 4 booking field, 8 new view model, 16 full rebind;
     * executeBindings adds 32 to 256 for the branches it picks. invalidateAll in the constructor
     * replaces the starting -1 with 16.
     */
    public long pendingFlags = -1L;
    public final ClickListener selectListener;

    public SubscriptionCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, SPARSE_VIEW_INDEX));
    }

    private SubscriptionCardBinding(DataBindingComponent bindingComponent, View view, Object[] values) {
        super(bindingComponent, view, (TextView) values[3], (TextView) values[2], (TextView) values[6],
                (TextView) values[4], (RadioButton) values[7], (ScaleLinearLayout) values[0], (TextView) values[5]);

        dateTv.setTag(null);
        amountTv.setTag(null);
        statusTv.setTag(null);
        valueTv.setTag(null);

        this.rootLayout = (ScaleConstrainLayout) values[1];
        this.rootLayout.setTag(null);

        radioButton.setTag(null);
        container.setTag(null);
        subtitleTv.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Id 1 comes back to onClick, which does not read it since the card layout is the only
        // view given this listener.
        this.selectListener = new ClickListener(this, 1);

        invalidateAll();

    }

    @Override
    public final void setViewModel(CardItemViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {

            // Bit 8 is in every mask of executeBindings, so a new view model refreshes all views;
            // 9 is the same variable id setVariable accepts.
            this.pendingFlags |= 8;
        }

        notifyPropertyChanged(9);
        this.requestRebind();
    }

    // selecting the container pays the booking with the wallet subscription
    @Override
    public final void onClick(int sourceId) {
        // The listener chain is cast step by step to the pager's view holder and the checkout's
        // PagerCallback; a missing view model or pager listener makes the click do nothing, and
        // any other listener type would throw ClassCastException.
        CardItemViewModel itemViewModel = this.viewModel;

        if (itemViewModel != null) {
            SubscriptionCardPagerAdapter.PagerListener pagerListener = ((SubscriptionCardPagerAdapter.CardViewHolder) itemViewModel.listener).adapter.listener;

            if (pagerListener != null) {
                CheckoutViewModel checkout = ((CheckoutViewModel.PagerCallback) pagerListener).checkout;

                checkout.book.o.setCard(null);

                // Requires the book field to hold a Book. The Book is changed in place rather than
                // replaced through set, so notifyChange is what tells the field's observers.
                ObservableField<Book> bookObservable = checkout.book;
                bookObservable.get().setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.TazcaraWalletSubscriptions);
                bookObservable.get().setCard(itemViewModel.card);
                bookObservable.notifyChange();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;

        synchronized (this) {

            // Reading and zeroing together under the lock keeps changes that arrive during this
            // pass for the next rebind.
            flags = this.pendingFlags;

            this.pendingFlags = 0;

        }

        CardItemViewModel viewModel = this.viewModel;

        int cardcashDiscount = 0;
        double cardDiscount3 = 0.0;
        String discountCashDesc = null;

        Card walletObject;
        boolean isCashDiscount;
        String company;
        String officialName;
        String balanceString;
        String orderTotal;
        boolean isPaymentEnabled;

        // 31 covers every bit that can be set from outside; with none set, defaults are kept and
        // no view is touched.
        if ((flags & 31) != 0) {
            if (viewModel != null) {
                walletObject = viewModel.card;
            } else {
                walletObject = null;
            }

            // Registration 1 follows the card and registration 0 below follows its company model,
            // so a notified change on either marks bit 2 or bit 1.
            updateRegistration(1, walletObject);

            // 27 is 1+2+8+16: the company name depends on the company model as well as the card.
            if ((flags & 27) != 0) {
                BaseModel companyModel = null;

                if (walletObject != null) {
                    companyModel = walletObject.getCompany();
                }

                updateRegistration(0, companyModel);

                if (companyModel != null) {
                    company = companyModel.getName();
                } else {
                    company = null;
                }
            } else {
                company = null;
            }

            // 26 is 2+8+16: balance, official name and discount depend on the card alone.
            long statusId = flags & 26;

            if (statusId != 0) {
                double cardBalance;

                if (walletObject != null) {
                    cardcashDiscount = walletObject.getDiscountCash();
                    cardBalance = walletObject.getCardBalance();
                    officialName = walletObject.getOfficialName();
                } else {
                    cardBalance = 0.0;
                    officialName = null;
                }

                // Only discountCash 1 is a cash discount; bit 256 marks it and 128 the percent
                // form. Since the test below repeats the enclosing condition, one of them is
                // always set when these texts are rebuilt. Without a card all values are zero, so
                // the percent form is chosen.
                isCashDiscount = cardcashDiscount == 1;

                String amountText = Strings.concat(cardBalance, " ");

                if (statusId != 0) {

                    if (isCashDiscount) {
                        flags |= 256;
                    } else {
                        flags |= 128;
                    }
                }

                StringBuilder amountStringBuilder = androidx.activity.r_2.i(amountText);
                balanceString = androidx.activity.r_2.h(this.amountTv, R.string.le, amountStringBuilder);
            } else {
                isCashDiscount = false;
                balanceString = null;
                officialName = null;
            }

            // 30 is 2+4+8+16: the total is recomputed when either the card or the booking field
            // changes.
            if ((flags & 30) != 0) {
                ObservableField<Book> bookObservable = null;
                Book book = null;

                if (viewModel != null) bookObservable = viewModel.bookState;

                updateRegistration(2, bookObservable);

                if (bookObservable != null) book = bookObservable.get();

                // The price is computed for this card's Card object; with no booking the text
                // starts from the float 0.0.
                StringBuilder orderTotalBuilder = androidx.activity.r_2.i((book != null ? book.calculateTotalPrice(walletObject) : 0.0F) + " ");
                orderTotal = androidx.activity.r_2.h(this.dateTv, R.string.le, orderTotalBuilder);

                long paymentFlags = flags & 28;

                if (paymentFlags != 0) {

                    /* check if payment through cards subscriptions is active */

                    if (book != null) {
                        // The radio button is checked only when the booking's selected payment
                        // method is wallet subscriptions; it does not check which card the booking
                        // holds.
                        isPaymentEnabled = book.checkSelectedPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.TazcaraWalletSubscriptions);
                    } else {
                        isPaymentEnabled = false;
                    }

                    if (paymentFlags != 0) {
                        if (isPaymentEnabled) flags |= 64;
                        else flags |= 32;
                    }

                } else {
                    isPaymentEnabled = false;
                }
            } else {
                orderTotal = null;
                isPaymentEnabled = false;
            }
        } else {
            isPaymentEnabled = false;
            isCashDiscount = false;
            balanceString = null;
            orderTotal = null;
            walletObject = null;
            company = null;
            officialName = null;
        }

        String discountString;
        String discountCashString;

        // Example: getDiscountAll 15.5 in the percent form gives text from (int) 15, while the
        // cash form passes 15.5 to Strings.concat and the le string.
        if ((flags & 384) != 0) {
            double cardDiscount = walletObject != null ? walletObject.getDiscountAll() : cardDiscount3;

            discountString = (flags & 128) != 0 ? androidx.activity.s_2.c((int) cardDiscount, "%") : null;

            if ((flags & 256) != 0) {
                StringBuilder cardDiscountStringBuilder = androidx.activity.r_2.i(Strings.concat(cardDiscount, " "));
                discountCashString = androidx.activity.r_2.h(this.valueTv, R.string.le, cardDiscountStringBuilder);
            } else {
                discountCashString = null;
            }
        } else {
            discountString = null;
            discountCashString = null;
        }

        long textFlags = flags & 26;

        if (textFlags != 0) {
            // discountText is never null here, because the branch bit set above produced the
            // matching string.
            String discountText = isCashDiscount ? discountCashString : discountString;
            StringBuilder discountStringBuilder = androidx.activity.r_2.i(androidx.activity.f_2.d(this.valueTv.getResources()
                    .getString(R.string.subscription_card_discount_desc) + " " + discountText, " "));
            discountCashDesc = androidx.activity.r_2.h(this.valueTv, R.string.off, discountStringBuilder);
        }

        if ((flags & 30) != 0) {
            TextBindingAdapter.setText(this.dateTv, orderTotal);
        }

        if (textFlags != 0) {
            TextBindingAdapter.setText(this.amountTv, balanceString);
            TextBindingAdapter.setText(this.valueTv, discountCashDesc);
            TextBindingAdapter.setText(this.subtitleTv, officialName);
        }

        if ((flags & 27) != 0) TextBindingAdapter.setText(this.statusTv, company);

        // Bit 16 comes only from invalidateAll, so the listener is attached once per full
        // invalidation.
        if ((flags & 16) != 0) this.rootLayout.setOnClickListener(this.selectListener);

        if ((flags & 28) != 0) {

            this.radioButton.setChecked(isPaymentEnabled);
        }


    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 16 alone satisfies every mask, so all views are refreshed.
            this.pendingFlags = 16;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldIndex) {
        // Ids 0, 1 and 2 match the updateRegistration ids in executeBindings. fieldIndex 0, the
        // whole-object change that notifyChange sends, marks the matching bit; other property ids
        // and unknown field ids return false.
        boolean changed = false;

        if (fieldId != 0) {
            if (fieldId != 1) {
                if (fieldId != 2) {
                    return false;
                }

                ObservableField<?> bookObservable = (ObservableField<?>) object;
                if (fieldIndex == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 4;
                        changed = true;
                    }
                }
                return changed;
            }

            Card container = (Card) object;
            if (fieldIndex == 0) {
                synchronized (this) {
                    this.pendingFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }

        Trip.Company company = (Trip.Company) object;
        if (fieldIndex == 0) {
            synchronized (this) {
                this.pendingFlags |= 1;
                changed = true;
            }
        }

        return changed;

    }

    @Override
    public final boolean setVariable(int variableId, Object value) {

        // Variable id 9 goes through setViewModel; any other id is refused.
        if (9 == variableId) {

            this.setViewModel((CardItemViewModel) value);

            return true;
        }

        return false;

    }

}
