/*
 * Shows one booking passed as a Serializable "booking" extra. onCreate pushes the booking into the
 * presenter's observable, ticket list and adapter, builds a Trip from the booking, and inflates
 * one icon-and-number view per ticket into bodyLayout. What happens next depends on the booking
 * state. A booked booking gets four bottom sheets that the BookingView callbacks open and close. A
 * pending booking shows a QR code of the user's phone number and, on resume, a countdown to its
 * deadline. activeSheet tracks the one sheet opened through showSheet, and back collapses it
 * before the screen is left.
 */
package dev.selmeza.oto.englizya.ui.booking;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.i_2;

import app.base.BasePresenter;

import app.binding.ScreenBinding;

import app.booking.BookingPresenter;
import app.booking.BookingSheetCallbackOne;
import app.booking.BookingSheetCallbackThree;
import app.booking.BookingSheetCallbackTwo;
import app.booking.BookingView;
import app.booking.CancelCountdownTimer;
import app.booking.DateSelectListener;
import app.booking.NoOpBottomSheetCallback;
import app.booking.TicketListAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.play.core.assetpacks.w0_2;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.DialogHelper;
import dev.selmeza.oto.englizya.controller.TimeUtils;
import dev.selmeza.oto.englizya.controller.LocationNavigator;
import dev.selmeza.oto.englizya.controller.QrCodeRenderer;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.Location;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.model.response.Booking;
import dev.selmeza.oto.englizya.model.response.Ticket;
import dev.selmeza.oto.englizya.ui.base.templates.ActivityWithBack;

import java.util.Calendar;
import java.util.List;

import app.util.Dimens;

public class BookingActivity extends ActivityWithBack implements BookingView {

    public static final int NO_REQUEST = 0;

