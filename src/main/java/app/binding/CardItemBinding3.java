/*
 * Binds one card row: it shows a card's official name, certificate cost and discount in three text
 * views and passes taps on the row to the selection's listener. Setting info, or a whole-object
 * change on the card it holds, sets a dirty bit and requests a rebind. executeBindings later takes
 * those bits under the lock, clears them and refreshes the views they cover. dirtyFlags is the
 * state all these paths share.
 */
package app.binding;

import util.Strings;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.subscription.CardSelection;
import callback.ClickListener;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.Card;
import adapters.TextBindingAdapter;

public final class CardItemBinding3 extends TripInfoBinding implements ClickListener.ClickCallback {
    public final ConstraintLayout root;

    public final ClickListener clickListener;

    /**
     * Bits: 0x1 card changed, 0x2 info set, 0x4 full rebind. 0x8 and 0x10 are only ever set on the
     * local copy inside executeBindings. The constructor's invalidateAll replaces the initial -1
     * with 0x4.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void setInfo(CardSelection info) {
        // Bit 0x2 makes the next pass read the card again. Id 9 is the same variable id that
        // setVariable accepts.
        this.info = info;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    public CardItemBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    // Takes the views found by mapBindings so they can be handed to the base class.
    private CardItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.thirdText.setTag(null);
        // Registers this binding on the root view so the data-binding library can find it from the
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The id 1 given here comes back as the argument of onClick.
        clickListener = new ClickListener(this, 1);
        // Makes the first pass bind every view, including the click listener, which is gated on
        // 0x4.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object o, int status) {
        // Slot 0 is the only observed object, the card registered in executeBindings; any other
        // index is ignored.
        switch (index) {
            case 0:
                return onChangeInfoCard((Card) o, status);
        }
        return false;
    }

    private boolean onChangeInfoCard(Card infoCard, int status) {
        // Only a change reported with the whole-object id 0 marks the card dirty. Any other id
        // returns false, so the base class requests no rebind.
        if (status != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int id, Object o) {
        boolean variableSet;
        if (9 == id) {
            setInfo((CardSelection) o);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives while the views update
        // sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardSelection info = this.info;
        // 7 covers 0x1, 0x2 and 0x4, and any of these means the card's values must be read again.
        long infoDirty = dirtyFlags & 7L;
        boolean noDiscountCash = false;
        Card infoCard;
        String certificateCostText;
        String officialName;
        if (infoDirty != 0L) {
            infoCard = info != null ? info.card : null;
            // Points listener slot 0 at the current card so that its later changes come back
            // through onFieldChange.
            updateRegistration(0, infoCard);
            int discountCash;
            double certificateCost;
            if (infoCard != null) {
                discountCash = infoCard.getDiscountCash();
                certificateCost = infoCard.getCertificateCost();
                officialName = infoCard.getOfficialName();
            } else {
                // With no selection or no card, the name stays null and both amounts count as
                // zero, so the discount uses the percent form.
                certificateCost = 0.0;
                officialName = null;
                discountCash = 0;
            }
            noDiscountCash = discountCash == 0;
            String certificateCostPrefix = Strings.concat(certificateCost, " ");
            if (infoDirty != 0L) {
                // Records which discount format applies: zero cash selects 0x10 (percent) and any
                // other value selects 0x8 (cash).
                dirtyFlags |= noDiscountCash ? 0x10L : 0x8L;
            }
            StringBuilder builder = androidx.activity.r_2.i(certificateCostPrefix);
            certificateCostText = androidx.activity.r_2.h(secondText, R.string.le, builder);
        } else {
            infoCard = null;
            certificateCostText = null;
            officialName = null;
        }
        String percentDiscountText;
        String cashDiscountText;
        if ((dirtyFlags & 0x18L) != 0L) {
            // Both formats print getDiscountAll; discountCash only picks between them. For
            // discountCash 0, the percent branch starts from discountAll followed by "% " and uses
            // R.string.off.
            double discountAll = infoCard != null ? infoCard.getDiscountAll() : 0.0;
            if ((0x10L & dirtyFlags) != 0L) {
                StringBuilder builder = androidx.activity.r_2.i(Strings.concat(discountAll, "% "));
                percentDiscountText = androidx.activity.r_2.h(thirdText, R.string.off, builder);
            } else {
                percentDiscountText = null;
            }
            if ((0x8L & dirtyFlags) != 0L) {
                // The cash form starts from discountAll and a space, then brings in R.string.le,
                // another space and R.string.off.
                StringBuilder builder = androidx.activity.r_2.i(Strings.concat(discountAll, " "));
                StringBuilder builder1 = androidx.activity.r_2.i(androidx.activity.f_2.d(
                        androidx.activity.r_2.h(thirdText, R.string.le, builder), " "));
                cashDiscountText = androidx.activity.r_2.h(thirdText, R.string.off, builder1);
            } else {
                cashDiscountText = null;
            }
        } else {
            percentDiscountText = null;
            cashDiscountText = null;
        }
        long textDirty = 7L & dirtyFlags;
        if (textDirty != 0L) {
            // When discount cash is zero, the percent text takes the cash text's place, so
            // thirdText shows exactly one of the two formats.
            if (noDiscountCash) {
                cashDiscountText = percentDiscountText;
            }
        } else {
            cashDiscountText = null;
        }
        if (textDirty != 0L) {
            TextBindingAdapter.setText(firstText, officialName);
            TextBindingAdapter.setText(secondText, certificateCostText);
            TextBindingAdapter.setText(thirdText, cashDiscountText);
        }
        // Only invalidateAll sets 0x4, so the row's click listener is attached on full rebinds and
        // not on each data change.
        if ((4L & dirtyFlags) != 0) {
            root.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int id) {
        // Taps before any info is set are dropped. Otherwise the card and its list position go to
        // the selection's listener.
        CardSelection info = this.info;
        boolean variable = info != null;
        if (variable) {
            Card infoCard = info.card;
            int infoPosition = info.position;
            info.listener.onCardSelected(infoCard, infoPosition);
        }
    }
}
