package app.ui.home;

import java.util.List;

/**
 * Hands fetched cities to the view model's view.
 */
public final class ShowCitiesTask implements Runnable {

    /** Owning view model. */
    public final HomeViewModel viewModel;

    /** The fetched cities payload forwarded from onSuccess. */
    public final List cities;

    /**
     * @param viewModel The parent home view model.
     * @param cities    The fetched city list.
     */
    public ShowCitiesTask(HomeViewModel viewModel, List cities) {
        this.viewModel = viewModel;
        this.cities = cities;
    }

    @Override
    public final void run() {
        ((HomeView) this.viewModel.getView()).showCities(this.cities);
    }
}
