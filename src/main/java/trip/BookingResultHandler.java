package trip;

import app.callback.ApiCallback;

import java.util.List;

import main.MainView;
import main.NavigationModel;

/**
 * The answer to cancelling the pending booking from the main screen's sheet: once the backend
 * has cancelled it, the sheet forgets the booking and hides; either way loading ends.
 */
public final class BookingResultHandler implements ApiCallback<Object> {

    public final NavigationModel model;

    public BookingResultHandler(NavigationModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(Object data) {
        model.setLoading(false);
        model.booking.set(null);
        model.booking.notifyChange();
        MainView view = model.viewRef == null ? null : model.getNavigator();
        if (view != null) {
            view.hideProgress();
        }
    }

    @Override
    public void onError(List errors) {
        model.setLoading(false);
    }
}
