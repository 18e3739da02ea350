/*
 * Binds one booking row. A BookingHolder supplies a Booking whose from boarding, company and to
 * boarding are each observed, and their city names, company name and rating fill the row's text
 * views and rating bar. Setting the view model, or a change in any observed part, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings then snapshots and clears the bits and
 * rewrites only the views those bits cover. A tap on the row hands the booking to the owner's
 * BookingFormViewModel, requests the booking history and finishes the actions.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.response.Booking;

import callback.ClickListener;
import network.RequestExecutor;
import network.ResponseObserver;
import app.ui.history.BookingActions;
import app.ui.history.BookingFormViewModel;
import app.ui.history.BookingHolder;
import app.ui.history.BookingRequestHandler;
import adapters.TextBindingAdapter;

public final class BookingItemBinding extends RatingBinding implements ClickListener.Listener {
    // views of RatingBinding under the names this binding reads
    public final TextView nameText = balanceText;
    public final TextView statusText = detailText;
    public final TextView tripDuration = subtitleText;
    public static SparseIntArray viewIds;
    // Pending change bits, one per observed field or variable; 16 marks a full rebind.
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ClickListener clickHandler;

    static {
        // Tagged ids take slots 6 to 9 of the ten-slot array; slots 0 to 5 hold the root layout
        // and the bound views that the constructor unpacks.
        SparseIntArray viewIds = new SparseIntArray();
        viewIds.put(R.id.companyIm, 6);
        viewIds.put(R.id.fromCityIm, 7);
        viewIds.put(R.id.threeDotsIm, 8);
        viewIds.put(R.id.toCityIm, 9);
        BookingItemBinding.viewIds = viewIds;
    }

    public BookingItemBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 10, null, viewIds));
    }

    private BookingItemBinding(DataBindingComponent bindings, View root, Object[] bindings2) {
        // Slot 0 is the row's ConstraintLayout; slots 1 to 5 are passed to RatingBinding in its
        // parameter order, so changing the layout's view order means changing these indices.
        super(bindings, root, (TextView)bindings2[1], (TextView)bindings2[2], (RatingBar)bindings2[4], (TextView)bindings2[5], (TextView)bindings2[3]);
        this.dirtyFlags = -1L;
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.nameText.setTag((Object)null);
        this.statusText.setTag((Object)null);
        final ConstraintLayout rootLayout = (ConstraintLayout)bindings2[0];
        (this.rootLayout = rootLayout).setTag((Object)null);
        this.ratingBar.setTag((Object)null);
        this.tripDuration.setTag((Object)null);
        this.titleText.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        // The handler is created before invalidateAll, so the pass that runs with bit 16 set has a
        // listener to attach.
        this.clickHandler = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(final BookingHolder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is the view model. It is part of every mask in executeBindings, so a new
            // holder refreshes all three observed parts and re-registers their observers.
            this.dirtyFlags |= 0x8L;
        }
        // 9 is the same variable id that setVariable routes here.
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public final void onClick(final int n) {
        final BookingHolder viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // The owner is cast to ActionsOwner and the callback to BookingFormViewModel, so an owner
        // or callback of another type throws ClassCastException. A null holder or a null callback
        // makes the tap do nothing.
        final BookingActions.ActionsCallback callback = ((BookingActions.ActionsOwner)viewModel.owner).actions.callback;
        if (callback == null) {
            return;
        }
        final BookingFormViewModel bookingFormViewModel = (BookingFormViewModel)callback;
        // notifyChange follows set so that observers of booking are told even when the same
        // Booking instance is set again, a case in which ObservableField.set alone stays silent.
        bookingFormViewModel.booking.set(viewModel.booking);
        bookingFormViewModel.booking.notifyChange();
        // Any pending action is cleared before the history request is issued, and finish is called
        // only after the request has been handed to the queue.
        if (bookingFormViewModel.getActions().getPending() != null) {
            bookingFormViewModel.getActions().clearPending();
        }
        final BookingRequestHandler responseHandler = new BookingRequestHandler(bookingFormViewModel);
        final RequestExecutor queue = bookingFormViewModel.queue;
        // The BookingRequestHandler, wrapped in a ResponseObserver, receives the result of
        // getBookingHistory through the form view model's RequestExecutor.
        queue.callApi(queue.api.getBookingHistory(), new ResponseObserver(responseHandler));
        bookingFormViewModel.getActions().finish();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed under the lock. A change that arrives while the views
            // are being written sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BookingHolder viewModel = this.viewModel;
        float rating = 0.0f;
        String fromCityName;
        String ratingText;
        String toCityName;
        String companyText;
        // Bits: 1 from boarding, 2 company, 4 to boarding, 8 view model, 16 full rebind. Each mask
        // is one part's own bit plus 8 and 16. For example, a company change alone gives 0x2: 0x19
        // and 0x1C miss and 0x1A hits, so only the company text, the rating bar and the rating
        // text are rewritten.
        if ((dirtyFlags & 0x1FL) != 0L) {
            Booking booking;
            if (viewModel != null) {
                booking = viewModel.booking;
            }
            else {
                booking = null;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                Trip.Boarding fromBoarding;
                if (booking != null) {
                    fromBoarding = booking.getFromBoarding();
                }
                else {
                    fromBoarding = null;
                }
                // updateRegistration observes this Boarding under local id 0, replacing the
                // observer on any previous one, and passing null drops the old observer. Changes
                // come back to onFieldChange as case 0.
                this.updateRegistration(0, fromBoarding);
                City city;
                if (fromBoarding != null) {
                    city = fromBoarding.getCity();
                }
                else {
                    city = null;
                }
                if (city != null) {
                    fromCityName = city.getName();
                }
                else {
                    fromCityName = null;
                }
            }
            else {
                fromCityName = null;
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                Trip.Company company;
                if (booking != null) {
                    company = booking.getCompany();
                }
                else {
                    company = null;
                }
                this.updateRegistration(1, company);
                String name2;
                if (company != null) {
                    name2 = company.getName();
                    // rating keeps 0.0f when company is null, so the bar is set to 0 and
                    // ratingText becomes "0.0".
                    rating = company.getRating();
                }
                else {
                    name2 = null;
                }
                // The prefix comes from R.string.with, read through the text view's own resources,
                // and is joined to the name with one space.
                companyText = this.nameText.getResources().getString(R.string.with) + " " + name2;
                ratingText = "" + rating;
            }
            else {
                companyText = null;
                ratingText = null;
            }
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                Trip.Boarding toBoarding;
                if (booking != null) {
                    toBoarding = booking.getToBoarding();
                }
                else {
                    toBoarding = null;
                }
                this.updateRegistration(2, toBoarding);
                City city;
                if (toBoarding != null) {
                    city = toBoarding.getCity();
                }
                else {
                    city = null;
                }
                if (city != null) {
                    toCityName = city.getName();
                }
                else {
                    toCityName = null;
                }
            }
            else {
                toCityName = null;
            }
        }
        else {
            // When none of the five bits is set, every value stays null and none of the write
            // blocks below runs.
            toCityName = null;
            fromCityName = null;
            ratingText = null;
            companyText = null;
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            TextBindingAdapter.setText(this.nameText, companyText);
            final RatingBar ratingBar = this.ratingBar;
            // setRating is skipped when the bar already shows this value.
            if (ratingBar.getRating() != rating) {
                ratingBar.setRating(rating);
            }
            TextBindingAdapter.setText(this.tripDuration, ratingText);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            TextBindingAdapter.setText(this.statusText, fromCityName);
        }
        // The click listener is attached only on a full rebind, because it depends on no bound
        // value.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            this.rootLayout.setOnClickListener(this.clickHandler);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            TextBindingAdapter.setText(this.titleText, toCityName);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local ids match the updateRegistration calls: 0 from boarding, 1 company, 2 to boarding.
        // Only bindingId 0 sets the bit and returns true; any other property id of the object is
        // ignored.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                final Trip.Boarding boarding = (Trip.Boarding)o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                    return true;
                }
            }
            case 1: {
                final Trip.Company company = (Trip.Company)o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
            case 0: {
                final Trip.Boarding boarding2 = (Trip.Boarding)o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (9 == n) {
            this.setViewModel((BookingHolder)o);
            return true;
        }
        return false;
    }
}
