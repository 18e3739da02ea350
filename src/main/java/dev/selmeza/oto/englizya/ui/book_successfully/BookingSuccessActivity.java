/*
 * Shows the booking-confirmation screen and closes the app's task on its own after four seconds.
 * The is_credit_card extra is copied into viewModel.visible so that bound views can react to
 * the payment type. viewModel is not assigned in this class and must already be set when
 * super.onCreate returns.
 */
package dev.selmeza.oto.englizya.ui.book_successfully;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;

import app.base.BaseActivity;
import app.base.BasePresenter;

import app.binding.BaseToggleBinding;

import com.google.android.play.core.assetpacks.w0_2;

import dev.selmeza.oto.englizya.R;

import app.toggle.ToggleViewModel;

public class BookingSuccessActivity extends BaseActivity {

    public static final int NO_REQUEST = 0;

    public ToggleViewModel viewModel;

    private Handler closeHandler;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_booking_success;
    }

    @Override
    public final BasePresenter getViewModel() {
        return viewModel;
    }

    @Override
    public final void onPrepareView() {
    }

    @Override
    public final void bindData() {
    }

    @Override
    public final void onCreate(Bundle saveState) {
        Intent intent = getIntent();
        // Read before super.onCreate; a missing extra counts as false.
        boolean isCreditCard = intent.getBooleanExtra("is_credit_card", false);
        super.onCreate(saveState);
        viewModel.setView(this);

        viewModel.visible.set(isCreditCard);
        // Forces the bound views to refresh even when the value did not change.
        viewModel.visible.notifyChange();


        BaseToggleBinding binding = (BaseToggleBinding) this.viewBinding;


        try {
            // The Handler is tied to the creating thread's looper, so the Runnable runs on the UI
            // thread 4000 ms later; finishAffinity also closes the activities below this one that
            // share its affinity.
            closeHandler = new Handler();
            closeHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    w0_2.l0(BookingSuccessActivity.this);
                    finishAffinity();
                    finish();
                }
            }, 4000);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        viewModel.getClass();
    }

    @Override
    public final void onPause() {
        super.onPause();
        viewModel.getClass();
    }

    @Override
    public final void onDestroy() {
        // Recreated, the new instance posts its own close step; left by back, this one still
        // takes the user home.
        if (closeHandler != null && isChangingConfigurations()) {
            closeHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        viewModel.getClass();

    }
}
