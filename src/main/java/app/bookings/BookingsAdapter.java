/*
 * Shows bookings in a RecyclerView, choosing one of four row kinds for each entry from its state
 * and route. getItemViewType maps each entry to a type code, and onCreateViewHolder inflates the
 * matching binding and holder. onBindViewHolder calls the holder's bind with the position, and
 * bind reads the booking back from the shared bookings list. Pending rows run one countdown timer
 * per holder, while confirmed and station rows rebuild their facility icon strip on each bind.
 * Clicks from pending and confirmed rows go to the adapter-wide listener; station rows ignore
 * them.
 */
package app.bookings;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.binding.ProfileBinding3;
import app.binding.ProfileBinding4;
import app.binding.ProfileHeaderBinding;
import app.binding.ProgressBinding;
import app.util.Dimens;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.TimeUtils;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.response.Booking;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * RecyclerView adapter for bookings.
 * Picks the row layout from the booking state.
 */
public final class BookingsAdapter extends RecyclerView.Adapter {

    /**
     * The list passed to the constructor is stored by reference, not copied. A null entry marks a
     * progress row, and every holder indexes into this list by the bound position.
     */
    public final List<Booking> bookings;
    /**
     * Assigned from outside after construction. Holders read it when a click happens and drop the
     * click while it is null.
     */
    public BookingRowItem.BookingClickListener listener;

    public BookingsAdapter(ArrayList<Booking> bookings) {
        Booking.BookingState.offline.toString();
        this.bookings = bookings;
    }

