/*
 * Binds a CardViewModel's card to a trip-detail style layout: a balance line, a from/to route
 * line, a company line, an official-name badge and a QR code drawn from the card number. Setters
 * and observable callbacks only OR bits into dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates just the views whose inputs
 * changed. Bit 0x1 marks a card change, 0x2 a company change, 0x4 a new model and 0x8 a full
 * invalidate. The card and its company are observed through registration slots 0 and 1, and taps
 * on cardLayout come back through onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cards.CardPagerAdapter;
import cards.CardViewModel;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.QrCodeRenderer;
import dev.selmeza.oto.englizya.model.BaseModel;
import dev.selmeza.oto.englizya.model.Card;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.ui.custom.ScaleConstrainLayout;
import dev.selmeza.oto.englizya.ui.custom.ScaleLinearLayout;
import callback.ClickListener;
import util.Strings;
import app.util.Dimens;

public final class CardItemBinding extends TripDetailBinding implements ClickListener.ClickCallback {

    /**
     * Views that have ids but no binding expressions, placed in slots 7 to 10 of the mapped array;
     * slots 0 to 6 hold the views passed to the superclass plus cardLayout.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.balanceLabelTv, 7);
        viewsWithIds.put(R.id.verticalSeparatorV, 8);
        viewsWithIds.put(R.id.pointsLabelTv, 9);
        viewsWithIds.put(R.id.pointsTv, 10);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with just 0x8.
     */
    public long dirtyFlags = -1L;

    // views
    public final ScaleConstrainLayout cardLayout;

    // listeners
    public final ClickListener clickListener;

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewsWithIds));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
        (TextView) bindings[2],
        (TextView) bindings[6],
        (TextView) bindings[5],
        (ImageView) bindings[3],
        (ScaleLinearLayout) bindings[0],
        (TextView) bindings[4]);
        TextView balanceLabel = (TextView) bindings[7];
        TextView pointsLabel = (TextView) bindings[9];
        TextView points = (TextView) bindings[10];
        View verticalSeparator = (View) bindings[8];
        // Each bound view's layout tag is cleared once mapBindings has used it to place the view
        // in its slot.
        titleTv.setTag(null);
        subtitleTv.setTag(null);
        priceTv.setTag(null);
        cardLayout = (ScaleConstrainLayout) bindings[1];
        cardLayout.setTag(null);
        iconIv.setTag(null);
        container.setTag(null);
        badgeTv.setTag(null);
        // Storing this binding under the dataBinding key on the root lets the library find the
        // binding from its view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is what onClick receives; only cardLayout is given this listener, in
        // executeBindings.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setTripDetailModel(CardViewModel TripDetailModel) {
        this.mTripDetailModel = TripDetailModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read every card field, including the company, and
            // re-register both observers.
            dirtyFlags |= 0x4L;
        }
        // Property id 9 is the same id that setVariable accepts.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        CardViewModel tripDetailModel = this.mTripDetailModel;
        if (tripDetailModel != null) {
            ((CardPagerAdapter.CardHandler) tripDetailModel.handler).this$0.getClass();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every mask in executeBindings includes 0x8, so this
            // one bit already forces a full bind.
            dirtyFlags = 0x8L;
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
    public final boolean onFieldChange(int localFieldId, Object variable, int index) {
        // Field id 0 is the Card and 1 its company, matching the slots passed to
        // updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeCard((Card) variable, index);
            case 1 :
                return onChangeCompany((Trip.Company) variable, index);
        }
        return false;
    }
    private boolean onChangeCard(Card tripDetailModelCard, int index) {
        // Only index 0 marks the card dirty; any other index returns false, so no rebind is
        // requested for it.
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompany(Trip.Company tripDetailModelCardCompany, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 9 is the only variable this binding accepts; any other id returns false and changes
        // nothing.
        if (9 == variableId) {
            setTripDetailModel((CardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that lands while
            // binding runs sets fresh bits and causes another pass, not a lost update.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardViewModel tripDetailModel = this.mTripDetailModel;
        // Any of the four bits sends the card through the read step below.
        long cardFlags = dirtyFlags & 0xfL;
        String tripDetailModelCardCardNumber;
        String tripDetailModelCardOfficialName;
        String balanceText;
        String routeText;
        String companyText;

        if (cardFlags != 0) {
            Card tripDetailModelCard;
            if (tripDetailModel != null) {
                tripDetailModelCard = tripDetailModel.card;
            } else {
                tripDetailModelCard = null;
            }
            // Re-registering slot 0 on each pass moves the observer to whichever card is bound
            // now, or drops it when the card is null.
            updateRegistration(0, tripDetailModelCard);
            // 0xd is card, model or full invalidate; a company-only change (0x2) skips re-reading
            // the card and leaves these texts null, which is harmless because they are applied
            // only under the same mask.
            if ((dirtyFlags & 0xdL) != 0) {
                City tripDetailModelCardToCity;
                City tripDetailModelCardFromCity;
                double tripDetailModelCardCardBalance;
                if (tripDetailModelCard != null) {
                    tripDetailModelCardToCity = tripDetailModelCard.getToCity();
                    tripDetailModelCardFromCity = tripDetailModelCard.getFromCity();
                    tripDetailModelCardCardBalance = tripDetailModelCard.getCardBalance();
                    tripDetailModelCardCardNumber = tripDetailModelCard.getCardNumber();
                    tripDetailModelCardOfficialName = tripDetailModelCard.getOfficialName();
                } else {
                    tripDetailModelCardCardBalance = 0.0;
                    tripDetailModelCardToCity = null;
                    tripDetailModelCardFromCity = null;
                    tripDetailModelCardCardNumber = null;
                    tripDetailModelCardOfficialName = null;
                }
                String toCityName = tripDetailModelCardToCity != null ? tripDetailModelCardToCity.getName() : null;
                String fromCityName = tripDetailModelCardFromCity != null ? tripDetailModelCardFromCity.getName() : null;
                String balance = Strings.concat(tripDetailModelCardCardBalance, " ");
                // Java string concatenation writes a null city name as the text "null", after the
                // from string and a space.
                String fromText = priceTv.getResources().getString(R.string.from) + " " + fromCityName;
                // Both lines are built through the r_2 and f_2 helpers: the balance line from the
                // balance string and the le resource, the route line from fromText, the to
                // resource and toCityName.
                StringBuilder balanceBuilder = androidx.activity.r_2.i(balance);
                balanceText = androidx.activity.r_2.h(titleTv, R.string.le, balanceBuilder);
                StringBuilder routeBuilder = androidx.activity.r_2.i(androidx.activity.f_2.d(fromText, " "));
                routeText = androidx.activity.f_2.d(androidx.activity.f_2.d(androidx.activity.r_2.h(priceTv, R.string.to, routeBuilder),
                        " "), toCityName);
            } else {
                routeText = null;
                balanceText = null;
                tripDetailModelCardCardNumber = null;
                tripDetailModelCardOfficialName = null;
            }
            BaseModel tripDetailModelCardCompany;
            if (tripDetailModelCard != null) {
                tripDetailModelCardCompany = tripDetailModelCard.getCompany();
            } else {
                tripDetailModelCardCompany = null;
            }
            // Slot 1 follows the company of the current card, so a company change sets 0x2 and
            // re-runs only the company line.
            updateRegistration(1, tripDetailModelCardCompany);
            String tripDetailModelCardCompanyName = tripDetailModelCardCompany != null ? tripDetailModelCardCompany.getName() : null;
            // Built on any of the four bits; with no card or company the text is the on string, a
            // space and "null".
            companyText = subtitleTv.getResources().getString(R.string.on) + " " + tripDetailModelCardCompanyName;
        } else {
            companyText = null;
            routeText = null;
            balanceText = null;
            tripDetailModelCardCardNumber = null;
            tripDetailModelCardOfficialName = null;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, balanceText);
            TextViewBindingAdapter.setText(this.priceTv, routeText);
            ImageView iconIv = this.iconIv;
            // A null card number leaves whatever image iconIv already shows; otherwise the code is
            // drawn at 50 dp converted to pixels.
            if (tripDetailModelCardCardNumber != null) {
                QrCodeRenderer.renderQrCode(Dimens.dpToPx(50), iconIv, tripDetailModelCardCardNumber);
            }
            TextViewBindingAdapter.setText(this.badgeTv, tripDetailModelCardOfficialName);
        }
        if (cardFlags != 0) {
            // Applied on any dirty bit, so a company-only change updates this line without
            // touching the others.
            TextViewBindingAdapter.setText(this.subtitleTv, companyText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full invalidate, which the constructor triggers once.
            this.cardLayout.setOnClickListener(this.clickListener);
        }
    }
}
