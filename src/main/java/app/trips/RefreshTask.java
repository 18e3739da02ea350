/*
 * Runnable that reruns the view model's search through loadTrips, which also resets every filter.
 */
package app.trips;

public final class RefreshTask implements Runnable {
    public final SearchViewModel viewModel;

    public RefreshTask(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.loadTrips();
    }
}
