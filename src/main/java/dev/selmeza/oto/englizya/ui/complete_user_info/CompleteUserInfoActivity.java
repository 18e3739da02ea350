/*
 * Handles the user-details step before payment. onCreate reads the Book from the intent, attaches
 * the stored user or a fresh UserData when none is saved, and publishes the book to the
 * CommentFormViewModel's field. It then starts a countdown to the hold's expiry, the same way the
 * payment step does. When the presenter calls openPaymentScreen, the book moves on to
 * ChoosePaymentActivity, and lifecycle events are forwarded to the presenter.
 */
package dev.selmeza.oto.englizya.ui.complete_user_info;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.databinding.i_2;

import app.binding.SignUpBinding2;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.TimeUtils;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.ui.base.templates.ActivityWithBack;
import dev.selmeza.oto.englizya.ui.complete_payment.ChoosePaymentActivity;

import app.base.BasePresenter;

import qf.UserInfoView;
import qf.CommentFormViewModel;
import qf.UserInfoCountDownTimer;

public class CompleteUserInfoActivity
        extends ActivityWithBack
        implements UserInfoView {
    /**
     * Must be set before onCreate runs, because onCreate calls bind on it without a null check.
     */
    public CommentFormViewModel presenter;
    public Book book;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_complete_user_info;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.complete_reservation);
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void setupToolbar() {
    }

    @Override
    public final void setupMenu() {
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle b = getIntent().getExtras();
        if (b != null && b.containsKey("book"))
            book = (Book) b.getSerializable("book");


        super.onCreate(savedInstanceState);


        presenter.bind(this);
        UserData mUserData = UserSession.loadUserData(this);
        // A blank UserData stands in when no user is stored, so the book never gets a null user at
        // this step.
        if (mUserData == null)
            mUserData = new UserData();

        book.setUserData(mUserData);
        CommentFormViewModel viewModel = presenter;
        i_2 bookField = viewModel.bookField;
        bookField.b(book);
        bookField.notifyChange();
        // The reservation expires pendingSeconds after the first seat was held
        if (!((Book) bookField.o).getSeats().isEmpty()) {
            long started = ((Book) bookField.o).getSeats().get(0).getCreatedAt();
            int pendingSeconds = ((Book) bookField.o).getTrip().getCompany().getPendingSeconds();
            long timeLeft = TimeUtils.addSeconds(pendingSeconds, started) - TimeUtils.currentTimeMillis();
            // A hold already past its expiry shows "00:00" and starts no timer.
            if (timeLeft <= 0) {
                viewModel.subtitle.b("00:00");
            } else {
                CountDownTimer timer = viewModel.countDownTimer;
                // Cancels any earlier timer so only one drives the subtitle.
                if (timer != null)
                    timer.cancel();
                viewModel.countDownTimer = new UserInfoCountDownTimer(viewModel, timeLeft, pendingSeconds).start();
            }
        }
        SignUpBinding2 userInfoBinding = (SignUpBinding2) viewBinding;

    }

    @Override
    public final void openPaymentScreen(Book book) {
        Intent intent = new Intent(this, ChoosePaymentActivity.class);
        // Uses the same "book" key that ChoosePaymentActivity.onCreate reads back.
        intent.putExtra("book", book);
        startActivity(intent);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The presenter does its own cleanup, which includes whatever handling it gives the
        // countdown timer.
        presenter.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        presenter.onResume();
    }
}
