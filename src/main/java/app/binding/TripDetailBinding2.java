/*
 * Binds the trip details screen to a TripDetailsPresenter. It fills the trip adapter with the
 * presenter's trips list and the facility adapter with the current trip's facilities. The
 * company's image, name, email, phone, terms and rating go into the views, along with the
 * departure time and both city names. Change callbacks and setVariable only OR bits into
 * mDirtyFlags and request a rebind; executeBindings snapshots and clears them under the lock, then
 * re-reads only objects whose own bits or whose parents' bits are set. Each observable it walks
 * through is re-registered under a fixed slot so onFieldChange can map a later change back to its
 * bit.
 */
package app.binding;

import app.ui.binding.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;


import de.hdodenhof.circleimageview.CircleImageView;

import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.Trip;

import java.util.List;

import app.trip.ui.FacilityAdapter;
import app.trip.ui.TripDetailsPresenter;
import app.trip.ui.TripListAdapter;

public final class TripDetailBinding2 extends TripDetailsActivityBinding {

    /**
     * Maps eight layout ids to slots 15 to 22 of the 23-slot array built by mapBindings; the
     * constructor reads only slots 0 to 14.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.fromToCl, 15);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.view4, 16);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.rcLo, 17);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.facilitiesLabelTv, 18);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.facilitiesLo, 19);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.emailLabelTv, 20);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.phoneNumberLabelTv, 21);
        sViewsWithIds.put(dev.selmeza.oto.englizya.R.id.policyLabelTv, 22);
    }

    // bits 0-6: observed fields, bit 7: viewModel, bit 8: full rebind
    public long mDirtyFlags = -1L;

    public TripDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private TripDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[9],
                (CircleImageView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[11],
                (RecyclerView) bindings[10],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (RatingBar) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[3]);
        // Binding tags on the found views are cleared, then the root is tagged with this binding
        // so it can be looked up from its view.
        this.photosList.setTag(null);
        this.profileImageView.setTag(null);
        this.tripTitleView.setTag(null);
        this.tripDateView.setTag(null);
        this.tripRatingTv.setTag(null);
        this.tripTagsList.setTag(null);
        this.tripTimerView.setTag(null);
        this.tripView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Slot 14 can be null, so the call runs only when that view was found.
        Object viewPagerLo = bindings[14];
        if (viewPagerLo != null) {
            androidx.viewpager2.widget.d_2.b((View) viewPagerLo);
        }
        this.phoneView.setTag(null);
        this.termsView.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingValueView.setTag(null);
        this.toCityView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets only the full-rebind bit, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Zeroing the flags under the lock lets changes that arrive during this pass set bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TripDetailsPresenter presenter = viewModel;
        TripListAdapter tripDetailsAdapterTripAdapter;
        List tripDetailsAdapterTrips;
        Trip.Company company;
        float companyStarRate;
        String companyEmail;
        List<Trip.Facility> tripFacilities;
        String toCityName;
        String timeWithDay;
        boolean starRateIsZero;
        FacilityAdapter tripDetailsFacilityAdapter;
        String companyName;
        String fromCityName;
        String companyProfileImage;
        String companyPhone;
        String companyTerms;

        // Mask 0x1ff covers every observed and variable bit; when none is set all derived values
        // fall back to null or 0 and no view is written.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // The trips list depends only on full rebind, the presenter and the trips field
            // (0x184), so a change inside the trip does not reload it.
            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableField tripsField;
                if (presenter != null) {
                    tripsField = presenter.trips;
                    tripDetailsAdapterTripAdapter = presenter.tripAdapter;
                } else {
                    tripsField = null;
                    tripDetailsAdapterTripAdapter = null;
                }
                // Slot 2 watches the trips field itself, so assigning a new list to it sets bit
                // 0x4.
                updateRegistration(2, tripsField);
                if (tripsField != null) {
                    tripDetailsAdapterTrips = (List) tripsField.get();
                } else {
                    tripDetailsAdapterTrips = null;
                }
            } else {
                tripDetailsAdapterTrips = null;
                tripDetailsAdapterTripAdapter = null;
            }
            // Every bit except 0x4 can change the trip or something read from it.
            if ((dirtyFlags & 0x1fbL) != 0L) {
                ObservableField tripField = presenter != null ? presenter.trip : null;
                // Slot 3 follows the field holding the trip and slot 1 the Trip it now holds, so
                // both replacing the trip (0x8) and a change inside it (0x2) refresh the
                // trip-derived views.
                updateRegistration(3, tripField);
                Trip trip = tripField != null ? (Trip) tripField.get() : null;
                updateRegistration(1, trip);

                if ((dirtyFlags & 0x1cbL) != 0L) {
                    Trip.Boarding tripFromBoarding = trip != null ? trip.getFromBoarding() : null;
                    // The departure boarding is watched in slot 0 and its time model in slot 6;
                    // City objects are never registered, so a city name updates only when its
                    // boarding, the trip or the presenter reports a change.
                    updateRegistration(0, tripFromBoarding);

                    // Bit 0x40 is left out of this mask because a new time model cannot change the
                    // city.
                    if ((dirtyFlags & 0x18bL) != 0L) {
                        City fromCity = tripFromBoarding != null ? tripFromBoarding.getCity() : null;
                        fromCityName = fromCity != null ? fromCity.getName() : null;
                    } else {
                        fromCityName = null;
                    }

                    Trip.Boarding.TimeModel timeModel = tripFromBoarding != null ? tripFromBoarding.getTimeModel() : null;
                    updateRegistration(6, timeModel);
                    timeWithDay = timeModel != null ? timeModel.getTimeWithDay() : null;
                } else {
                    timeWithDay = null;
                    fromCityName = null;
                }
                if ((dirtyFlags & 0x18aL) != 0L && trip != null) {
                    tripFacilities = trip.getFacilities();
                } else {
                    tripFacilities = null;
                }
                if ((dirtyFlags & 0x19aL) != 0L) {
                    company = trip != null ? trip.getCompany() : null;
                    updateRegistration(4, company);

                    // A null company leaves every text null and the star rate 0, which is then
                    // handled as no star rate.
                    if (company != null) {
                        companyStarRate = company.getStarRate();
                        companyEmail = company.getEmail();
                        companyName = company.getName();
                        companyProfileImage = company.getProfileImage();
                        companyPhone = company.getPhone();
                        companyTerms = company.getTerms();
                    } else {
                        companyEmail = null;
                        companyName = null;
                        companyProfileImage = null;
                        companyPhone = null;
                        companyTerms = null;
                        companyStarRate = 0.0F;
                    }

                    starRateIsZero = companyStarRate == 0.0F;
                    // Records the branch for later steps: 0x400 and 0x1000 when the star rate is
                    // 0, so the company rating is read and formatted; 0x200 and 0x800 otherwise,
                    // so the star rate itself is formatted.
                    if ((dirtyFlags & 0x19aL) != 0L) {
                        if (starRateIsZero) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                        }
                    }
                } else {
                    companyEmail = null;
                    company = null;
                    companyName = null;
                    companyProfileImage = null;
                    companyPhone = null;
                    companyTerms = null;
                    companyStarRate = 0.0F;
                    starRateIsZero = false;
                }
                // The arrival boarding is watched in slot 5; its City is not.
                if ((dirtyFlags & 0x1aaL) != 0L) {
                    Trip.Boarding tripToBoarding = trip != null ? trip.getToBoarding() : null;
                    updateRegistration(5, tripToBoarding);
                    City toCity = tripToBoarding != null ? tripToBoarding.getCity() : null;
                    toCityName = toCity != null ? toCity.getName() : null;
                } else {
                    toCityName = null;
                }
            } else {
                timeWithDay = null;
                toCityName = null;
                tripFacilities = null;
                companyEmail = null;
                company = null;
                companyName = null;
                fromCityName = null;
                companyProfileImage = null;
                companyPhone = null;
                companyTerms = null;
                companyStarRate = 0.0F;
                starRateIsZero = false;
            }
            // The facility adapter is fetched under the same mask as the facilities it will
            // receive.
            if ((dirtyFlags & 0x18aL) != 0L && presenter != null) {
                tripDetailsFacilityAdapter = presenter.facilityAdapter;
            } else {
                tripDetailsFacilityAdapter = null;
            }
        } else {
            tripDetailsFacilityAdapter = null;
            tripDetailsAdapterTrips = null;
            timeWithDay = null;
            tripDetailsAdapterTripAdapter = null;
            toCityName = null;
            tripFacilities = null;
            companyName = null;
            companyEmail = null;
            company = null;
            fromCityName = null;
            companyProfileImage = null;
            companyPhone = null;
            companyTerms = null;
            companyStarRate = 0.0F;
            starRateIsZero = false;
        }

        float rating;
        String companyRatingText;
        // Bits 0x400 and 0x1000 are set together only when the star rate is 0, so getRating is
        // called just in that case.
        if ((dirtyFlags & 0x1400L) != 0L) {
            rating = company != null ? company.getRating() : 0.0F;
            if ((dirtyFlags & 0x1000L) != 0L) {
                companyRatingText = "" + rating;
            } else {
                companyRatingText = null;
            }
        } else {
            companyRatingText = null;
            rating = 0.0F;
        }
        String tripCompanyStarRateFloatValue;
        if ((dirtyFlags & 0x800L) != 0L) {
            // String concatenation formats the float, so a star rate of 3.0 becomes "3.0".
            tripCompanyStarRateFloatValue = "" + companyStarRate;
        } else {
            tripCompanyStarRateFloatValue = null;
        }

        // the star rate is shown when set, otherwise the company rating
        String ratingText;
        // Bar and text always agree: star rate 3.0 gives bar 3.0 and text "3.0"; star rate 0 with
        // rating 4.5 gives bar 4.5 and text "4.5"; a null company gives bar 0.0 and text "0.0".
        if ((dirtyFlags & 0x19aL) != 0L) {
            if (!starRateIsZero) {
                rating = companyStarRate;
            }
            ratingText = starRateIsZero ? companyRatingText : tripCompanyStarRateFloatValue;
        } else {
            ratingText = null;
            rating = 0.0F;
        }

        if ((dirtyFlags & 0x184L) != 0L) {
            RecyclerView tripsView = this.photosList;
            // When the trips field holds null, the list view and adapter are left as they were;
            // otherwise the adapter's boardings are replaced in full and redrawn with
            // notifyDataSetChanged.
            if (tripDetailsAdapterTrips != null) {
                tripsView.setAdapter(tripDetailsAdapterTripAdapter);
                List items = tripDetailsAdapterTripAdapter.boardings;
                items.clear();
                items.addAll(tripDetailsAdapterTrips);
                tripDetailsAdapterTripAdapter.notifyDataSetChanged();
            }
        }
        if ((dirtyFlags & 0x19aL) != 0L) {
            // tripRatingTv receives the company email, and ratingValueView the rating text chosen
            // above.
            BindingAdapters.loadImage(this.profileImageView, companyProfileImage);
            TextViewBindingAdapter.setText(this.tripTitleView, companyName);
            TextViewBindingAdapter.setText(this.tripRatingTv, companyEmail);
            TextViewBindingAdapter.setText(this.phoneView, companyPhone);
            TextViewBindingAdapter.setText(this.termsView, companyTerms);
            RatingBar bar = this.ratingBar;
            // Comparing first skips setRating when the bar already shows this value.
            if (bar.getRating() != rating) {
                bar.setRating(rating);
            }
            TextViewBindingAdapter.setText(this.ratingValueView, ratingText);
        }
        if ((dirtyFlags & 0x1cbL) != 0L) {
            // tripDateView shows the departure time with day, and tripTimerView below shows the
            // departure city name.
            TextViewBindingAdapter.setText(this.tripDateView, timeWithDay);
        }
        if ((dirtyFlags & 0x18aL) != 0L) {
            RecyclerView facilitiesView = this.tripTagsList;
            // Same replace-and-notify steps as the trips list, applied only when the trip's
            // facilities are non-null.
            if (tripFacilities != null) {
                facilitiesView.setAdapter(tripDetailsFacilityAdapter);
                List<Trip.Facility> items = tripDetailsFacilityAdapter.items;
                items.clear();
                items.addAll(tripFacilities);
                tripDetailsFacilityAdapter.notifyDataSetChanged();
            }
        }
        if ((dirtyFlags & 0x18bL) != 0L) {
            TextViewBindingAdapter.setText(this.tripTimerView, fromCityName);
        }
        if ((dirtyFlags & 0x1aaL) != 0L) {
            TextViewBindingAdapter.setText(this.toCityView, toCityName);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
                // Replaces all bits with 0x100, which every mask in executeBindings includes.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Only id 9, the presenter, is accepted; its bit 0x80 lies inside every data mask, so all
     * presenter-derived views rebind.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            this.viewModel = (TripDetailsPresenter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots: 0 departure boarding, 1 trip, 2
        // trips field, 3 trip field, 4 company, 5 arrival boarding, 6 time model; each handler
        // sets bit 1 << id.
        switch (localFieldId) {
            case 0 :
                return onChangeTripFromBoarding((Trip.Boarding) object, fieldId);
            case 1 :
                return onChangeTrip((Trip) object, fieldId);
            case 2 :
                return onChangeTripDetailsAdapterTrips((ObservableField) object, fieldId);
            case 3 :
                return onChangeTripTrip((ObservableField) object, fieldId);
            case 4 :
                return onChangeTripCompany((Trip.Company) object, fieldId);
            case 5 :
                return onChangeTripToBoarding((Trip.Boarding) object, fieldId);
            case 6 :
                return onChangeTripFromBoardingTimeModel((Trip.Boarding.TimeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTripFromBoarding(Trip.Boarding tripFromBoarding, int fieldId) {
        // As in every handler here, only field id 0, the whole-object notification, marks the bit;
        // a single-property change returns false and does not rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrip(Trip tripTripDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsAdapterTrips(ObservableField tripDetailsAdapterTrips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripTrip(ObservableField tripDetailsTrip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripCompany(Trip.Company tripTripDetailsCompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripToBoarding(Trip.Boarding tripTripDetailsToBoarding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripFromBoardingTimeModel(Trip.Boarding.TimeModel tripTripDetailsFromBoardingTimeModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
}
