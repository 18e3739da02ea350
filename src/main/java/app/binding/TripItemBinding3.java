/*
 * Binds a BookingRowItem and a subtitle string to a booking card. From the booking it fills the
 * times of the from and to boardings, the boarding point, the company name, rating and logo, the
 * destination city, the trip class, the paid amount, the travel hours, the ticket count and one of
 * two vehicle icons. Eight nested models are observed in slots 0 to 7, each owning one dirty bit
 * from 0x1 to 0x80, while setSubtitle marks 0x100, setUser 0x200 and invalidateAll 0x400.
 * executeBindings snapshots and clears the flags, recomputes only the values whose masks match,
 * and registers each observed model again as it walks the booking before writing to the views. A
 * card click passes the booking and its position to the item's listener.
 */
package app.binding;

import util.Strings;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.binding.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.bookings.BookingRowItem;

import callback.ClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.BaseModel;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.response.Booking;



import java.util.List;


import adapters.TextBindingAdapter;

public final class TripItemBinding3 extends ProfileBinding3 implements ClickListener.ClickCallback {

    /**
     * Views mapped to slots 15 to 26 that have no expressions; slot 25, the facilities layout, is
     * also handed to the parent.
     */
    public static final SparseIntArray sparseIds;

    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.verticalSeparator, 15);
        sparseIds.put(R.id.ratingIm, 16);
        sparseIds.put(R.id.arrivalTimeLabelTv, 17);
        sparseIds.put(R.id.ic_from_dot, 18);
        sparseIds.put(R.id.verticalIm, 19);
        sparseIds.put(R.id.ic_to_dot, 20);
        sparseIds.put(R.id.bookNowTv, 21);
        sparseIds.put(R.id.bookNowIm, 22);
        sparseIds.put(R.id.ticketsIm, 23);
        sparseIds.put(R.id.footerCl, 24);
        sparseIds.put(R.id.facilitiesLo, 25);
        sparseIds.put(R.id.facilityIm, 26);
    }

    // Bits 0x1-0x80 track observed models, 0x100/0x200 the variables, 0x400 the initial binding
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ClickListener clickListener;

    public TripItemBinding3(DataBindingComponent parent, View root) {
        // 27 is the total slot count, covering the bound views in slots 0 to 14 and the id-only
        // views from sparseIds.
        this(parent, root, mapBindings(parent, root, 27, null, sparseIds));
    }

    private TripItemBinding3(DataBindingComponent parent, View root, Object[] bindings) {
        super(parent, root, (TextView) bindings[8], (TextView) bindings[6], (ImageView) bindings[13], (TextView) bindings[4], (CircleImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[25], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[10]);
        titleTv.setTag(null);
        subtitleTv.setTag(null);
        iconIv.setTag(null);
        firstTv.setTag(null);
        avatarIv.setTag(null);
        secondTv.setTag(null);
        thirdTv.setTag(null);
        fourthTv.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        fifthTv.setTag(null);
        sixthTv.setTag(null);
        seventhTv.setTag(null);
        eighthTv.setTag(null);
        ninthTv.setTag(null);
        tenthTv.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // 0x100 marks the subtitle, which feeds only fourthTv.
            dirtyFlags |= 0x100;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setUser(BookingRowItem user) {
        this.user = user;
        synchronized (this) {
            // 0x200 marks the row item. Every booking-derived mask includes 0x200, so a new item
            // recomputes all of them.
            dirtyFlags |= 0x200;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int viewID) {
        BookingRowItem user = this.user;
        // A null item makes the click do nothing; otherwise the booking and position held in the
        // item are passed on as they are.
        if (!(user == null)) {
            Booking booking = user.booking;
            int position = user.position;
            user.listener.onBookingClick(booking, position);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400, the initial-pass bit. Every mask below includes it, so the first
            // executeBindings fills every view and attaches the click listener.
            dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long bindingFlags;
        synchronized (this) {
            bindingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String subtitleValue = this.subtitle;
        BookingRowItem user = this.user;
        String tripClassName = null;
        String paidAmountText;
        String ticketsCountText;
        Drawable busDrawable;
        String departureTime;
        String boardingPointName;
        String boardingPointIdText;
        String ratingText;
        String travelHoursText;
        String profileImageUrl;
        String companyName;
        String toCityName;
        String arrivalTime;
        // 0x6ff is the union of every booking-derived mask: all model bits, the item bit and the
        // initial pass. A subtitle change alone skips this block.
        if ((bindingFlags & 0x6ff) != 0) {

            Booking booking = user == null ? null : user.booking;

            boolean isBus = false;
            // The amount, hours and seats come from plain booking getters that are not observed,
            // so only a new item or the first pass refreshes them.
            if ((bindingFlags & 0x600) != 0) {
                double paidAmount;
                String travelHours;
                List<Integer> seats;
                if (booking != null) {
                    paidAmount = booking.getPaidAmount();
                    travelHours = booking.travelHours();
                    seats = booking.getSeats();
                } else {
                    // With no booking the amount is 0.0, the hours null and the seat count 0, and
                    // the texts are still built from these defaults.
                    paidAmount = 0.0;
                    travelHours = null;
                    seats = null;
                }

                String amountPrefix = Strings.concat(paidAmount, " ");
                String hoursPrefix = androidx.activity.f_2.d(travelHours, " ");
                // Example: a booking with three seats gives a seatCount of 3, and a null seat list
                // counts as 0.
                int seatCount = seats != null ? seats.size() : 0;

                StringBuilder amountBuilder = androidx.activity.r_2.i(amountPrefix);
                paidAmountText = androidx.activity.r_2.h(fifthTv, R.string.egp, amountBuilder);
                StringBuilder hoursBuilder = androidx.activity.r_2.i(hoursPrefix);
                travelHoursText = androidx.activity.r_2.h(ninthTv, R.string.hrs, hoursBuilder);
                StringBuilder ticketsBuilder = androidx.activity.r_2.i(androidx.activity.s_2.c(seatCount, " "));
                ticketsCountText = androidx.activity.r_2.h(seventhTv, R.string.tickets_small, ticketsBuilder);
            } else {
                travelHoursText = null;
                paidAmountText = null;
                ticketsCountText = null;
            }
            if ((bindingFlags & 0x601) != 0) {

                // The bus is reached through the booking's details and observed in slot 0, so a
                // change to it sets 0x1 and the mask 0x601 reruns this branch.
                Trip.Details details = booking == null ? null : booking.getDetails();

                Trip.Bus bus = details == null ? null : details.getBus();

                updateRegistration(0, bus);
                // A null bus leaves isBus false, which selects the second drawable id.
                if (bus != null) {
                    isBus = bus.isBus();
                }

                if ((bindingFlags & 0x601) != 0) {
                    if (isBus) bindingFlags |= 4096; else bindingFlags |= 2048;
                }

                // Icon depends on whether the vehicle is a bus
                busDrawable = AppCompatResources.getDrawable(iconIv.getContext(), isBus ? 2131231173 : 2131231176);
            } else {
                busDrawable = null;
            }
            // 0x616 joins the boarding's own bit 0x10 with its time model (0x2) and its boarding
            // point (0x4), because both are reached through the boarding and must be read again
            // when it changes.
            if ((bindingFlags & 0x616) != 0) {

                Trip.Boarding firstBoarding =
                        booking == null ? null : booking.getFromBoarding();

                updateRegistration(4, firstBoarding);
                // 0x612 is the time model's mask. It includes the boarding's bit because a new
                // boarding may carry a different time model.
                if ((bindingFlags & 0x612) != 0) {

                    Trip.Boarding.TimeModel timeModel =
                            firstBoarding == null ? null : firstBoarding.getTimeModel();

                    // Registering slot 1 replaces the previously observed time model with the
                    // current one; passing null unregisters it.
                    updateRegistration(1, timeModel);
                    if (timeModel == null) departureTime = null;
                    else
                        departureTime = timeModel.getTimeString();
                } else {
                    departureTime = null;
                }
                if ((bindingFlags & 0x614) != 0) {

                    BaseModel firstBoardingPoint =
                            firstBoarding == null ? null : firstBoarding.getBoardingPoint();

                    updateRegistration(2, firstBoardingPoint);
                    int pointId;
                    if (firstBoardingPoint != null) {
                        pointId = firstBoardingPoint.getId();
                        boardingPointName = firstBoardingPoint.getName();
                    } else {
                        pointId = 0;
                        boardingPointName = null;
                    }

                    // The id text comes from androidx.activity.s_2.c with "#", and 0 is used as
                    // the id when the point is missing.
                    boardingPointIdText = androidx.activity.s_2.c(pointId, "#");
                } else {
                    boardingPointIdText = null;
                    boardingPointName = null;
                }
            } else {
                departureTime = null;
                boardingPointIdText = null;
                boardingPointName = null;
            }

            // The company, observed in slot 5, supplies the name, rating and logo URL. Example: a
            // rating of 4.5F becomes the text "4.5", and a missing company gives "0.0".
            if ((bindingFlags & 0x620) != 0) {

                Trip.Company company = booking == null ? null : booking.getCompany();

                updateRegistration(5, company);
                float rating;
                if (company != null) {
                    companyName = company.getName();
                    rating = company.getRating();
                    profileImageUrl = company.getProfileImage();
                } else {
                    rating = 0.0F;
                    profileImageUrl = null;
                    companyName = null;
                }

                ratingText = "" + rating;
            } else {
                profileImageUrl = null;
                companyName = null;
                ratingText = null;
            }

            // 0x648 ties the arrival time to the second boarding (slot 6, bit 0x40) and to its
            // time model (slot 3, bit 0x8), so the time is read again when either changes.
            if ((bindingFlags & 0x648) != 0) {

                Trip.Boarding secondBoarding = booking == null ? null : booking.getToBoarding();

                updateRegistration(6, secondBoarding);
                Trip.Boarding.TimeModel timeModel =
                        secondBoarding == null ? null : secondBoarding.getTimeModel();

                updateRegistration(3, timeModel);
                if (timeModel == null) arrivalTime = null;
                else
                    arrivalTime = timeModel.getTimeString();

                // The city is not observed, so its name refreshes only through the second
                // boarding's bit, a new item or the first pass.
                if ((bindingFlags & 0x640) != 0) {

                    City city = secondBoarding == null ? null : secondBoarding.getCity();

                    if (city == null) toCityName = null;
                    else
                        toCityName = city.getName();
                } else {
                    toCityName = null;
                }
            } else {
                arrivalTime = null;
                toCityName = null;
            }

            if ((bindingFlags & 0x680) != 0) {

                BaseModel tripClass =
                        booking == null ? null : booking.getTripClass();

                // The trip class is observed in slot 7; a null class leaves tripClassName null.
                updateRegistration(7, tripClass);
                if (tripClass != null) {
                    tripClassName = tripClass.getName();
                }
            }
        } else {
            // When no mask matches, every value is set to null. None of them is written below,
            // because each write is guarded by a mask that lies inside 0x6ff.
            arrivalTime = null;
            toCityName = null;
            profileImageUrl = null;
            companyName = null;
            paidAmountText = null;
            ticketsCountText = null;
            boardingPointIdText = null;
            ratingText = null;
            busDrawable = null;
            boardingPointName = null;
            departureTime = null;
            travelHoursText = null;
            tripClassName = null;
        }
        // Each write uses the same mask as the value it reads, so a view is touched only when its
        // source may have changed.
        if ((bindingFlags & 0x648) != 0) {
            TextBindingAdapter.setText(titleTv, arrivalTime);
        }
        if ((bindingFlags & 0x612) != 0) {
            TextBindingAdapter.setText(subtitleTv, departureTime);
        }
        if ((bindingFlags & 0x601) != 0) {
            iconIv.setImageDrawable(busDrawable);
        }
        if ((bindingFlags & 0x614) != 0) {
            TextBindingAdapter.setText(firstTv, boardingPointIdText);

            TextBindingAdapter.setText(thirdTv, boardingPointName);
        }
        if ((bindingFlags & 0x620) != 0) {
            // The logo URL goes to BindingAdapters.loadImage, along with the name and rating
            // texts, all from the company branch.
            BindingAdapters.loadImage(avatarIv, profileImageUrl);

            TextBindingAdapter.setText(secondTv, companyName);

            TextBindingAdapter.setText(sixthTv, ratingText);
        }
        // 0x500 is the subtitle bit or the first pass; fourthTv is the only view fed from
        // setSubtitle.
        if ((bindingFlags & 0x500) != 0) {
            TextBindingAdapter.setText(fourthTv, subtitleValue);
        }
        if ((bindingFlags & 0x400) != 0) {
            // The listener is attached once, on the first pass, and reads this.user at click time,
            // so later item changes need no rebinding here.
            rootLayout.setOnClickListener(clickListener);
        }
        if ((bindingFlags & 0x600) != 0) {
            TextBindingAdapter.setText(fifthTv, paidAmountText);

            TextBindingAdapter.setText(seventhTv, ticketsCountText);

            TextBindingAdapter.setText(ninthTv, travelHoursText);
        }
        if ((bindingFlags & 0x640) != 0) {
            TextBindingAdapter.setText(eighthTv, toCityName);
        }
        if ((bindingFlags & 0x680) != 0) {
            TextBindingAdapter.setText(tenthTv, tripClassName);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object model, int fieldId) {
        // Each case casts the model and, for fieldId 0, sets that slot's bit, which is 1 shifted
        // left by the slot number (slot 7 gives 0x80). Returning true makes the binding request a
        // rebind.
        switch (localFieldId) {
            case 0: {
                Trip.Bus bus = (Trip.Bus) model;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                Trip.Boarding.TimeModel timeModel = (Trip.Boarding.TimeModel) model;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                Trip.Boarding.BoardingPoint firstBoardingPoint = (Trip.Boarding.BoardingPoint) model;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                Trip.Boarding.TimeModel timeModel = (Trip.Boarding.TimeModel) model;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                Trip.Boarding firstBoarding = (Trip.Boarding) model;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                Trip.Company company = (Trip.Company) model;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                Trip.Boarding secondBoarding = (Trip.Boarding) model;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                Trip.Details.TripClass tripClass = (Trip.Details.TripClass) model;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            default:
                // Slots outside 0 to 7 are never registered here, so they report no change.
                return false;
        }
    }

    @Override
    public final boolean setVariable(int propId, Object value) {
        boolean result = true;

        // Property ids 8 and 9 map to the subtitle and the row item. Any other id returns false,
        // so the caller knows it was not handled.
        if (8 == propId) {
            this.setSubtitle((String) value);
            return result;
        }

        if (9 == propId) {
            this.setUser((BookingRowItem) value);
            return result;
        }

        return false;
    }
}
