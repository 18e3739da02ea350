/*
 * Binds one transit ticket list item: executeBindings reads the SimpleTransitTicket held by a
 * ProfileViewModel, formats its date, time, price, driver and barcode text, and writes them into
 * thirteen views, rendering the barcode value as a QR code. Work is driven by the dirtyFlags bit
 * mask: setProfile sets bit 2, a change of the observed ticket sets bit 1 through s, and
 * invalidateAll sets bit 4. Each of these then leads to a rebind, and executeBindings takes and
 * clears the mask under the lock before it reads any value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ticket.ProfileViewModel;
import app.ui.binding.BindingAdapters;
import app.util.Dimens;

import de.hdodenhof.circleimageview.CircleImageView;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.response.transit.SimpleTransitTicket;
import dev.selmeza.oto.englizya.ui.custom.ScaleLinearLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TransitTicketDetailsListItemBinding extends ProfileCardBinding {
    /**
     * Gives the ids of views that carry no binding expression slots 13 to 23 in the array built by
     * mapBindings; slots 0 to 12 hold the views handed to the superclass constructor.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding reports pending work; the constructor's
     * invalidateAll then replaces it with 4 before any binding runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.dateIm, 13);
        viewIndexes.put(R.id.lineDashesTripDetails, 14);
        viewIndexes.put(R.id.imageView13, 15);
        viewIndexes.put(R.id.fromStationIm, 16);
        viewIndexes.put(R.id.threeDotsIm, 17);
        viewIndexes.put(R.id.toCityIm, 18);
        viewIndexes.put(R.id.ticketsIm, 19);
        viewIndexes.put(R.id.ticketTimeLabelTv, 20);
        viewIndexes.put(R.id.lineDashesTicketDetails, 21);
        viewIndexes.put(R.id.centerDashesImStart, 22);
        viewIndexes.put(R.id.centerDashesImEnd, 23);
    }

    public TransitTicketDetailsListItemBinding(DataBindingComponent component, View root) {
        // 24 is the total slot count: slots 0 to 12 for the bound views plus slots 13 to 23 from
        // viewIndexes.
        this(component, root, ViewDataBinding.mapBindings(component, root, 24, null, viewIndexes));
    }

    private TransitTicketDetailsListItemBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (TextView) views[6], (CircleImageView) views[3], (TextView) views[4], (TextView) views[1], (TextView) views[12], (TextView) views[5], (ImageView) views[10], (TextView) views[9], (ScaleLinearLayout) views[0], (TextView) views[7], (TextView) views[8], (TextView) views[11], (TextView) views[2]);
        // The views are already captured in fields, so their tags are cleared once mapping is
        // done.
        this.titleTv.setTag(null);
        this.avatarIv.setTag(null);
        this.subtitleTv.setTag(null);
        this.ratingTv.setTag(null);
        this.priceTv.setTag(null);
        this.balanceTv.setTag(null);
        this.badgeIv.setTag(null);
        this.pointsTv.setTag(null);
        this.cardLayout.setTag(null);
        this.detailTv.setTag(null);
        this.expiryTv.setTag(null);
        this.statusTv.setTag(null);
        this.footerTv.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key so it can be
        // looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 4 so the first executeBindings fills every view even before a profile is set.
        invalidateAll();
    }

    @Override
    public final void setProfile(ProfileViewModel profile) {
        this.profile = profile;
        synchronized (this) {
            // Bit 2 lies inside the mask 7 that executeBindings tests, so a new profile recomputes
            // every field.
            dirtyFlags |= 2L;
        }
        // 9 is the binding variable id of the view model
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Copying and clearing under the lock means a change flagged while binding sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = 0;
        }
        ProfileViewModel profile = this.profile;
        SimpleTransitTicket model = null;
        long tripDay = 0;
        String companyImage = null;
        String boardingFrom = null;
        String boardingTo = null;
        String busNo = null;
        String tripDate = null;
        String ticketTime = null;
        String driverText = null;
        String driverName = null;
        int driverNo = 0;
        double price = 0;
        String companyName = null;
        String barcodeValue = null;
        String tripName = null;
        String priceText = null;
        String barcodeText = null;
        // Any of the three bits recomputes every value; there is no per-view mask in this binding.
        if ((flags & 7L) != 0) {
            if (profile != null) {
                model = profile.ticket;
            }
            // Observes the current ticket as local field 0 so its notifications reach s and
            // onChangeProfileTicket; with a null profile the registration is made with null.
            this.updateRegistration(0, model);
            if (model != null) {
                tripDay = model.getTimeStamp();
                companyImage = model.getCompanyProfileImage();
                boardingFrom = model.getBoardingFrom();
                driverNo = model.getDriverNo();
                price = model.getPrice();
                boardingTo = model.getBoardingTo();
                driverName = model.getDriverName();
                companyName = model.getCompanyName();
                barcodeValue = model.getBarcodeValue();
                tripName = model.getTripName();
                busNo = model.getBusNo();
            }
            // If a profile exists but its ticket is null, tripDay stays 0, so the date and time
            // written are those of the instant 0 ms.
            if (profile != null) {
                tripDate = dev.selmeza.oto.englizya.controller.TimeUtils.formatDateFull(tripDay);
                Date date = new Date();
                date.setTime(tripDay);
                // HH is hour of day from 0 to 23, so a ticket at midnight shows 00:00:00;
                // Locale.ENGLISH fixes the digits whatever the device locale, and
                // the device time zone applies.
                SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                ticketTime = format.format(date);
            }

            // StringBuilder.append(double) uses Double.toString, so a price of 25 becomes "25.0"
            // and 12.5 stays "12.5" before it reaches the string resource.
            StringBuilder builder = new StringBuilder().append(price);
            priceText = androidx.activity.r_2.h(this.pointsTv, R.string.le, builder);
            String driverPrefix = androidx.activity.f_2.d(driverName, " ");
            barcodeText = androidx.activity.f_2.d(barcodeValue, "#");
            // driverNo stays 0 when there is no ticket, so the driver text still ends in 0.
            driverText = driverPrefix + driverNo;
        }
        if ((flags & 7L) != 0) {
            TextBindingAdapter.setText(this.titleTv, busNo);
            BindingAdapters.loadImage(this.avatarIv, companyImage);
            TextBindingAdapter.setText(this.subtitleTv, companyName);
            TextBindingAdapter.setText(this.ratingTv, tripDate);
            TextBindingAdapter.setText(this.priceTv, driverText);
            TextBindingAdapter.setText(this.balanceTv, boardingFrom);
            ImageView imageView = this.badgeIv;
            // With a null barcode value the image view is not touched, so it keeps whatever image
            // it already showed.
            if (barcodeValue != null) {
                dev.selmeza.oto.englizya.controller.QrCodeRenderer.renderQrCode(Dimens.dpToPx(80), imageView, barcodeValue);
            }
            TextBindingAdapter.setText(this.pointsTv, priceText);
            TextBindingAdapter.setText(this.detailTv, ticketTime);
            TextBindingAdapter.setText(this.expiryTv, boardingTo);
            TextBindingAdapter.setText(this.statusTv, tripName);
            TextBindingAdapter.setText(this.footerTv, barcodeText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the all-ones starting value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone already forces a full rebind, so older bits add
            // nothing.
            dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the ticket, is ever registered; any other id requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileTicket((SimpleTransitTicket) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProfileTicket(SimpleTransitTicket ticket, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // Returning true asks for a rebind; any non-zero field id returns false, so a
            // notification about one property of the ticket does not refresh the item.
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (9 == variableId) {
            setProfile((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
