/*
 * Binds one trip row of a search result list to its views through Android data binding, and routes
 * taps on that row back to the search screen's view model. Two bound variables, a ProfileData user
 * that carries the trip, the list adapter, an observable trip list, a row context and a position,
 * plus a userName string, are set through the setters or setVariable. Setters and observed
 * sub-objects only set bits in dirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits, recomputes just the affected values and pushes them into the views. Tap
 * listeners call back into onClick with a numeric id that picks the view-model action.
 */
package app.binding;

import app.ui.binding.BindingAdapters;
import util.Strings;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import callback.ClickListener;
import app.trips.ProfileData;
import app.trips.ResultListAdapter;
import app.trips.SearchView2;
import app.trips.SearchViewModel;
import app.trips.TripAdapter;

import dev.selmeza.oto.englizya.BR;
import dev.selmeza.oto.englizya.model.BaseModel;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.Location;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.model.request.Search;

import java.util.List;

public final class TripItemBinding extends ProfileBinding2 implements ClickListener.ClickCallback {

    /**
     * Maps layout view ids to slots 24 to 32 of the array that mapBindings fills. Slots 0 to 23
     * come from elsewhere. Of these extra slots, only 31 is used by the constructor, where it is
     * passed to the superclass.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(dev.selmeza.oto.englizya.R.id.verticalSeparator, 24);
        viewIdIndexes.put(dev.selmeza.oto.englizya.R.id.ratingIm, 25);
        viewIdIndexes.put(dev.selmeza.oto.englizya.R.id.arrivalTimeLabelTv, 26);
        viewIdIndexes.put(dev.selmeza.oto.englizya.R.id.ic_from_dot, 27);
        viewIdIndexes.put(dev.selmeza.oto.englizya.R.id.verticalIm, 28);
        viewIdIndexes.put(dev.selmeza.oto.englizya.R.id.ic_to_dot, 29);
        viewIdIndexes.put(dev.selmeza.oto.englizya.R.id.footerCl, 30);
        viewIdIndexes.put(dev.selmeza.oto.englizya.R.id.facilitiesLo, 31);
        viewIdIndexes.put(dev.selmeza.oto.englizya.R.id.facilityIm, 32);
    }

    /**
     * Four tap listeners, each built in the constructor with this binding as callback and the id
     * that onClick switches on. They are attached to views only during a full rebind, when bit
     * 0x8000 is set.
     */
    public final ClickListener bookClickListener;
    public final ClickListener cardClickListener;
    public final ClickListener favoriteClickListener;
    public final ClickListener rootClickListener;
    /**
     * Root ConstraintLayout of the row, taken from slot 0. Tapping it runs onClick case 1.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Pending-change bit set. Bits 0x1 to 0x1000 mark observed sub-objects, by local id n as 1 <<
     * n. 0x2000 marks userName, 0x4000 marks user, and 0x8000 marks a full rebind. Higher bits are
     * written by executeBindings to record which branch a value took. Reads and writes happen
     * under synchronized(this).
     */
    public long dirtyFlags;

