/*
 * Binds one booking row to a `BookingRowItem`: it fills route, company, countdown, payment and
 * seat views from the item's `Booking`, and forwards a click on the row to the item's listener.
 * `setViewModel` and `onFieldChange` only set bits in `dirtyFlags` and request a rebind.
 * `executeBindings` later takes and clears those bits, reads only the values the bits ask for, and
 * writes only the matching views. Each nested observable (boarding, time model, boarding point,
 * company, destination, trip class, countdown text) is re-registered under a local id during
 * binding, so a later change to it comes back through `onFieldChange` with that id.
 */
package app.binding;

import util.Strings;
import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.BindingAdapters;
import app.bookings.BookingRowItem;

import de.hdodenhof.circleimageview.CircleImageView;

import dev.selmeza.oto.englizya.model.BaseModel;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.response.Booking;

import callback.ClickListener;
import adapters.TextBindingAdapter;

import java.util.List;

/**
 * The parent type holds the row's views and the `viewModel` field; this class adds the outer root
 * layout, the click listener and the dirty-bit bookkeeping.
 */
public final class BookingItemBinding2 extends ProfileBinding4 implements ClickListener.ClickCallback {

    // Views without a binding expression, mapped to their index in the bindings array
    public static final SparseIntArray viewIndices = new SparseIntArray();

    static {
        // Indices 15 to 21 sit after the 15 bound views (0 to 14) in the 22-slot bindings array.
        viewIndices.put(dev.selmeza.oto.englizya.R.id.ratingIm, 15);
        viewIndices.put(dev.selmeza.oto.englizya.R.id.ic_from_dot, 16);
        viewIndices.put(dev.selmeza.oto.englizya.R.id.verticalIm, 17);
        viewIndices.put(dev.selmeza.oto.englizya.R.id.ic_to_dot, 18);
        viewIndices.put(dev.selmeza.oto.englizya.R.id.bookNowTv, 19);
        viewIndices.put(dev.selmeza.oto.englizya.R.id.bookNowIm, 20);
        viewIndices.put(dev.selmeza.oto.englizya.R.id.ticketsIm, 21);
    }

    // Bit set of the binding expressions that have to be evaluated again
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout2;
    // listeners
    public final ClickListener clickHandler;