    public BookingPresenter presenter;
    public Booking booking;
    public ScreenBinding binding;
    /**
     * activeSheet is null when no sheet is open; the other four are assigned only for booked
     * bookings, so in other states the show and hide callbacks would get null.
     */
    public BottomSheetBehavior activeSheet, summarySheet, ticketsSheet, cancelSheet,
            contactSheet;
    private CancelCountdownTimer countdownTimer;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_booking;
    }

    @Override
    public final BasePresenter getViewModel() {
        return presenter;
    }

    @Override
    public final void onPrepareView() {

    }

    @Override
    public final String getTitleText() {
        return getString(R.string.booking_details);
    }

    @Override
    public final void setupToolbar() {

    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void setupMenu() {

    }

    @Override
    public final void onCreate(Bundle saveState) {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Without this extra booking stays null, yet the Trip setup below dereferences it
        // unguarded, so callers must always supply it.
        if (extras != null && extras.containsKey("booking")) {
            booking = (Booking) extras.getSerializable("booking");
        }
        super.onCreate(saveState);
        presenter.setView(this);
        binding = (ScreenBinding) viewBinding;

        // hand the booking, its tickets and its trip to the presenter
        i_2 observableBooking = presenter.booking;
        // Presenter, ticket list and adapter are all fed from the same booking, read back through
        // presenter.booking.o.
        observableBooking.b(booking);
        observableBooking.notifyChange();
        presenter.updateTickets(((Booking) observableBooking.o).getTickets());
        List<Ticket> bookedTickets = ((Booking) observableBooking.o).getTickets();
        TicketListAdapter ticketAdapter = presenter.ticketAdapter;
        List<Ticket> adapterTickets = ticketAdapter.tickets;
        // Clearing before addAll replaces the adapter's contents instead of appending to them.
        adapterTickets.clear();
        adapterTickets.addAll(bookedTickets);
        ticketAdapter.notifyDataSetChanged();
        Trip trip = new Trip();
        trip.setCompany(booking.getCompany());
        trip.setFromBoarding(booking.getFromBoarding());
        trip.setToBoarding(booking.getToBoarding());
        trip.setDetails(booking.getDetails());
        trip.setFacilities(booking.getFacilities());
        presenter.trip = trip;

        if (booking != null) {
            ViewGroup ticketContainer = binding.bottomLayout;
            List<Ticket> tickets = booking.getTickets();

            if (tickets != null) {
                TextView sourceTv = binding.eighthTv;


                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.footerLayout);
                // Clearing first leaves exactly one entry per ticket in the container, whatever
                // the layout placed there.
                ticketContainer.removeAllViews();

                // Builds one ConstraintLayout per ticket holding a tinted icon and the ticket
                // number; three tickets give three children in bodyLayout.
                for (int i = 0; i < tickets.size(); i++) {
                    ImageView ticketIcon = new ImageView(this);
                    // getLayoutParams returns the live instance, so every icon shares one params
                    // object with binding.secondIcon.
                    ticketIcon.setLayoutParams(binding.secondIcon.getLayoutParams());
                    ticketIcon.setImageResource(2131231165);
                    Context applicationContext = getApplicationContext();
                    // SRC_ATOP keeps the icon's alpha shape and replaces its colour with
                    // colorPrimaryDark.
                    ticketIcon.setColorFilter(androidx.core.content.ContextCompat.getColor(applicationContext, R.color.colorPrimaryDark), PorterDuff.Mode.SRC_ATOP);


                    ConstraintLayout constraintLayout = new ConstraintLayout(this);
                    constraintLayout.setLayoutParams(binding.footerLayout.getLayoutParams());


                    TextView ticketNoTv = new TextView(this);
                    ticketNoTv.setTextSize(10f);
                    // Colour, gravity, params and typeface are copied from eighthTv so that the
                    // generated labels match the designed one.
                    ticketNoTv.setTextColor(sourceTv.getTextColors());
                    ticketNoTv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    ticketNoTv.setGravity(sourceTv.getGravity());
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) sourceTv.getLayoutParams();
                    ticketNoTv.setLayoutParams(sourceTv.getLayoutParams());
                    // String concatenation turns the number into text, so setText never takes it
                    // as a string resource id.
                    ticketNoTv.setText(tickets.get(i).getNo() + "");
                    ticketNoTv.setTypeface(sourceTv.getTypeface());


                    constraintLayout.addView(ticketIcon);
                    constraintLayout.addView(ticketNoTv);

                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) constraintLayout.getLayoutParams();
                    // These are footerLayout's own params, passed at 426, so every iteration sets
                    // the same 5 dp margin on that shared object; the cast requires footerLayout's
                    // parent to be a LinearLayout.
                    layoutParams1.setMarginStart(Dimens.dpToPx(5f));

                    ticketContainer.addView(constraintLayout);


                }
            }
        }

        // Only booked and pending are handled; any other state gets neither sheets nor a QR code.
        Booking.BookingState bookingState = booking.getState();
        if (bookingState.equals(Booking.BookingState.booked)) {
            binding.tripHeader.calendarView.setOnDayClickListener(new DateSelectListener(presenter));
            // All four sheets are set up the same way and differ only in callback; the summary
            // sheet's callback does nothing, the other three hold this activity.
            summarySheet = BottomSheetBehavior.from(binding.tripHeader.scrollView);
            summarySheet.setHideable(true);
            summarySheet.addBottomSheetCallback(new NoOpBottomSheetCallback());
            summarySheet.setPeekHeight(Dimens.dpToPx(0f));

            ticketsSheet = BottomSheetBehavior.from(binding.tripBottomBar.rootLayout);
            ticketsSheet.setHideable(true);
            ticketsSheet.addBottomSheetCallback(new BookingSheetCallbackOne(this));
            ticketsSheet.setPeekHeight(Dimens.dpToPx(0f));

            cancelSheet = BottomSheetBehavior.from(binding.headerItem.container);
            cancelSheet.setHideable(true);
            cancelSheet.addBottomSheetCallback(new BookingSheetCallbackTwo(this));
            cancelSheet.setPeekHeight(Dimens.dpToPx(0f));

            contactSheet = BottomSheetBehavior.from(binding.tripStatusBar.container);
            contactSheet.setHideable(true);
            contactSheet.addBottomSheetCallback(new BookingSheetCallbackThree(this));
            contactSheet.setPeekHeight(Dimens.dpToPx(0f));
        }


        if (bookingState.equals(Booking.BookingState.pending)) {
            // The QR code is drawn only when stored user data exists, encoding its phone number
            // into firstIcon with 95 as passed.
            UserData userData = UserSession.loadUserData(this);
            if (userData != null) {
                String phoneNo = userData.getPhoneNo();
                QrCodeRenderer.renderQrCode(95, binding.firstIcon, phoneNo);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The booking is read from the presenter rather than the field. The remaining time is
        // TimeUtils.addHours applied to the parsed creation time, minus now; a deadline 20 minutes
        // away gives 1,200,000 ms, while a deadline already passed gives diff <= 0 and no timer.
        Booking value = (Booking) presenter.booking.o;
        if (value.getState().equals(Booking.BookingState.pending)) {
            Calendar calendar = Calendar.getInstance();
            long createdDate = TimeUtils.addHours(TimeUtils.parseDateMillis(value.getCreatedAt()));
            long nowDate = calendar.getTimeInMillis();
            long diff = createdDate - nowDate;

            if (diff > 0) {
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                countdownTimer = new CancelCountdownTimer(presenter, diff);
                countdownTimer.start();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        presenter.getClass();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        presenter.getClass();
    }

    @Override
    public final void openTripDetail(Trip trip) {
        w0_2.m0(this, trip);
    }

    @Override
    public final void showTripsLoaded() {
        hideSheet(ticketsSheet);
    }

    @Override
    public final void showTripDetails() {
        hideSheet(cancelSheet);
    }

    @Override
    public final void finishBooking() {
        // If a sheet is expanded, onBackPressed only hides it, so finish() is what guarantees the
        // screen closes.
        onBackPressed();
        finish();
    }

    @Override
    public final void showLocationOnMap(Location mapLocation) {

        if (mapLocation == null) {
            return;
        }

        String coordinate = mapLocation.getLatitude();
        // Unparseable latitude text leaves 0. Any latitude at or below zero stops here, so "30.05"
        // opens the map while "-33.9" or "abc" does not.
        double parsedCoordinate = 0;
        try {
            parsedCoordinate = Double.parseDouble(coordinate);
        } catch (Exception ignored) {
        }
        if (parsedCoordinate <= 0) {
            return;
        }
        LocationNavigator.openLocationInMaps(this, mapLocation);
    }

    @Override
    public final void showTransferOptions() {
        // Transfer options and the seat picker open cancelSheet and contactSheet; showTripDetails
        // and showTransferSuccess close them again.
        showSheet(cancelSheet);
    }

    @Override
    public final void showSeatPicker() {
        showSheet(contactSheet);
    }

    @Override
    public final void showEmptyState() {
        hideSheet(summarySheet);
    }


    @Override
    public final void showProgress() {
        showSheet(summarySheet);
    }

    @Override
    public final void openTransfer() {
        showSheet(ticketsSheet);
    }

    @Override
    public final void goBack() {
        onBackPressed();
    }

    @Override
    public final void showConfirmDialog(DialogInterface.OnClickListener onClickListener) {
        // The negative action only closes the dialog; the caller's listener handles the confirming
        // choice.
        DialogHelper.showYesNoDialog(this,
                R.string.cancel,
                R.string.are_you_sure,
                onClickListener,
                new DismissListener());
    }

    @Override
    public final void showTransferSuccess() {
        hideSheet(contactSheet);
    }


    public final void hideSheet(BottomSheetBehavior sheet) {
        // activeSheet is cleared whichever sheet is passed, even one that was not the active
        // sheet.
        activeSheet = null;
        sheet.setHideable(true);
        sheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }


    public final void showSheet(BottomSheetBehavior sheet) {
        int state = sheet.getState();
        // Closing the previous sheet first keeps at most one sheet open.
        if (activeSheet != null) {
            hideSheet(activeSheet);
        }
        activeSheet = sheet;
        // Showing a sheet that is already expanded collapses it instead, so repeated calls toggle
        // it.
        if (state != BottomSheetBehavior.STATE_EXPANDED) {
            activeSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            activeSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);

        }
    }

    @Override
    public final void onBackPressed() {
        // Back first hides an expanded sheet and stays on screen; with no sheet, or a sheet not
        // expanded, it falls through to the default path that releases backHandler.
        if (activeSheet == null) {
            super.onBackPressed();
            return;
        }
        if (activeSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            hideSheet(activeSheet);
        } else {
            super.onBackPressed();

        }
    }



}