    /**
     * Inflation entry point. mapBindings collects 33 views from the inflated hierarchy into an
     * array, using viewIdIndexes for the id-based slots, and the private constructor then unpacks
     * that array.
     */
    public TripItemBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 33, null, viewIdIndexes));
    }

    /**
     * The os array must hold a view of the right type at each index cast below. A wrong layout
     * throws ClassCastException here.
     */
    private TripItemBinding(DataBindingComponent component, @NonNull View view, @NonNull Object[] os) {
        // Superclass view fields are reused under their own names. For example nameText shows the
        // arrival time, emailText the departure time, tierText the boarding point name and
        // historyList the trip list, as wired up in executeBindings.
        super(component, view, (TextView) os[12], (TextView) os[10], (ImageView) os[15],
                (TextView) os[14], (ImageView) os[21], (TextView) os[8], (CircleImageView) os[1],
                (TextView) os[2], (ImageView) os[4], (TextView) os[5], (LinearLayout) os[31],
                (TextView) os[13], (ImageView) os[3], (TextView) os[9], (ImageView) os[16],
                (TextView) os[19], (TextView) os[7], (TextView) os[22], (TextView) os[23],
                (TextView) os[6], (RecyclerView) os[20], (TextView) os[18], (TextView) os[11],
                (TextView) os[17]);
        // Marks everything dirty. The invalidateAll call at the end of the constructor then
        // replaces this value with the single full-rebind bit 0x8000.
        dirtyFlags = -1;

        // Clears the tag on every bound view. The root then gets this binding stored under the
        // dataBinding tag id at the end of the constructor.
        nameText.setTag(null);
        emailText.setTag(null);
        editIcon.setTag(null);
        phoneText.setTag(null);
        locationIcon.setTag(null);
        genderText.setTag(null);
        avatar.setTag(null);
        ageText.setTag(null);
        badgeIcon.setTag(null);
        balanceText.setTag(null);
        tierText.setTag(null);
        tierIcon.setTag(null);
        pointsText.setTag(null);
        pointsIcon.setTag(null);

        rootLayout = (ConstraintLayout) os[0];
        rootLayout.setTag(null);

        cityText.setTag(null);
        countryText.setTag(null);
        dateText.setTag(null);
        statusText.setTag(null);
        levelText.setTag(null);
        historyList.setTag(null);
        footerText.setTag(null);
        noteText.setTag(null);
        actionText.setTag(null);

        // Stores this binding on the root view under the data binding tag, so the binding can be
        // retrieved from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id mapping used by onClick: 1 is the card on rootLayout, 2 the favorite icon (tierIcon),
        // 3 the boarding point text (tierText) and 4 the location icon (pointsIcon).
        rootClickListener = new ClickListener(this, 4);
        favoriteClickListener = new ClickListener(this, 2);
        bookClickListener = new ClickListener(this, 3);
        cardClickListener = new ClickListener(this, 1);
        // Sets dirtyFlags to 0x8000 and requests a rebind, so the first executeBindings fills
        // every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void setUserName(@Nullable String userName) {
        this.mUserName = userName;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setUser(@Nullable ProfileData user) {
        this.mUser = user;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int id) {
        // Set only when mUser is non-null. It guards every dereference of mUser in the cases
        // below.
        boolean flag = false;
        switch (id) {
            case 1:
                if (mUser != null) {
                    flag = true;
                }
                if (flag) {
                    // The row context must be a ResultListAdapter.TripRowContext, and the handler
                    // a SearchView2.TripsPresenterListener, or these casts throw
                    // ClassCastException.
                    ResultListAdapter.TripRowContext context = (ResultListAdapter.TripRowContext) mUser.context;
                    ResultListAdapter.TripRowHandler listener = context.adapter.handler;
                    if (listener != null) {
                        SearchView2.TripsPresenterListener presenterListener = (SearchView2.TripsPresenterListener) listener;
                        Trip trip = mUser.trip;
                        // An offline trip is not booked. The view model shows the offline_trip
                        // message instead.
                        boolean offline = trip.getDetails().getTripInfo().isOffline();
                        SearchView2 searchView = presenterListener.searchView;
                        if (offline) {
                            searchView.getViewModel().messageDisplay.showMessage(dev.selmeza.oto.englizya.R.string.offline_trip);
                        } else {
                            Book book = new Book();
                            book.setTrip(trip);
                            // Booking needs the current search for the cities and date. If no
                            // search is stored, the tap does nothing.
                            Search search = searchView.getViewModel().search.get();
                            if (search != null) {
                                book.setFromCity(search.getFromCity());
                                book.setToCity(search.getToCity());
                                book.setDate(search.getDate());
                                // The booking location comes from the trip's departure boarding,
                                // the same object whose location drives pointsIcon's visibility.
                                book.setLocation(trip.getFromBoarding().getLocation());
                                searchView.getViewModel().bookTrip(book);
                            }
                        }
                    }
                }
                break;

            case 2:
                // Favorite tap: hands the trip and the row's position to onFavoriteClick on the
                // view model.
                if (mUser != null) {
                    flag = true;
                }
                if (flag) {
                    ResultListAdapter.TripRowContext context = (ResultListAdapter.TripRowContext) mUser.context;
                    ResultListAdapter.TripRowHandler listener = context.adapter.handler;
                    if (listener != null) {
                        ((SearchViewModel) ((SearchView2.TripsPresenterListener) listener).searchView.getViewModel())
                                .onFavoriteClick(mUser.trip, mUser.position);
                    }
                }
                break;

            case 3:
                // Tap on the boarding point text: passes the trip to onBoardingPointClick.
                if (mUser != null) {
                    flag = true;
                }
                if (flag) {
                    ResultListAdapter.TripRowContext context = (ResultListAdapter.TripRowContext) mUser.context;
                    ResultListAdapter.TripRowHandler listener = context.adapter.handler;
                    if (listener != null) {
                        ((SearchViewModel) ((SearchView2.TripsPresenterListener) listener).searchView.getViewModel())
                                .onBoardingPointClick(mUser.trip);
                    }
                }
                break;

            case 4:
                // Location icon tap: passes the trip to onLocationClick.
                if (mUser != null) {
                    flag = true;
                }
                if (flag) {
                    ResultListAdapter.TripRowContext context = (ResultListAdapter.TripRowContext) mUser.context;
                    ResultListAdapter.TripRowHandler listener = context.adapter.handler;
                    if (listener != null) {
                        ((SearchViewModel) ((SearchView2.TripsPresenterListener) listener).searchView.getViewModel())
                                .onLocationClick(mUser.trip);
                    }
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change that arrives while binding sets fresh bits,
        // and those are handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String userName = this.mUserName;
        ProfileData user = this.mUser;
        String arrivalTime;
        int bookedSeats;
        Drawable busTypeDrawable;
        String starRateText;
        String profileImage;
        int seatsTextColor;
        String priceText;
        String toCityName;
        int oldPriceVisibility;
        Drawable seatsDrawable;
        int offerVisibility;
        int locationMissing;
        String tripIdText;
        List items;
        String oldPriceText;
        int onlineVisibility;
        int hasFreeSeats;
        String travelHoursText;
        int seats;
        String departureTime;
        Location location;
        String tripClassName;
        int offlineVisibility;
        int favoriteColor;
        String companyName;
        String boardingPointName;
        TripAdapter adapter;
        // 0xdfff covers every source bit except userName (0x2000). With only userName dirty, all
        // trip values stay null or 0 and only pointsText is touched.
        if ((0xdfffL & dirtyFlags) != 0L) {
            // 0xdfbf excludes userName and tripList (0x40). With only the list dirty, this whole
            // trip section is skipped and just the adapter block below runs.
            if ((dirtyFlags & 0xdfbfL) != 0L) {
                Trip trip;
                if (user != null) {
                    trip = user.trip;
                } else {
                    trip = null;
                }
                // Registering the trip as local field 1 makes a change to it call
                // onFieldChange(1), which sets bit 0x2. Registering null drops the previous
                // observation.
                updateRegistration(1, trip);
                // 0xc002 is trip, user or full rebind. Price, old price, offer and travel hours
                // are recomputed only then.
                long priceDirty = dirtyFlags & 0xc002L;
                if (priceDirty != 0L) {
                    boolean discountIncluded;
                    boolean offerIncluded;
                    double oldPrice;
                    String travelHours;
                    double price;
                    if (trip != null) {
                        discountIncluded = trip.discountIncluded();
                        oldPrice = trip.getOldPrice();
                        offerIncluded = trip.offerIncluded();
                        travelHours = trip.travelHours();
                        price = trip.getPrice();
                    } else {
                        discountIncluded = false;
                        offerIncluded = false;
                        price = 0.0;
                        oldPrice = 0.0;
                        travelHours = null;
                    }
                    if (priceDirty != 0L) {
                        // Records which discount branch was taken in a high bit. Later code reads
                        // only some of these recorded bits.
                        dirtyFlags |= discountIncluded ? 131072L : 65536L;
                    }
                    if ((dirtyFlags & 0xc002L) != 0L) {
                        dirtyFlags |= offerIncluded ? 8589934592L : 4294967296L;
                    }
                    // Android visibility constants: 0 is VISIBLE, 4 INVISIBLE and 8 GONE. The old
                    // price is shown only when a discount is included, while the offer label
                    // becomes INVISIBLE rather than GONE, so it keeps its space.
                    if (discountIncluded) {
                        oldPriceVisibility = 0;
                    } else {
                        oldPriceVisibility = 8;
                    }
                    // With no trip, price and oldPrice are 0.0 and travelHours is null, so the
                    // texts are still built from those defaults rather than left empty.
                    String oldPriceValue = Strings.concat(oldPrice, " ");
                    offerVisibility = offerIncluded ? 0 : 4;
                    String travelHoursValue = androidx.activity.f_2.d(travelHours, " ");
                    String priceValue = Strings.concat(price, " ");
                    StringBuilder oldPriceBuilder = androidx.activity.r_2.i(oldPriceValue);
                    // The old price text is combined with the egp string resource. dateText shows
                    // it with a strike-through further down.
                    oldPriceText = androidx.activity.r_2.h(dateText, dev.selmeza.oto.englizya.R.string.egp, oldPriceBuilder);
                    StringBuilder travelHoursBuilder = androidx.activity.r_2.i(travelHoursValue);
                    travelHoursText = androidx.activity.r_2.h(noteText, dev.selmeza.oto.englizya.R.string.hrs, travelHoursBuilder);
                    StringBuilder priceBuilder = androidx.activity.r_2.i(priceValue);
                    priceText = androidx.activity.r_2.h(statusText, dev.selmeza.oto.englizya.R.string.egp, priceBuilder);
                } else {
                    oldPriceText = null;
                    offerVisibility = 0;
                    travelHoursText = null;
                    priceText = null;
                    oldPriceVisibility = 0;
                }
                // 0xc40a is trip, toBoarding (0x8), arrival time model (0x400), user or full
                // rebind. It drives the arrival time and the destination city name.
                if ((dirtyFlags & 0xc40aL) != 0L) {
                    Trip.Boarding toBoarding;
                    if (trip != null) {
                        toBoarding = trip.getToBoarding();
                    } else {
                        toBoarding = null;
                    }
                    // The toBoarding object is observed as local field 3, and its time model as
                    // local field 10 further down.
                    updateRegistration(3, toBoarding);
                    // 0xc00a leaves out the time-model bit, so a change only to the arrival time
                    // keeps toCityName null. footerText is not rewritten then, because its write
                    // uses the same mask.
                    if ((dirtyFlags & 0xc00aL) != 0L) {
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
                    Trip.Boarding.TimeModel timeModel;
                    if (toBoarding != null) {
                        timeModel = toBoarding.getTimeModel();
                    } else {
                        timeModel = null;
                    }
                    updateRegistration(10, timeModel);
                    // Arrival time is null when any link from the trip to the time model is null.
                    arrivalTime = timeModel != null ? timeModel.getTimeString() : null;
                } else {
                    arrivalTime = null;
                    toCityName = null;
                }
                // 0xd096 is any departure-side source: trip, location (0x4), fromBoarding (0x10),
                // boarding point (0x80), departure time model (0x1000), user or full rebind.
                if ((dirtyFlags & 0xd096L) != 0L) {
                    Trip.Boarding fromBoarding;
                    if (trip != null) {
                        fromBoarding = trip.getFromBoarding();
                    } else {
                        fromBoarding = null;
                    }
                    updateRegistration(4, fromBoarding);
                    // 0xc016 is trip, location, fromBoarding, user or full rebind. It controls the
                    // location icon's visibility.
                    long fromLocationDirty = dirtyFlags & 0xc016L;
                    if (fromLocationDirty != 0L) {
                        if (fromBoarding != null) {
                            location = fromBoarding.getLocation();
                        } else {
                            location = null;
                        }
                        updateRegistration(2, location);
                        // A missing departure location sets locationMissing. That alone later
                        // hides the location icon, without any latitude check.
                        if (location == null) {
                            locationMissing = 1;
                        } else {
                            locationMissing = 0;
                        }
                        if (fromLocationDirty != 0L) {
                            // Bit 0x1000000 is set only when a location exists. It is the gate
                            // that lets the latitude check further down run.
                            if (locationMissing != 0) {
                                dirtyFlags |= 0x2000000L;
                            } else {
                                dirtyFlags |= 0x1000000L;
                            }
                        }
                    } else {
                        locationMissing = 0;
                        location = null;
                    }
                    // Boarding point name for tierText, observed as local field 7.
                    if ((dirtyFlags & 0xc092L) != 0L) {
                        BaseModel boardingPoint;
                        if (fromBoarding != null) {
                            boardingPoint = fromBoarding.getBoardingPoint();
                        } else {
                            boardingPoint = null;
                        }
                        updateRegistration(7, boardingPoint);
                        if (boardingPoint != null) {
                            boardingPointName = boardingPoint.getName();
                        } else {
                            boardingPointName = null;
                        }
                    } else {
                        boardingPointName = null;
                    }
                    // Departure time for emailText, observed through the departure time model as
                    // local field 12.
                    if ((dirtyFlags & 0xd012L) != 0L) {
                        Trip.Boarding.TimeModel timeModel;
                        if (fromBoarding != null) {
                            timeModel = fromBoarding.getTimeModel();
                        } else {
                            timeModel = null;
                        }
                        updateRegistration(12, timeModel);
                        if (timeModel != null) {
                            departureTime = timeModel.getTimeString();
                        } else {
                            departureTime = null;
                        }
                    } else {
                        departureTime = null;
                    }
                } else {
                    locationMissing = 0;
                    boardingPointName = null;
                    departureTime = null;
                    location = null;
                }
                // 0xc022 covers the trip's favorite flag (0x20), trip, user or full rebind.
                long favoriteDirty = dirtyFlags & 0xc022L;
                if (favoriteDirty != 0L) {
                    // A null ObservableBoolean counts as not favorite.
                    ObservableBoolean isFavorite = trip != null ? trip.isFavorite() : null;
                    updateRegistration(5, isFavorite);
                    boolean favorite;
                    if (isFavorite != null) {
                        favorite = isFavorite.get();
                    } else {
                        favorite = false;
                    }
                    if (favoriteDirty != 0L) {
                        dirtyFlags |= favorite ? 137438953472L : 68719476736L;
                    }
                    ImageView colorView;
                    int colorRes;
                    // Favorite trips tint tierIcon with the orange color and others with
                    // fav_inactive. The color is resolved against tierIcon's context.
                    if (favorite) {
                        colorView = tierIcon;
                        colorRes = dev.selmeza.oto.englizya.R.color.orange;
                    } else {
                        colorView = tierIcon;
                        colorRes = dev.selmeza.oto.englizya.R.color.fav_inactive;
                    }
                    favoriteColor = getColorFromResource(colorView, colorRes);
                } else {
                    favoriteColor = 0;
                }
                // 0xc903 is any trip details source: tripInfo (0x1), bus (0x100), trip class
                // (0x800), trip, user or full rebind.
                if ((dirtyFlags & 0xc903L) != 0L) {
                    Trip.Details details;
                    if (trip != null) {
                        details = trip.getDetails();
                    } else {
                        details = null;
                    }
                    // 0xc003 adds tripInfo to trip, user or full rebind. It controls the offline
                    // and online views and the trip id text.
                    long tripInfoDirty = dirtyFlags & 0xc003L;
                    if (tripInfoDirty != 0L) {
                        Trip.Details.TripInfo tripInfo = details != null ? details.getTripInfo() : null;
                        // Online views default to visible and are hidden only for an offline trip.
                        onlineVisibility = 0;
                        updateRegistration(0, tripInfo);
                        boolean offline;
                        int tripId;
                        if (tripInfo != null) {
                            offline = tripInfo.isOffline();
                            tripId = tripInfo.getId();
                        } else {
                            tripId = 0;
                            offline = false;
                        }
                        if (tripInfoDirty != 0L) {
                            long updatedFlags;
                            long extraFlag;
                            if (offline) {
                                updatedFlags = dirtyFlags | 0x80000L;
                                extraFlag = 34359738368L;
                            } else {
                                updatedFlags = dirtyFlags | 0x40000L;
                                extraFlag = 17179869184L;
                            }
                            dirtyFlags = updatedFlags | extraFlag;
                        }
                        // Example: an offline trip gives offlineVisibility 0 (countryText shown)
                        // and onlineVisibility 8 (editIcon and phoneText gone). An online trip or
                        // missing info gives the reverse.
                        offlineVisibility = offline ? 0 : 8;
                        if (offline) {
                            onlineVisibility = 8;
                        }
                        // The trip id text is built from tripId and "#". With no tripInfo, tripId
                        // is 0.
                        tripIdText = androidx.activity.s_2.c(tripId, "#");
                    } else {
                        tripIdText = null;
                        offlineVisibility = 0;
                        onlineVisibility = 0;
                    }
                    // 0xc102 is bus (0x100), trip, user or full rebind. It drives the vehicle
                    // icon, the seat badge and the seat text and color.
                    long busFlags = dirtyFlags & 0xc102L;
                    if (busFlags != 0L) {
                        Trip.Bus bus = details != null ? details.getBus() : null;
                        updateRegistration(8, bus);
                        boolean isBus;
                        if (bus != null) {
                            seats = bus.getSeats();
                            isBus = bus.isBus();
                            bookedSeats = bus.getBookedSeats();
                        } else {
                            bookedSeats = 0;
                            seats = 0;
                            isBus = false;
                        }
                        if (busFlags != 0L) {
                            dirtyFlags |= isBus ? 2097152L : 1048576L;
                        }
                        // isBus picks the bus icon, otherwise the minibus icon. A missing bus
                        // counts as not a bus.
                        busTypeDrawable = AppCompatResources.getDrawable(locationIcon.getContext(),
                                isBus ? dev.selmeza.oto.englizya.R.drawable.ic_type_bus_lang
                                : dev.selmeza.oto.englizya.R.drawable.ic_type_minibus_lang);
                        // Free seats exist only when total seats exceed booked seats. Example: 40
                        // seats and 35 booked gives hasFreeSeats 1, while 40 and 40 gives 0. A
                        // missing bus gives 0 and 0, so it counts as fully booked.
                        if (seats > bookedSeats) {
                            hasFreeSeats = 1;
                        } else {
                            hasFreeSeats = 0;
                        }
                        if ((dirtyFlags & 0xc102L) != 0L) {
                            long updatedFlags;
                            long extraFlag;
                            // Bit 0x20000000 is set only with free seats. It enables the
                            // free-count text further down, while the no-free branch leaves that
                            // text to be replaced by fully_booked.
                            if (hasFreeSeats != 0) {
                                updatedFlags = dirtyFlags | 0x800000L | 0x20000000L;
                                extraFlag = 2147483648L;
                            } else {
                                updatedFlags = dirtyFlags | 0x400000L | 0x10000000L;
                                extraFlag = 1073741824L;
                            }
                            dirtyFlags = updatedFlags | extraFlag;
                        }
                        // The badge is one of two drawables, chosen by whether seats are free.
                        seatsDrawable = AppCompatResources.getDrawable(badgeIcon.getContext(), hasFreeSeats != 0 ? 2131231306 : 2131231307);
                        if (hasFreeSeats != 0) {
                            // Free seats use colorPrimary for the seat text, and a full bus uses
                            // orange.
                            seatsTextColor = getColorFromResource(balanceText, dev.selmeza.oto.englizya.R.color.colorPrimary);
                        } else {
                            seatsTextColor = getColorFromResource(balanceText, dev.selmeza.oto.englizya.R.color.orange);
                        }
                    } else {
                        seatsTextColor = 0;
                        bookedSeats = 0;
                        busTypeDrawable = null;
                        seats = 0;
                        hasFreeSeats = 0;
                        seatsDrawable = null;
                    }
                    // 0xc802 is trip class (0x800), trip, user or full rebind. actionText shows
                    // the class name.
                    if ((dirtyFlags & 0xc802L) != 0L) {
                        BaseModel tripClass;
                        if (details != null) {
                            tripClass = details.getTripClass();
                        } else {
                            tripClass = null;
                        }
                        updateRegistration(11, tripClass);
                        if (tripClass != null) {
                            tripClassName = tripClass.getName();
                        } else {
                            tripClassName = null;
                        }
                    } else {
                        tripClassName = null;
                    }
                } else {
                    tripClassName = null;
                    seatsTextColor = 0;
                    bookedSeats = 0;
                    busTypeDrawable = null;
                    seats = 0;
                    offlineVisibility = 0;
                    hasFreeSeats = 0;
                    onlineVisibility = 0;
                    tripIdText = null;
                    seatsDrawable = null;
                }
                // 0xc202 is company (0x200), trip, user or full rebind. It drives the avatar
                // image, the company name and the star rating text.
                if ((dirtyFlags & 0xc202L) != 0L) {
                    Trip.Company company;
                    if (trip != null) {
                        company = trip.getCompany();
                    } else {
                        company = null;
                    }
                    updateRegistration(9, company);
                    float starRate;
                    if (company != null) {
                        companyName = company.getName();
                        profileImage = company.getProfileImage();
                        starRate = company.getStarRate();
                    } else {
                        starRate = 0.0F;
                        profileImage = null;
                        companyName = null;
                    }
                    // A missing company still yields a rating text built from 0.0F, so levelText
                    // never shows null in this branch. Example: a starRate of 4.5F gives "4.5".
                    starRateText = "" + starRate;
                } else {
                    starRateText = null;
                    companyName = null;
                    profileImage = null;
                }
            } else {
                // Reached when only tripList (0x40) is dirty besides the user-free bits. All trip
                // values stay at defaults, and their views are not written, because their masks
                // are clear.
                starRateText = null;
                profileImage = null;
                tripClassName = null;
                seatsTextColor = 0;
                bookedSeats = 0;
                busTypeDrawable = null;
                seats = 0;
                toCityName = null;
                location = null;
                locationMissing = 0;
                offlineVisibility = 0;
                favoriteColor = 0;
                hasFreeSeats = 0;
                onlineVisibility = 0;
                tripIdText = null;
                seatsDrawable = null;
                companyName = null;
                travelHoursText = null;
                oldPriceText = null;
                departureTime = null;
                priceText = null;
                arrivalTime = null;
                offerVisibility = 0;
                boardingPointName = null;
                oldPriceVisibility = 0;
            }
            // 0xc040 is tripList, user or full rebind. It reads the adapter and the current list
            // contents from the user.
            if ((dirtyFlags & 0xc040L) != 0L) {
                androidx.databinding.ObservableField tripList;
                if (user != null) {
                    adapter = user.adapter;
                    tripList = user.tripList;
                } else {
                    adapter = null;
                    tripList = null;
                }
                // The observable list holder is local field 6, so replacing its value calls
                // onFieldChange(6) and sets 0x40.
                updateRegistration(6, tripList);
                if (tripList != null) {
                    items = (List) tripList.get();
                } else {
                    items = null;
                }
            } else {
                adapter = null;
                items = null;
            }
        } else {
            // Only userName was dirty, so nothing under the user is read.
            starRateText = null;
            profileImage = null;
            seatsTextColor = 0;
            bookedSeats = 0;
            busTypeDrawable = null;
            arrivalTime = null;
            priceText = null;
            oldPriceVisibility = 0;
            locationMissing = 0;
            items = null;
            boardingPointName = null;
            companyName = null;
            tripClassName = null;
            offlineVisibility = 0;
            favoriteColor = 0;
            adapter = null;
            onlineVisibility = 0;
            hasFreeSeats = 0;
            travelHoursText = null;
            seats = 0;
            departureTime = null;
            location = null;
            oldPriceText = null;
            tripIdText = null;
            toCityName = null;
            seatsDrawable = null;
            offerVisibility = 0;
        }
        boolean latitudeEmpty;
        // The latitude check runs only when a location exists, as recorded by bit 0x1000000. A
        // null latitude counts as not empty.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            String latitude;
            if (location != null) {
                latitude = location.getLatitude();
            } else {
                latitude = null;
            }
            if (latitude != null) {
                latitudeEmpty = latitude.isEmpty();
            } else {
                latitudeEmpty = false;
            }
        } else {
            latitudeEmpty = false;
        }
        String freeSeatsText;
        // Example: 40 seats and 35 booked give the free count 5, built from 5 and "". With no free
        // seats this stays null, and the fully_booked string is used below.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            freeSeatsText = androidx.activity.s_2.c(seats - bookedSeats, "");
        } else {
            freeSeatsText = null;
        }
        long locationDirty = dirtyFlags & 0xc016L;
        int locationVisibility;
        // The icon is hidden (INVISIBLE, 4) when the location is missing or its latitude is an
        // empty string. A null latitude leaves it visible.
        if (locationDirty != 0L) {
            if (locationMissing != 0) {
                latitudeEmpty = true;
            }
            if (locationDirty != 0L) {
                dirtyFlags |= latitudeEmpty ? 134217728L : 67108864L;
            }
            if (latitudeEmpty) {
                locationVisibility = 4;
            } else {
                locationVisibility = 0;
            }
        } else {
            locationVisibility = 0;
        }
        long busDirty = dirtyFlags & 0xc102L;
        // With the bus bits dirty and no free seats, the text becomes the fully_booked string.
        // When the bus bits are clean the text is null, but it is not written, because the write
        // below uses the same mask.
        if (busDirty != 0L) {
            if (hasFreeSeats == 0) {
                freeSeatsText = balanceText.getResources().getString(dev.selmeza.oto.englizya.R.string.fully_booked);
            }
        } else {
            freeSeatsText = null;
        }
        // Each write below uses the same mask that computed its value, so a value left at its
        // default is never pushed to a view.
        if ((dirtyFlags & 0xc40aL) != 0L) {
            TextViewBindingAdapter.setText(nameText, arrivalTime);
        }
        if ((dirtyFlags & 0xd012L) != 0L) {
            TextViewBindingAdapter.setText(emailText, departureTime);
        }
        // tripInfo, trip, user or full rebind. It sets the online and offline visibilities and the
        // trip id text.
        if ((0xc003L & dirtyFlags) != 0L) {
            editIcon.setVisibility(onlineVisibility);
            phoneText.setVisibility(onlineVisibility);
            TextViewBindingAdapter.setText(genderText, tripIdText);
            countryText.setVisibility(offlineVisibility);
        }
        // Vehicle icon, seat badge, seat text and seat text color all change together with the bus
        // data.
        if (busDirty != 0L) {
            locationIcon.setImageDrawable(busTypeDrawable);
            badgeIcon.setImageDrawable(seatsDrawable);
            TextViewBindingAdapter.setText(balanceText, freeSeatsText);
            balanceText.setTextColor(seatsTextColor);
        }
        // BindingAdapters.loadImage receives the company's profile image value, which may be null
        // when there is no company.
        if ((0xc202L & dirtyFlags) != 0L) {
            BindingAdapters.loadImage(avatar, profileImage);
            TextViewBindingAdapter.setText(ageText, companyName);
            TextViewBindingAdapter.setText(levelText, starRateText);
        }
        // Listeners are attached only on a full rebind (0x8000). Since the listener objects are
        // final, the constructor's invalidateAll is enough.
        if ((0x8000L & dirtyFlags) != 0L) {
            tierText.setOnClickListener(bookClickListener);
            tierIcon.setOnClickListener(favoriteClickListener);
            pointsIcon.setOnClickListener(rootClickListener);
            rootLayout.setOnClickListener(cardClickListener);
        }
        // The boarding point name goes into tierText, which also carries the tap listener for
        // onClick case 3.
        if ((0xc092L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tierText, boardingPointName);
        }
        // The favorite color is applied as a color filter on tierIcon, the same view that carries
        // the favorite tap listener.
        if ((0xc022L & dirtyFlags) != 0L) {
            tierIcon.setColorFilter(Integer.valueOf(favoriteColor).intValue());
        }
        // 0xa000 is userName or full rebind. A change to user alone does not rewrite pointsText.
        if ((0xa000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(pointsText, userName);
        }
        // The location icon is shown or hidden using the visibility computed above from the
        // location and its latitude.
        if ((dirtyFlags & 0xc016L) != 0L) {
            pointsIcon.setVisibility(locationVisibility);
        }
        // Price group: the offer label's visibility, the struck-through old price and its
        // visibility, the current price and the travel hours.
        if ((dirtyFlags & 0xc002L) != 0L) {
            cityText.setVisibility(offerVisibility);
            TextView strikeView = dateText;
            strikeView.getContext().getResources();
            // 0x10 is the strike-through paint flag
            strikeView.setPaintFlags(strikeView.getPaintFlags() | 0x10);
            strikeView.setText(oldPriceText);
            dateText.setVisibility(oldPriceVisibility);
            TextViewBindingAdapter.setText(statusText, priceText);
            TextViewBindingAdapter.setText(noteText, travelHoursText);
        }
        // On a list change the adapter is set on historyList, its items list is replaced with the
        // list's current contents, and a full refresh is requested.
        if ((dirtyFlags & 0xc040L) != 0L) {
            historyList.setAdapter(adapter);
            List adapterItems = adapter.items;
            adapterItems.clear();
            adapterItems.addAll(items);
            adapter.notifyDataSetChanged();
        }
        // The destination city name goes to footerText.
        if ((0xc00aL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(footerText, toCityName);
        }
        // The trip class name goes to actionText.
        if ((dirtyFlags & 0xc802L) != 0L) {
            TextViewBindingAdapter.setText(actionText, tripClassName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including bits left over from a pass, counts as pending.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTripDetailsTripInfo((Trip.Details.TripInfo) object, fieldId);
            case 1 :
                return onChangeTrip((Trip) object, fieldId);
            case 2 :
                return onChangeFromBoardingLocation((Location) object, fieldId);
            case 3 :
                return onChangeTrip_toBoarding((Trip.Boarding) object, fieldId);
            case 4 :
                return onChangeTrip_fromBoarding((Trip.Boarding) object, fieldId);
            case 5 :
                return onChangeTrip_favorite((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeTripList((androidx.databinding.ObservableField) object, fieldId);
            case 7 :
                return onChangeFromBoardingBoardingPoint((Trip.Boarding.BoardingPoint) object, fieldId);
            case 8 :
                return onChangeTripDetailsBusGeneration((Trip.Bus) object, fieldId);
            case 9 :
                return onChangeTrip_company((Trip.Company) object, fieldId);
            case 10 :
                return onChangeFromBoardingTimeModel((Trip.Boarding.TimeModel) object, fieldId);
            case 11 :
                return onChangeTripDetailsClass((Trip.Details.TripClass) object, fieldId);
            case 12 :
                return onChangeFromBoardingTripModel((Trip.Boarding.TimeModel) object, fieldId);
        }
        return false;
    }


    /**
     * Each handler below sets the bit 1 << localFieldId and returns true, but only for the BR._all
     * notification. A change to any other single property id returns false and leaves dirtyFlags
     * untouched.
     */
    private boolean onChangeTripDetailsTripInfo(final Trip.Details.TripInfo object, final int fieldId) {
        switch(fieldId) {
            case BR._all :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }


    private boolean onChangeTrip(final Trip object, final int fieldId) {
        switch(fieldId) {
            case BR._all :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }


    private boolean onChangeFromBoardingLocation(final Location object, final int fieldId) {
        switch(fieldId) {
            case BR._all :
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }


    private boolean onChangeTrip_toBoarding(final Trip.Boarding object, final int fieldId) {
        switch(fieldId) {
            case BR._all :
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }


    private boolean onChangeTrip_fromBoarding(final Trip.Boarding object, final int fieldId) {
        switch(fieldId) {
            case BR._all :
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }


    private boolean onChangeTrip_favorite(final ObservableBoolean object, final int fieldId) {
        switch(fieldId) {
            case BR._all :
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }


    private boolean onChangeTripList(final androidx.databinding.ObservableField object, final int fieldId) {
        switch(fieldId) {
            case BR._all :
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }


    private boolean onChangeFromBoardingBoardingPoint(final Trip.Boarding.BoardingPoint object, final int fieldId) {
        switch(fieldId) {
            case BR._all :
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }


    private boolean onChangeTripDetailsBusGeneration(final Trip.Bus object, final int fieldId) {
        switch(fieldId) {
            case BR._all :
                synchronized(this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }


    private boolean onChangeTrip_company(final Trip.Company object, final int fieldId) {
        switch(fieldId) {
            case BR._all :
                synchronized(this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }


    /**
     * Local field 10 is the arrival-side time model, registered from toBoarding. Its bit 0x400
     * feeds only the arrival time mask 0xc40a.
     */
    private boolean onChangeFromBoardingTimeModel(final Trip.Boarding.TimeModel object, final int fieldId) {
        switch(fieldId) {
            case BR._all :
                synchronized(this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }


    private boolean onChangeTripDetailsClass(final Trip.Details.TripClass object, final int fieldId) {
        switch(fieldId) {
            case BR._all :
                synchronized(this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }


    /**
     * Local field 12 is the departure-side time model, registered from fromBoarding. Its bit
     * 0x1000 feeds the departure time mask 0xd012.
     */
    private boolean onChangeFromBoardingTripModel(final Trip.Boarding.TimeModel object, final int fieldId) {
        switch(fieldId) {
            case BR._all :
                synchronized(this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setUserName((String) variable);
        }
        else if (9 == variableId) {
            setUser((ProfileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
