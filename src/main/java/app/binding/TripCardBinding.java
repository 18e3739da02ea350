/*
 * Fills a booking card from a BookingRowItem. The item's booking supplies the company, the
 * departure and arrival boarding points with their times, the arrival city, the bus type, the trip
 * class, the paid amount, the seats and the dates. Each value goes into one of the views declared
 * by ProfileHeaderBinding. Eight nested objects are observed under local ids 0 to 7, each owning
 * one dirty bit, so a change in the company, for example, re-reads only the company and rewrites
 * its two views. Setting the item (0x200) or a full rebind (0x400) sets bits that every mask
 * contains, which re-walks the whole booking.
 */
package app.binding;

import util.Strings;
import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import adapters.TextBindingAdapter;
import app.bookings.BookingRowItem;
import app.ui.binding.BindingAdapters;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.BaseModel;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.response.Booking;

import java.util.List;

public final class TripCardBinding extends ProfileHeaderBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 0x1 to 0x80 belong to the observed bus, departure time, boarding point, arrival time,
     * departure boarding, company, arrival boarding and trip class, in that order. 0x200 is a new
     * item and 0x400 is a full rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 14 to 23 hold views located only by id, giving 24 slots together with the bound
        // views in slots 0 to 13.
        sViewsWithIds.put(R.id.dateIm, 14);
        sViewsWithIds.put(R.id.verticalSeparator, 15);
        sViewsWithIds.put(R.id.arrivalTimeLabelTv, 16);
        sViewsWithIds.put(R.id.ic_from_dot, 17);
        sViewsWithIds.put(R.id.verticalIm, 18);
        sViewsWithIds.put(R.id.ic_to_dot, 19);
        sViewsWithIds.put(R.id.ticketsIm, 20);
        sViewsWithIds.put(R.id.footerCl, 21);
        sViewsWithIds.put(R.id.facilitiesLo, 22);
        sViewsWithIds.put(R.id.facilityIm, 23);
    }

    public TripCardBinding(DataBindingComponent bindingComponent, View root) {
        // 24 is the total slot count that mapBindings fills from the inflated layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private TripCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order decides which slot becomes which field. For example, slot
        // 12 becomes statusIcon, slot 2 avatarImage and slot 22 the facilities layout.
        super(bindingComponent, root, (TextView) bindings[7], (TextView) bindings[6], (ImageView) bindings[12],
                (TextView) bindings[4], (CircleImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1],
                (LinearLayout) bindings[22], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[13],
                (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[9]);
        // Views that only carry an id; they are type-checked but not bound
        TextView arrivalTimeLabelTv = (TextView) bindings[16];
        ImageView dateIm = (ImageView) bindings[14];
        ImageView facilityIm = (ImageView) bindings[23];
        ConstraintLayout footerCl = (ConstraintLayout) bindings[21];
        ImageView icFromDot = (ImageView) bindings[17];
        ImageView icToDot = (ImageView) bindings[19];
        ImageView ticketsIm = (ImageView) bindings[20];
        ImageView verticalIm = (ImageView) bindings[18];
        View verticalSeparator = (View) bindings[15];
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.statusIcon.setTag(null);
        this.statusText.setTag(null);
        this.avatarImage.setTag(null);
        this.ratingText.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.seatText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.routeText.setTag(null);
        this.timeText.setTag(null);
        this.durationText.setTag(null);
        this.codeText.setTag(null);
        // Tagging the root lets a later lookup on this view return this binding instead of
        // creating another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(BookingRowItem viewModel) {
        this.mModel = viewModel;
        synchronized (this) {
            // 0x200 is inside every mask in executeBindings, so a new item re-reads the whole
            // booking and re-registers all eight observers.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BookingRowItem item = mModel;
        // Starts as null because the trip-class branch below writes it only when a trip class
        // exists.
        String tripClassName = null;
        String bookedAtText;
        String priceText;
        String ticketsText;
        Drawable busDrawable;
        String departureTime;
        String boardingPointName;
        String boardingPointIdText;
        String companyName;
        String companyProfileImage;
        String arrivalTime;
        String toCityName;
        String travelDateForward;
        // 0x6ff covers the eight observed-object bits plus 0x200 and 0x400. With none of them set,
        // every value stays null and every view check below fails.
        if ((0x6ffL & dirtyFlags) != 0L) {
            Booking booking;
            if (item != null) {
                booking = item.booking;
            } else {
                booking = null;
            }
            boolean isBus = false;
            // 0x600 means a new item or a full rebind only. The booking's plain getters are not
            // observed, so the dates, the price and the tickets text refresh only when the item
            // itself is replaced.
            if ((dirtyFlags & 0x600L) != 0L) {
                double paidAmount;
                String createdAtForward;
                List<Integer> seats;
                if (booking != null) {
                    travelDateForward = booking.getTravelDateForward();
                    paidAmount = booking.getPaidAmount();
                    createdAtForward = booking.getCreatedAtForward();
                    seats = booking.getSeats();
                } else {
                    // With no booking, the amount is 0.0 and the seat count is 0, so the price and
                    // tickets texts are still built, from zero.
                    paidAmount = 0.0;
                    travelDateForward = null;
                    createdAtForward = null;
                    seats = null;
                }
                String paidAmountText = Strings.concat(paidAmount, " ");
                // Java concatenation writes a null createdAtForward as the word null after the
                // booked_at string.
                bookedAtText = dateText.getResources().getString(R.string.booked_at) + " " + createdAtForward;
                int seatCount = seats != null ? seats.size() : 0;
                StringBuilder priceBuilder = androidx.activity.r_2.i(paidAmountText);
                // The price text comes from r_2.h with routeText, R.string.egp and a builder from
                // r_2.i seeded with the amount text. The tickets text below is built the same way
                // from the seat count, timeText and tickets_small.
                priceText = androidx.activity.r_2.h(routeText, R.string.egp, priceBuilder);
                StringBuilder ticketsBuilder = androidx.activity.r_2.i(androidx.activity.s_2.c(seatCount, " "));
                ticketsText = androidx.activity.r_2.h(timeText, R.string.tickets_small, ticketsBuilder);
            } else {
                travelDateForward = null;
                priceText = null;
                bookedAtText = null;
                ticketsText = null;
            }
            // 0x601 means a bus change, a new item or a full rebind. The walk goes booking to
            // details to bus, and registering the bus under id 0 moves the observer to the current
            // bus or drops it when there is none.
            long busFlags = 0x601L & dirtyFlags;
            if (busFlags != 0L) {
                Trip.Details details;
                if (booking != null) {
                    details = booking.getDetails();
                } else {
                    details = null;
                }
                Trip.Bus bus;
                if (details != null) {
                    bus = details.getBus();
                } else {
                    bus = null;
                }
                updateRegistration(0, bus);
                if (bus != null) {
                    isBus = bus.isBus();
                }
                if (busFlags != 0L) {
                    dirtyFlags |= isBus ? 4096L : 2048L;
                }
                // isBus picks one of two drawable resources. When there is no bus, isBus stays
                // false and the second resource is used.
                busDrawable = AppCompatResources.getDrawable(statusIcon.getContext(), isBus ? 2131231173 : 2131231176);
            } else {
                busDrawable = null;
            }
            // 0x616 groups the departure side: the boarding itself (0x10), its time (0x2) and its
            // point (0x4). The boarding is re-registered under id 4, and then only the parts whose
            // own bits are set are read again.
            if ((0x616L & dirtyFlags) != 0L) {
                Trip.Boarding fromBoarding;
                if (booking != null) {
                    fromBoarding = booking.getFromBoarding();
                } else {
                    fromBoarding = null;
                }
                updateRegistration(4, fromBoarding);
                // 0x612 means the departure time, the departure boarding, a new item or a full
                // rebind. The time model is registered under id 1.
                if ((dirtyFlags & 0x612L) != 0L) {
                    Trip.Boarding.TimeModel timeModel;
                    if (fromBoarding != null) {
                        timeModel = fromBoarding.getTimeModel();
                    } else {
                        timeModel = null;
                    }
                    updateRegistration(1, timeModel);
                    if (timeModel != null) {
                        departureTime = timeModel.getTimeString();
                    } else {
                        departureTime = null;
                    }
                } else {
                    departureTime = null;
                }
                // 0x614 covers the boarding point, which is registered under id 2. Both its id
                // text and its name are rebuilt together.
                if ((0x614L & dirtyFlags) != 0L) {
                    BaseModel boardingPoint;
                    if (fromBoarding != null) {
                        boardingPoint = fromBoarding.getBoardingPoint();
                    } else {
                        boardingPoint = null;
                    }
                    updateRegistration(2, boardingPoint);
                    int id;
                    if (boardingPoint != null) {
                        id = boardingPoint.getId();
                        boardingPointName = boardingPoint.getName();
                    } else {
                        id = 0;
                        boardingPointName = null;
                    }
                    // A missing point gives id 0, which s_2.c still combines with "#".
                    boardingPointIdText = androidx.activity.s_2.c(id, "#");
                } else {
                    boardingPointName = null;
                    boardingPointIdText = null;
                }
            } else {
                departureTime = null;
                boardingPointName = null;
                boardingPointIdText = null;
            }
            // 0x620 means a company change, a new item or a full rebind. The company is registered
            // under id 5, and its name and profile image are read together.
            if ((0x620L & dirtyFlags) != 0L) {
                Trip.Company company;
                if (booking != null) {
                    company = booking.getCompany();
                } else {
                    company = null;
                }
                updateRegistration(5, company);
                if (company != null) {
                    companyName = company.getName();
                    companyProfileImage = company.getProfileImage();
                } else {
                    companyProfileImage = null;
                    companyName = null;
                }
            } else {
                companyProfileImage = null;
                companyName = null;
            }
            // 0x648 covers the arrival side: the boarding under id 6 and its time model under id
            // 3.
            if ((dirtyFlags & 0x648L) != 0L) {
                Trip.Boarding toBoarding;
                if (booking != null) {
                    toBoarding = booking.getToBoarding();
                } else {
                    toBoarding = null;
                }
                updateRegistration(6, toBoarding);
                Trip.Boarding.TimeModel timeModel;
                if (toBoarding != null) {
                    timeModel = toBoarding.getTimeModel();
                } else {
                    timeModel = null;
                }
                updateRegistration(3, timeModel);
                arrivalTime = timeModel != null ? timeModel.getTimeString() : null;
                // The city is read without being registered. Only a change of the arrival
                // boarding, a new item or a full rebind (0x640) rewrites the city name.
                if ((dirtyFlags & 0x640L) != 0L) {
                    City city;
                    if (toBoarding != null) {
                        city = toBoarding.getCity();
                    } else {
                        city = null;
                    }
                    if (city != null) {
                        toCityName = city.getName();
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
            // 0x680 re-reads the trip class, which is registered under id 7.
            if ((dirtyFlags & 0x680L) != 0L) {
                BaseModel tripClass;
                if (booking != null) {
                    tripClass = booking.getTripClass();
                } else {
                    tripClass = null;
                }
                updateRegistration(7, tripClass);
                if (tripClass != null) {
                    tripClassName = tripClass.getName();
                }
            }
        } else {
            tripClassName = null;
            travelDateForward = null;
            arrivalTime = null;
            toCityName = null;
            busDrawable = null;
            boardingPointName = null;
            priceText = null;
            bookedAtText = null;
            departureTime = null;
            ticketsText = null;
            boardingPointIdText = null;
            companyProfileImage = null;
            companyName = null;
        }
        // Each view is written only when its value's mask is dirty. nameText shows the arrival
        // time and phoneText below shows the departure time.
        if ((dirtyFlags & 0x648L) != 0L) {
            TextBindingAdapter.setText(nameText, arrivalTime);
        }
        if ((dirtyFlags & 0x612L) != 0L) {
            TextBindingAdapter.setText(phoneText, departureTime);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            statusIcon.setImageDrawable(busDrawable);
        }
        // statusText gets the boarding point's id text and priceText gets the point's name.
        if ((dirtyFlags & 0x614L) != 0L) {
            TextBindingAdapter.setText(this.statusText, boardingPointIdText);
            TextBindingAdapter.setText(this.priceText, boardingPointName);
        }
        if ((0x620L & dirtyFlags) != 0L) {
            BindingAdapters.loadImage(avatarImage, companyProfileImage);
            TextBindingAdapter.setText(ratingText, companyName);
        }
        // Writes the item-level texts: dateText the booked-at line, seatText the travel date,
        // routeText the price and timeText the tickets count.
        if ((0x600L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(dateText, bookedAtText);
            TextBindingAdapter.setText(seatText, travelDateForward);
            TextBindingAdapter.setText(routeText, priceText);
            TextBindingAdapter.setText(timeText, ticketsText);
        }
        // durationText shows the arrival city and codeText below shows the trip class name.
        if ((0x640L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(durationText, toCityName);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            TextBindingAdapter.setText(codeText, tripClassName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400, which lies inside every mask, so this assignment forces a complete
            // pass.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    // Marks the dirty bit of the observed field that changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // handled starts true and turns false for any field id other than 0. Each local id sets
        // only the bit matching its registration in executeBindings.
        boolean handled = true;
        switch (localFieldId) {
            case 0:
                {
                    Trip.Bus bus = (Trip.Bus) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 1:
                {
                    Trip.Boarding.TimeModel model = (Trip.Boarding.TimeModel) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    Trip.Boarding.BoardingPoint point = (Trip.Boarding.BoardingPoint) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    Trip.Boarding.TimeModel model = (Trip.Boarding.TimeModel) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 4:
                {
                    Trip.Boarding boarding = (Trip.Boarding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 5:
                {
                    Trip.Company company = (Trip.Company) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 6:
                {
                    Trip.Boarding boarding = (Trip.Boarding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 7:
                {
                    Trip.Details.TripClass tripClass = (Trip.Details.TripClass) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 8 and 9 return true and any other id returns false. Only id 9 changes state, through
        // setViewModel.
        if (8 == variableId) {
            String value = (String) variable;
        } else {
            if (9 != variableId) {
                return false;
            }
            setViewModel((BookingRowItem) variable);
        }
        return true;
    }
}