    /**
     * Locates all 22 views under `root` in one pass and passes the resulting array to the private
     * constructor.
     */
    public BookingItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIndices));
    }

    /**
     * The casts below depend on the fixed slot of each view in the bindings array; reordering them
     * hands the parent the wrong views.
     */
    private BookingItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[4]
                , (CircleImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[13]
                , (ImageView) bindings[12]
                , (ConstraintLayout) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]);
        // Clearing each view's layout tag marks it as already resolved, so that `mapBindings` does
        // not match it again.
        this.titleText.setTag(null);
        this.avatarView.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.flagImage.setTag(null);
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        // Slot 0 is the outer layout that receives the row click; it is kept here rather than
        // passed to the parent.
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.timeText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.countText.setTag(null);
        this.noteText.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the inflated view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 comes back as `sourceId` in `onClick`; it is the only click source this class
        // creates.
        clickHandler = new ClickListener(this, 1);
        // Schedules the first full bind, which also attaches the click listener.
        invalidateAll();
    }

    /**
     * Sets only bit 0x200, which every mask tested in `executeBindings` includes, so the next pass
     * re-reads every value and reattaches the click listener.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set, that is, until `executeBindings` has
     * taken and cleared them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts variable ids 8 and 9 and returns false for any other id; id 8 is accepted without
     * storing anything.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (8 == variableId) {
                // nothing is bound for this variable
            } else
        if (9 == variableId) {
            setViewModel((BookingRowItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is part of every expression mask, so swapping the item refreshes every view except
     * the click listener, which depends on 0x200 alone.
     */
    @Override
    public final void setViewModel(BookingRowItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * `localFieldId` is the index that `executeBindings` passed to `updateRegistration` for that
     * observable; for example, a change to the countdown field arrives as id 5 and sets bit 0x20.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFromBoardingTimeModel((Trip.Boarding.TimeModel) object, fieldId);
            case 1 :
                return onChangeFromBoardingPoint((Trip.Boarding.BoardingPoint) object, fieldId);
            case 2 :
                return onChangeViewModelViewBookingFromBoarding((Trip.Boarding) object, fieldId);
            case 3 :
                return onChangeViewModelViewBookingCompany((Trip.Company) object, fieldId);
            case 4 :
                return onChangeViewModelViewBookingToBoarding((Trip.Boarding) object, fieldId);
            case 5 :
                return onChangeViewModelCountdownText((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelViewBookingTripClass((Trip.Details.TripClass) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to `fieldId` 0. It sets its own bit (0x1 up to 0x40) and
     * returns true so that a rebind is requested; any other field id returns false and changes
     * nothing.
     */
    private boolean onChangeFromBoardingTimeModel(Trip.Boarding.TimeModel fromBoardingTimeModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFromBoardingPoint(Trip.Boarding.BoardingPoint fromBoardingPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewBookingFromBoarding(Trip.Boarding viewModelViewBookingFromBoarding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewBookingCompany(Trip.Company viewModelViewBookingCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewBookingToBoarding(Trip.Boarding viewModelViewBookingToBoarding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdownText(ObservableField viewModelCountdownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewBookingTripClass(Trip.Details.TripClass viewModelViewBookingTripClass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: it reads values guarded by dirty bits, then records the payment
     * choices as extra high bits in the local copy, then writes only the views whose masks match.
     * For example, a countdown-only change sets 0x20, which skips the 0x35f block and refreshes
     * only `emailText`'s text.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BookingRowItem viewModel = this.viewModel;
        int boardingPointId = 0;
        boolean paidViaFawry;
        boolean paidViaAman;
        String paymentCodeText;
        String boardingPointIdText;
        String companyName;
        String companyProfileImage;
        String boardingPointName;
        String ticketsText;
        String amountText;
        Booking booking;
        String countdownText;
        String tripClassName;
        String toCityName;
        String departureDate;
        // 0x37f covers the seven observable bits (0x1 to 0x40) plus the item bit 0x100 and the
        // invalidate bit 0x200.
        if ((0x37fL & dirtyFlags) != 0L) {
            // 0x35f is the same mask without the countdown bit 0x20, because only the countdown
            // text is read outside `booking`.
            if ((dirtyFlags & 0x35fL) != 0L) {
                if (viewModel != null) {
                    booking = viewModel.booking;
                } else {
                    booking = null;
                }
                // Payment details, amount and seats have no observable of their own, so they are
                // recomputed only when the item changes (0x100) or on a full invalidate (0x200).
                long bookingFlags = dirtyFlags & 0x300L;
                if (bookingFlags != 0L) {
                    List<Integer> seats;
                    double paidAmount;
                    String paymentCode;
                    if (booking != null) {
                        paidViaFawry = booking.isFawry();
                        paidAmount = booking.getPaidAmount();
                        paidViaAman = booking.isAman();
                        paymentCode = booking.getPaymentCode();
                        seats = booking.getSeats();
                    } else {
                        paidAmount = 0.0;
                        paymentCode = null;
                        seats = null;
                        paidViaFawry = false;
                        paidViaAman = false;
                    }
                    // The high bits record which payment branch was taken. A Fawry booking sets
                    // 0x20000 and 0x8000000, and any other booking sets 0x10000 and 0x4000000.
                    if (bookingFlags != 0L) {
                        if (paidViaFawry) {
                            dirtyFlags = dirtyFlags | 0x20000L | 0x8000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x10000L | 0x4000000L;
                        }
                    }
                    if ((dirtyFlags & 0x300L) != 0L) {
                        // For a non-Fawry booking, the Aman check then sets 0x200000 and 0x800000
                        // when true, or 0x100000 and 0x400000 when false. Those last two bits are
                        // what triggers the Momken check further down.
                        dirtyFlags |= paidViaAman ? 524288L : 262144L;
                    }
                    if ((dirtyFlags & 0x4000000L) != 0L) {
                        if (paidViaAman) {
                            dirtyFlags |= 0x200000L;
                        } else {
                            dirtyFlags |= 0x100000L;
                        }
                    }
                    if ((dirtyFlags & 0x10000L) != 0L) {
                        if (paidViaAman) {
                            dirtyFlags |= 0x800000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                        }
                    }
                    // The amount text is derived from `paidAmount` and the egp string; with no
                    // booking, `paidAmount` is 0.0.
                    String paidAmountText = Strings.concat(paidAmount, " ");
                    paymentCodeText = androidx.activity.f_2.d(paymentCode, "");
                    // A booking with no seat list counts as zero tickets.
                    int seatCount = seats != null ? seats.size() : 0;
                    StringBuilder amountBuilder = androidx.activity.r_2.i(paidAmountText);
                    amountText = androidx.activity.r_2.h(timeText, dev.selmeza.oto.englizya.R.string.egp, amountBuilder);
                    StringBuilder ticketsBuilder = androidx.activity.r_2.i(androidx.activity.s_2.c(seatCount, " "));
                    ticketsText = androidx.activity.r_2.h(statusText, dev.selmeza.oto.englizya.R.string.tickets_small, ticketsBuilder);
                } else {
                    paymentCodeText = null;
                    amountText = null;
                    ticketsText = null;
                    paidViaFawry = false;
                    paidViaAman = false;
                }
                // 0x307 joins the origin boarding bit 0x4 with its nested time-model (0x1) and
                // point (0x2) bits, because both nested values are reached through `fromBoarding`.
                if ((0x307L & dirtyFlags) != 0L) {
                    Trip.Boarding fromBoarding;
                    if (booking != null) {
                        fromBoarding = booking.getFromBoarding();
                    } else {
                        fromBoarding = null;
                    }
                    // Registering the current origin under id 2 makes a later change to it come
                    // back as bit 0x4. Passing null stops listening to the previous object.
                    updateRegistration(2, fromBoarding);
                    if ((dirtyFlags & 0x305L) != 0L) {
                        Trip.Boarding.TimeModel timeModel;
                        if (fromBoarding != null) {
                            timeModel = fromBoarding.getTimeModel();
                        } else {
                            timeModel = null;
                        }
                        updateRegistration(0, timeModel);
                        if (timeModel != null) {
                            departureDate = timeModel.formalDateWithTime();
                        } else {
                            departureDate = null;
                        }
                    } else {
                        departureDate = null;
                    }
                    if ((0x306L & dirtyFlags) != 0L) {
                        BaseModel boardingPoint;
                        if (fromBoarding != null) {
                            boardingPoint = fromBoarding.getBoardingPoint();
                        } else {
                            boardingPoint = null;
                        }
                        // The point is registered under id 1 even when it is null, so a point from
                        // a previously bound booking is no longer observed.
                        updateRegistration(1, boardingPoint);
                        if (boardingPoint != null) {
                            // When the point is null, `boardingPointId` keeps its initial 0, so
                            // the id text is built from 0 and "#".
                            boardingPointId = boardingPoint.getId();
                            boardingPointName = boardingPoint.getName();
                        } else {
                            boardingPointName = null;
                        }
                        boardingPointIdText = androidx.activity.s_2.c(boardingPointId, "#");
                    } else {
                        boardingPointIdText = null;
                        boardingPointName = null;
                    }
                } else {
                    boardingPointIdText = null;
                    boardingPointName = null;
                    departureDate = null;
                }
                // Company name and image are refreshed together under bit 0x8, because
                // `avatarView` and `nameText` are written in the same step.
                if ((0x308L & dirtyFlags) != 0L) {
                    Trip.Company company;
                    if (booking != null) {
                        company = booking.getCompany();
                    } else {
                        company = null;
                    }
                    updateRegistration(3, company);
                    if (company != null) {
                        companyName = company.getName();
                        companyProfileImage = company.getProfileImage();
                    } else {
                        companyName = null;
                        companyProfileImage = null;
                    }
                } else {
                    companyName = null;
                    companyProfileImage = null;
                }
                // The destination city itself is not registered; only the destination boarding (id
                // 4, bit 0x10) is observed.
                if ((0x310L & dirtyFlags) != 0L) {
                    Trip.Boarding toBoarding;
                    if (booking != null) {
                        toBoarding = booking.getToBoarding();
                    } else {
                        toBoarding = null;
                    }
                    updateRegistration(4, toBoarding);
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
                // The trip class is registered under id 6, so its changes set bit 0x40, which only
                // `noteText` depends on.
                if ((0x340L & dirtyFlags) != 0L) {
                    BaseModel tripClass;
                    if (booking != null) {
                        tripClass = booking.getTripClass();
                    } else {
                        tripClass = null;
                    }
                    updateRegistration(6, tripClass);
                    if (tripClass != null) {
                        tripClassName = tripClass.getName();
                    } else {
                        tripClassName = null;
                    }
                } else {
                    tripClassName = null;
                }
            } else {
                toCityName = null;
                tripClassName = null;
                booking = null;
                boardingPointIdText = null;
                paymentCodeText = null;
                companyName = null;
                companyProfileImage = null;
                amountText = null;
                ticketsText = null;
                boardingPointName = null;
                departureDate = null;
                paidViaFawry = false;
                paidViaAman = false;
            }
            // The countdown is read directly from the item, so a new item (0x100), a full
            // invalidate (0x200) or a change to the field itself (0x20) re-reads it.
            if ((dirtyFlags & 0x320L) != 0L) {
                ObservableField viewModelCountdownText;
                if (viewModel != null) {
                    viewModelCountdownText = viewModel.countdownText;
                } else {
                    viewModelCountdownText = null;
                }
                // Only this field is re-registered when the countdown alone changes; the other
                // registrations stay as they were.
                updateRegistration(5, viewModelCountdownText);
                if (viewModelCountdownText != null) {
                    countdownText = (String) viewModelCountdownText.get();
                } else {
                    countdownText = null;
                }
            } else {
                countdownText = null;
            }
        } else {
            countdownText = null;
            toCityName = null;
            tripClassName = null;
            booking = null;
            boardingPointIdText = null;
            paymentCodeText = null;
            companyName = null;
            companyProfileImage = null;
            amountText = null;
            ticketsText = null;
            boardingPointName = null;
            departureDate = null;
            paidViaFawry = false;
            paidViaAman = false;
        }
        boolean paidViaMomken;
        Drawable paymentIcon;
        Drawable paymentBackground;
        // 0x540000 is reached only through the non-Fawry path above: 0x100000 and 0x400000 come
        // from a non-Aman booking, and 0x40000 is any non-Aman booking.
        if ((dirtyFlags & 0x540000L) != 0L) {
            if (viewModel != null) {
                // `booking` can still be null here when the earlier block was skipped, so it is
                // read from the item again.
                booking = viewModel.booking;
            }
            if (booking != null) {
                paidViaMomken = booking.isMomken();
            } else {
                paidViaMomken = false;
            }
            // 0x100000 selects the icon branch and 0x400000 selects the background branch; in
            // each, Momken picks one drawable and the other case picks the alternative.
            if ((dirtyFlags & 0x100000L) != 0L) {
                dirtyFlags |= paidViaMomken ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                dirtyFlags |= paidViaMomken ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                if (paidViaMomken) {
                    paymentIcon = AppCompatResources.getDrawable(flagImage.getContext(), 2131231291);
                } else {
                    paymentIcon = AppCompatResources.getDrawable(flagImage.getContext(), 2131231292);
                }
            } else {
                paymentIcon = null;
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                if (paidViaMomken) {
                    paymentBackground = AppCompatResources.getDrawable(rootLayout.getContext(), dev.selmeza.oto.englizya.R.drawable.round_bottom_solid_momken);
                } else {
                    paymentBackground = AppCompatResources.getDrawable(rootLayout.getContext(), dev.selmeza.oto.englizya.R.drawable.round_bottom_solid_opay);
                }
            } else {
                paymentBackground = null;
            }
        } else {
            paymentBackground = null;
            paymentIcon = null;
            paidViaMomken = false;
        }
        // Text colours are recomputed on the same item and invalidate bits as the payment fields.
        long colorFlags = dirtyFlags & 0x300L;
        int paymentCodeColor;
        int tripClassTitleColor;
        int countdownColor;
        if (colorFlags != 0L) {
            // Aman payments use the same highlighted colors as Momken payments
            if (paidViaAman) {
                paidViaMomken = true;
            }
            if (colorFlags != 0L) {
                long colorBits;
                long titleBit;
                if (paidViaMomken) {
                    colorBits = dirtyFlags | 0x8000L | 0x2000000L;
                    titleBit = 536870912L;
                } else {
                    colorBits = dirtyFlags | 0x4000L | 0x1000000L;
                    titleBit = 268435456L;
                }
                // The colour branch bits are recorded in the local flags but are not tested again
                // in this method.
                dirtyFlags = colorBits | titleBit;
            }
            // Momken and Aman bookings get white countdown, payment-code and title text; other
            // bookings get black, and the title uses the trip-class colour.
            TextView countdownView = emailText;
            if (paidViaMomken) {
                countdownColor = getColorFromResource(countdownView, dev.selmeza.oto.englizya.R.color.white);
            } else {
                countdownColor = getColorFromResource(countdownView, dev.selmeza.oto.englizya.R.color.black);
            }
            if (paidViaMomken) {
                paymentCodeColor = getColorFromResource(addressText, dev.selmeza.oto.englizya.R.color.white);
            } else {
                paymentCodeColor = getColorFromResource(addressText, dev.selmeza.oto.englizya.R.color.black);
            }
            TextView titleView = priceText;
            int titleColorRes;
            if (paidViaMomken) {
                titleColorRes = dev.selmeza.oto.englizya.R.color.white;
            } else {
                titleColorRes = dev.selmeza.oto.englizya.R.color.trip_class;
            }
            tripClassTitleColor = getColorFromResource(titleView, titleColorRes);
        } else {
            paymentCodeColor = 0;
            countdownColor = 0;
            tripClassTitleColor = 0;
        }
        // Bit 0x4000000 marks a non-Fawry booking. For Aman it replaces the icon; otherwise the
        // icon chosen in the Momken step is kept, and for Fawry the icon is cleared here and set
        // below.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (paidViaAman) {
                paymentIcon = AppCompatResources.getDrawable(flagImage.getContext(), 2131231289);
            }
        } else {
            paymentIcon = null;
        }
        // Bit 0x10000 marks a non-Fawry booking as well. Aman swaps in its own background; other
        // non-Fawry bookings keep the Momken-step result.
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (paidViaAman) {
                paymentBackground = AppCompatResources.getDrawable(rootLayout.getContext(), dev.selmeza.oto.englizya.R.drawable.round_bottom_solid_aman);
            }
        } else {
            paymentBackground = null;
        }
        // Fawry bookings get their background and icon last, so this choice decides over the
        // earlier steps.
        long paymentFlags = dirtyFlags & 0x300L;
        if (paymentFlags != 0L) {
            if (paidViaFawry) {
                paymentBackground = AppCompatResources.getDrawable(rootLayout.getContext(), dev.selmeza.oto.englizya.R.drawable.round_bottom_solid_fawry);
            }
            if (paidViaFawry) {
                paymentIcon = AppCompatResources.getDrawable(flagImage.getContext(), 2131231290);
            }
        } else {
            paymentBackground = null;
            paymentIcon = null;
        }
        // Both origin-point texts share mask 0x306, so they are written in the same pass.
        if ((dirtyFlags & 0x306L) != 0L) {
            TextBindingAdapter.setText(titleText, boardingPointIdText);
            TextBindingAdapter.setText(dateText, boardingPointName);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            BindingAdapters.loadImage(avatarView, companyProfileImage);
            TextBindingAdapter.setText(nameText, companyName);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            TextBindingAdapter.setText(emailText, countdownText);
        }
        // All payment-dependent views, both colours and drawables, are written under the same item
        // or invalidate bits that produced their values.
        if (paymentFlags != 0L) {
            emailText.setTextColor(countdownColor);
            TextBindingAdapter.setText(addressText, paymentCodeText);
            addressText.setTextColor(paymentCodeColor);
            flagImage.setImageDrawable(paymentIcon);
            rootLayout.setBackground(paymentBackground);
            TextBindingAdapter.setText(timeText, amountText);
            priceText.setTextColor(tripClassTitleColor);
            TextBindingAdapter.setText(statusText, ticketsText);
        }
        if ((dirtyFlags & 0x305L) != 0L) {
            TextBindingAdapter.setText(phoneText, departureDate);
        }
        // Only a full invalidate attaches the click listener, so it is set once after construction
        // rather than on every item change.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.rootLayout2.setOnClickListener(this.clickHandler);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            TextBindingAdapter.setText(countText, toCityName);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            TextBindingAdapter.setText(noteText, tripClassName);
        }
    }

    /**
     * The single click source forwards the item's booking and position to its listener. With no
     * item bound, the click is dropped.
     */
    @Override
    public final void onClick(int sourceId) {
        BookingRowItem viewModel = this.viewModel;
        if (viewModel != null) {
            Booking booking = viewModel.booking;
            int position = viewModel.position;
            viewModel.listener.onBookingClick(booking, position);
        }
    }
}
