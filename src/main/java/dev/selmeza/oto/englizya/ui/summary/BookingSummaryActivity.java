/*
 * Booking review screen for a Book passed in the intent under the key "book". onCreate stores the
 * book in CheckoutViewModel.booking and starts a countdown until the seat hold expires. It then
 * recalculates the price and draws one numbered seat icon per booked seat into actionsLayout. The
 * view model drives navigation through the CheckoutNavigator methods: payment selection, terms, a
 * maps app and the trip view. onResume sets the view model's loading state from whether user data
 * is stored.
 */
package dev.selmeza.oto.englizya.ui.summary;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BasePresenter;
import app.binding.ExpandableFormBinding;
import app.booking.checkout.CheckoutNavigator;
import app.booking.checkout.CheckoutViewModel;
import app.booking.checkout.TripCountdownTimer;
import androidx.core.content.ContextCompat;
import app.util.Dimens;

import com.google.android.play.core.assetpacks.w0_2;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.TimeUtils;
import dev.selmeza.oto.englizya.controller.LocationNavigator;
import dev.selmeza.oto.englizya.controller.ScreenNavigator;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.BusUnit;
import dev.selmeza.oto.englizya.model.Location;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.ui.base.templates.ActivityWithBack;
import dev.selmeza.oto.englizya.ui.complete_payment.ChoosePaymentActivity;
import dev.selmeza.oto.englizya.ui.terms.TermsActivity;

import java.util.List;

public class BookingSummaryActivity extends ActivityWithBack implements CheckoutNavigator {

    public CheckoutViewModel viewModel;
    public Book book;
    public ExpandableFormBinding binding;

    @Override
    public final void openBooking(Book book) {
        // When loading is true, the payment screen is started directly. Otherwise the same
        // intent goes through ScreenNavigator with the choose_payment target.
        if (viewModel.loading.get()) {
            Intent intent = new Intent(this, ChoosePaymentActivity.class);
            intent.putExtra("book", book);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, ChoosePaymentActivity.class);
            intent.putExtra("book", book);
            ScreenNavigator.navigateTo(this, ScreenNavigator.NavigationTarget.choose_payment, intent);
        }
    }

    @Override
    public final void onPrepareView() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_booking_summary;
    }

    @Override
    public final BasePresenter getViewModel() {
        return viewModel;
    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final String getTitleText() {
        return getString(R.string.booking_review);
    }

    @Override
    public final void setupMenu() {

    }

    @Override
    public final void setupToolbar() {

    }

    @Override
    public final void openLocation(Location location) {
        // The method returns without opening maps for a null location, an unparseable latitude
        // (left at 0), or a latitude of 0 or below. For example, "abc" and "-12.5" are ignored,
        // while "30.1" opens.
        if (location == null) return;
        double lat = 0;
        try {
            lat = Double.parseDouble(location.getLatitude());
        } catch (Exception ignored) {
        }
        if (lat <= 0) return;

        LocationNavigator.openLocationInMaps(this, location);
    }

    @Override
    public final void openTrip(Trip trip) {
        w0_2.m0(this, trip);
    }

    @Override
    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public final void onCreate(Bundle savedInstanceState) {
        // The book is read before super.onCreate, so the field is set before any base-class setup
        // runs.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("book")) {
                book = (Book) extras.getSerializable("book");
            }
        }
        super.onCreate(savedInstanceState);
        viewModel.setView(this);
        binding = (ExpandableFormBinding) dataBinding;
        viewModel.booking.b(book);
        viewModel.booking.notifyChange();
        // getSeats must be non-null here. The countdown takes the first seat's creation time as
        // the start of the hold.
        if (!viewModel.booking.o.getSeats().isEmpty()) {
            long createdAt = viewModel.booking.o.getSeats().get(0).getCreatedAt();
            int seconds = viewModel.booking.o.getTrip().getCompany().getPendingSeconds();
            // The deadline comes from createdAt and the company's pending seconds, and the
            // remaining time is that deadline minus now. A deadline 480,000 ms ahead starts a
            // 480,000 ms timer, while one already passed shows 00:00.
            long expired = TimeUtils.addSeconds(seconds, createdAt);
            long timeInMillis = expired - TimeUtils.currentTimeMillis();
            if (timeInMillis <= 0) {
                // time end
                viewModel.countdownText.set("00:00");
            } else {
                // Any earlier timer on the view model is cancelled, so only one countdown updates
                // it.
                if (viewModel.timer != null)
                    viewModel.timer.cancel();
                viewModel.timer = new TripCountdownTimer(viewModel, timeInMillis, seconds).start();
            }
        }

        viewModel.recalculatePrice();
        viewModel.submitting.set(true);
        viewModel.submitting.notifyChange();
        Book book1 = book;
        if (book1 != null) {
            ViewGroup actionsLayout = binding.actionsLayout;
            List<BusUnit> seats = book1.getSeats();
            if (seats != null) {
                ExpandableFormBinding formBinding = binding;
                TextView textView = formBinding.taxText;
                androidx.constraintlayout.widget.ConstraintSet set1 = new androidx.constraintlayout.widget.ConstraintSet();
                set1.clone(formBinding.summaryLayout);
                // Clearing actionsLayout first means running this again rebuilds the icons instead
                // of duplicating them.
                actionsLayout.removeAllViews();
                // one seat icon with its number per booked seat
                for (int i = 0; i < seats.size(); i++) {
                    // Each seat view copies layout params from template views: the icon from
                    // logoImage, the container from summaryLayout, and the label from taxText,
                    // whose colors, gravity and typeface it also reuses. With three seats, three
                    // containers are appended in seat order.
                    ImageView imageView = new ImageView(this);
                    imageView.setLayoutParams(formBinding.logoImage.getLayoutParams());
                    imageView.setImageResource(R.drawable.seating_icon);
                    Context applicationContext = getApplicationContext();
                    // SRC_ATOP keeps the drawable's transparency and paints its visible pixels
                    // with colorPrimaryDark, resolved against the application context.
                    imageView.setColorFilter(ContextCompat.getColor(applicationContext, R.color.colorPrimaryDark), PorterDuff.Mode.SRC_ATOP);
                    ConstraintLayout layout = new ConstraintLayout(this);
                    layout.setLayoutParams(formBinding.summaryLayout.getLayoutParams());
                    TextView textView1 = new TextView(this);
                    textView1.setTextSize(9);
                    textView1.setTextColor(textView.getTextColors());
                    textView1.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    textView1.setGravity(textView.getGravity());
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) textView.getLayoutParams();
                    textView1.setLayoutParams(textView.getLayoutParams());
                    textView1.setText(seats.get(i).getSeatNo() + "");
                    textView1.setTypeface(textView.getTypeface());
                    layout.addView(imageView);
                    layout.addView(textView1);
                    ((LinearLayout.LayoutParams)layout.getLayoutParams()).setMarginStart(Dimens.dpToPx(5));
                    actionsLayout.addView(layout);
                }
            }
        }
        // The callback's overrides are empty, so shared-element transitions run without extra
        // handling.
        setEnterSharedElementCallback(new SharedElementListener());
    }

    @Override
    public final void openNextStep() {
        // The terms screen opens with no extras.
        Intent intent = new Intent(this, TermsActivity.class);
        startActivity(intent);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This is checked on every resume, so the loading state follows the stored user even if it
        // changed while this screen was in the background.
        UserData userData = UserSession.loadUserData(this);
        if (userData != null) {
            viewModel.setLoading(true);
        } else {
            viewModel.setLoading(false);
        }
    }

}