    /**
     * Type codes are 2 for a null entry, 1 for pending, 3 for booked with a non-empty route, 4 for
     * booked with a null or empty route, and -1 for any other state. The null check comes first,
     * so the later branches never call getState on null.
     */
    @Override
    public final int getItemViewType(int position) {

        // Null entries show the progress row
        if (bookings.get(position) == null) {
            return 2; // Progress view
        }

        if (bookings.get(position).getState().equals(Booking.BookingState.pending)) {
            return 1; // Pending view
        } else if (bookings.get(position).getState().equals(Booking.BookingState.booked)
                && bookings.get(position).getDetails().getRoute() != null
                && !bookings.get(position).getDetails().getRoute().isEmpty()) {
            return 3; // Confirmed view
        } else if (bookings.get(position).getState().equals(Booking.BookingState.booked)
                && (bookings.get(position).getDetails().getRoute() == null
                || bookings.get(position).getDetails().getRoute().isEmpty())) {
            return 4; // Station view
        } else {
            return -1; // Fallback
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        // Codes 2 and -1, and any other unknown code, fall to the progress row in the last branch,
        // so every type code gets a holder.
        if (viewType == 1) {
            // Inflate PendingViewHolder
            ProfileBinding4 binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.bookings_item_pending, parent, false, null);
            return new PendingViewHolder(binding);
        } else if (viewType == 3) {
            // Inflate ConfirmedViewHolder
            ProfileBinding3 binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.bookings_item_confirmed, parent, false, null);
            return new ConfirmedViewHolder(binding);
        } else if (viewType == 4) {
            // Inflate StationViewHolder
            ProfileHeaderBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.bookings_item_station, parent, false, null);
            return new StationViewHolder(binding);
        } else {
            // Progress row for every other view type
            ProgressBinding binding =
                    ProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new FallbackViewHolder(binding);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder made in onCreateViewHolder extends BaseViewHolder, so this cast holds for
        // all view types.
        BaseViewHolder holder1 = (BaseViewHolder) holder;

        // Bind data to the corresponding ViewHolder
        holder1.bind(position);
    }

    @Override
    public final int getItemCount() {
        // Null progress placeholders count as rows too.
        return bookings.size();
    }

    /**
     * ViewHolder for progress state.
     */
    public final class FallbackViewHolder extends BaseViewHolder {
        public final ProgressBinding binding;

        public FallbackViewHolder(ProgressBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The progress row shows no booking data, so binding only flushes pending binding
         * expressions.
         */
        @Override
        public final void bind(int position) {
            binding.executePendingBindings();
        }
    }

    /**
     * ViewHolder for pending bookings.
     */
    public final class PendingViewHolder extends BaseViewHolder implements BookingRowItem.BookingClickListener {
        public final ProfileBinding4 binding;
        /**
         * Holds the timer for the booking this holder last bound. It is kept across binds so a
         * recycled holder can stop its previous countdown.
         */
        private BookingCountdownTimer timer;

        public PendingViewHolder(ProfileBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Binds a fresh row item with this holder as its click listener. It then starts a
         * countdown from now until the deadline TimeUtils derives from the booking's creation
         * time.
         */
        @Override
        public final void bind(int position) {
            final Booking booking = bookings.get(position);
            final BookingRowItem item = new BookingRowItem(booking, position, this);
            binding.setViewModel(item);
            binding.executePendingBindings();

            // Calculate countdown time
            long hoursAddedMillis = TimeUtils.addHours(TimeUtils.parseDateMillis(item.booking.getCreatedAt()));
            long nowMillis = Calendar.getInstance().getTimeInMillis();
            // For example, a deadline of 10:00:00 with now at 09:15:00 gives 2,700,000 ms, so the
            // countdown starts near 0:45:00. A zero or negative difference starts no timer and
            // leaves the countdown text unset.
            long timeDiffMillis = hoursAddedMillis - nowMillis;
            // A recycled holder may still own the timer of an earlier booking. Cancelling it first
            // means at most one countdown runs per holder.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (timeDiffMillis > 0) {
                timer = new BookingCountdownTimer(item, timeDiffMillis);
                timer.start();
            }
        }

        @Override
        public final void onBookingClick(Booking booking, int position) {
            // The adapter listener is read at click time, so a listener set after binding still
            // receives the click.
            if (listener != null) {
                listener.onBookingClick(booking, position);
            }
        }
    }

    /**
     * ViewHolder for confirmed bookings.
     */
    public final class ConfirmedViewHolder extends BaseViewHolder implements BookingRowItem.BookingClickListener {
        public final ProfileBinding3 binding;

        public ConfirmedViewHolder(ProfileBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sets the row item, a day label and the facility icons, then flushes the bindings once at
         * the end.
         */
        @Override
        public final void bind(int position) {
            final Booking booking = bookings.get(position);
            final BookingRowItem item = new BookingRowItem(booking, position, this);
            binding.setUser(item);

            String date;

            // Today and tomorrow use localized strings; any other departure date uses the time
            // model's day-month-year text.
            if (booking.getFromBoarding().getTimeModel().isToday()) {
                date = binding.getRoot().getContext().getString(R.string.today);
            } else if (booking.getFromBoarding().getTimeModel().isTomorrow()) {
                date = binding.getRoot().getContext().getString(R.string.tomorrow);
            } else {
                date = booking.getFromBoarding().getTimeModel().getDayMonthYear();
            }
            binding.setSubtitle(date);

            final ViewGroup amenitiesLayout = binding.containerLl;
            final List<Trip.Facility> amenities = booking.getFacilities();

            if (amenities != null) {
                // Rows are recycled, so the previous booking's icons are removed before this
                // booking's icons are added. When the facility list is null, the container is left
                // as it was.
                amenitiesLayout.removeAllViews(); // Clear existing icons

                for (int i = 0; i < amenities.size(); i++) {
                    ImageView icon = new ImageView(binding.containerLl.getContext());
                    // Facility ids count from 1 against the icon array. Id 1 uses index 0; with a
                    // 5-entry array, id 6 gives index 5 and is skipped.
                    int iconIndex = amenities.get(i).getId() - 1;

                    // Skip ids without an icon
                    if (iconIndex < Trip.Facility.facilitiesIconSets.length) {
                        icon.setImageResource(Trip.Facility.facilitiesIconSets[iconIndex]); // Set the icon resource
                        // Each icon takes its natural size and sits 5 dp, converted to pixels,
                        // from its left neighbour.
                        icon.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));

                        ((LinearLayout.LayoutParams) icon.getLayoutParams()).leftMargin = Dimens.dpToPx(5.0F);

                        amenitiesLayout.addView(icon);
                    }
                }
            }

            binding.executePendingBindings();
        }

        @Override
        public final void onBookingClick(Booking booking, int position) {
            if (listener != null) {
                listener.onBookingClick(booking, position);
            }
        }
    }

    /**
     * ViewHolder for station bookings.
     */
    public final class StationViewHolder extends BaseViewHolder implements BookingRowItem.BookingClickListener {
        public final ProfileHeaderBinding binding;

        public StationViewHolder(ProfileHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bind(int position) {
            // Uses the same facility icon logic as confirmed rows, but fills rootLayout and sets
            // no day label.
            final Booking booking = bookings.get(position);
            final BookingRowItem item = new BookingRowItem(booking, position, this);
            binding.setViewModel(item);

            final ViewGroup amenitiesLayout = binding.rootLayout;
            final List<Trip.Facility> amenities = booking.getFacilities();

            if (amenities != null) {
                amenitiesLayout.removeAllViews(); // Clear existing icons

                for (int i = 0; i < amenities.size(); i++) {
                    ImageView icon = new ImageView(binding.rootLayout.getContext());
                    int iconIndex = amenities.get(i).getId() - 1;

                    // Skip ids without an icon
                    if (iconIndex < Trip.Facility.facilitiesIconSets.length) {
                        icon.setImageResource(Trip.Facility.facilitiesIconSets[iconIndex]); // Set the icon resource
                        icon.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));

                        ((LinearLayout.LayoutParams) icon.getLayoutParams()).leftMargin = Dimens.dpToPx(5.0F);

                        amenitiesLayout.addView(icon);
                    }
                }
            }

            binding.executePendingBindings();
        }

        @Override
        public final void onBookingClick(Booking booking, int position) {
            // Stations are disabled, no click action
        }
    }
}
