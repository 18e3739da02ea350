package trip;

import main.MainView;
import main.NavigationModel;

/** Run a moment after the pending booking's status was tapped (and its sheet hidden): opens that booking. */
public final class StatusClickTask implements Runnable {

    public final NavigationModel model;

    public StatusClickTask(NavigationModel model) {
        this.model = model;
    }

    @Override
    public final void run() {
        MainView view = model.viewRef == null ? null : model.getNavigator();
        if (view != null) {
            view.showBooking(model.booking.get());
        }
    }
}
