package app.toggle;

import androidx.databinding.ObservableBoolean;

import app.base.BasePresenter;

/**
 * A screen that shows one of two contents, chosen by one flag (the booking-success screen: paid by
 * credit card or not).
 */
public final class ToggleViewModel extends BasePresenter<Object> {
    public final ObservableBoolean visible = new ObservableBoolean(false);
}
