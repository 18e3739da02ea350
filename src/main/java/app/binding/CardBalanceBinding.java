/*
 * Binds one balance text view to a CardViewModel2, showing the first card's balance or an empty
 * string. Pending work is kept as bits in mDirtyFlags: onFieldChange sets 0x1 for the observed
 * first card and 0x2 for the cards field, setModel sets 0x4, and invalidateAll sets 0x8.
 * executeBindings takes and clears those bits, registers the fields it reads, and rewrites
 * balanceTv only when one of the low four bits was set. Methods touch mDirtyFlags only inside
 * synchronized(this).
 */
package app.binding;

import util.Strings;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import smartcards.CardViewModel2;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.Card;

import java.util.List;

public final class CardBalanceBinding extends ModelBinding {
    // views of ModelBinding under the names this binding reads
    public final TextView balanceTv = titleView;
    public final ConstraintLayout mboundView0 = rootLayout;

    /**
     * Maps the other layout ids to their slots in the array filled by mapBindings; slots 0 and 1
     * are not listed here, and the constructor reads them as the root layout and the balance view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balanceLabel_Tv, 2);
        sViewsWithIds.put(R.id.verticalSeparatorV_, 3);
        sViewsWithIds.put(R.id.pointsLabelTv_, 4);
        sViewsWithIds.put(R.id.pointsTv_, 5);
        sViewsWithIds.put(R.id.qrIm_, 6);
        sViewsWithIds.put(R.id.textView5_, 7);
        sViewsWithIds.put(R.id.descTv_, 8);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 8.
     */
    public long mDirtyFlags = -1L;

    public CardBalanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 and 1 plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CardBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (ConstraintLayout) bindings[0]);
        this.balanceTv.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so 8 replaces any pending bits; it still falls inside the
            // 0xf mask that executeBindings tests.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 9 leaves the binding untouched and returns false.
        boolean variableSet = true;
        // 9 is the binding variable id of the model
        if (9 == variableId) {
            setModel((CardViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(@Nullable CardViewModel2 Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // Tells listeners of this binding that variable 9 changed, before the rebind is scheduled.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the first
        // card, 1 for the cards field.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelectedCard((Card) object, fieldId);
            case 1 :
                return onChangeModelCards((ObservableField<List<Card>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelectedCard(Card ModelSelectedCard, int fieldId) {
        // Only a fieldId of 0 marks the card dirty; any other property id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCards(ObservableField<List<Card>> ModelCards, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a change that arrives during the
            // pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardViewModel2 Model = model;
        // Bits 0x1 to 0x8 are the inputs; 0x10 and 0x20 are set locally below to record which
        // branch the list took.
        long modelDirty = dirtyFlags & 0xfL;
        String balanceText = null;
        List<Card> modelCards;
        boolean modelCardsNotEmpty;
        if (modelDirty != 0) {
            ObservableField<List<Card>> ModelCards;
            if (Model != null) {
                ModelCards = Model.cards;
            } else {
                ModelCards = null;
            }
            // Registering slot 1 on each pass makes the binding follow the current model's cards
            // field, or nothing when that field is null.
            updateRegistration(1, ModelCards);
            if (ModelCards != null) {
                modelCards = ModelCards.get();
            } else {
                modelCards = null;
            }
            // a missing list counts as not empty
            modelCardsNotEmpty = !(modelCards != null ? modelCards.isEmpty() : false);
            // Example: a null model gives a null list, so this is true and 0x20 is set; the first
            // card is then null and the balance used is 0.0. A non-null empty list sets 0x10
            // instead, and the text becomes "".
            if (modelCardsNotEmpty) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        } else {
            modelCardsNotEmpty = false;
            modelCards = null;
        }
        String cardBalanceLabel;
        if ((dirtyFlags & 0x20L) != 0) {
            Card firstCard;
            if (modelCards != null) {
                // A non-null list that reaches this point is not empty, so get(0) has an element.
                firstCard = modelCards.get(0);
            } else {
                firstCard = null;
            }
            // Observing the first card makes its changes raise 0x1 through onFieldChange and cause
            // a new pass.
            updateRegistration(0, firstCard);
            // The balance, with a space appended, is passed on together with balanceTv and
            // R.string.le to build the label.
            StringBuilder builder = androidx.activity.r_2.i(Strings.concat(firstCard != null ? firstCard.getCardBalance() : 0.0, " "));
            cardBalanceLabel = androidx.activity.r_2.h(this.balanceTv, R.string.le, builder);
        } else {
            cardBalanceLabel = null;
        }
        if (modelDirty != 0) {
            // The label is computed only on the 0x20 branch, so an empty list falls back to "".
            balanceText = modelCardsNotEmpty ? cardBalanceLabel : "";
            TextViewBindingAdapter.setText(this.balanceTv, balanceText);
        }
    }
}
