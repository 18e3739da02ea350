/*
 * Handles the reply to a request made for one result row. On success it clears the loading flag
 * and marks the trip at the stored position of the shown list as a favorite. It then requests the
 * profile again, and UserDataCallback passes the new user data to the screen. On error it only
 * clears the loading flag.
 */
package app.trips;

import androidx.databinding.ObservableField;

import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.Trip;

import java.util.List;

import network.ResponseObserver;
import network.RequestExecutor;
import app.callback.ApiCallback;

public final class FavoriteCallback implements ApiCallback {

    public final SearchViewModel viewModel;

    public final int position;

    public FavoriteCallback(SearchViewModel searchVM, int i2) {
        this.viewModel = searchVM;
        this.position = i2;
    }

    @Override // callbacks.ApiCallback
    public final void onError(List list) {
        this.viewModel.setLoading(false);
    }

    @Override // callbacks.ApiCallback
    public final void onSuccess(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        SearchViewModel searchViewModel = this.viewModel;
        searchViewModel.setLoading(false);
        ObservableField<List<Trip>> filteredTrips = searchViewModel.filteredTrips;
        // position must still point at the same trip in filteredTrips when the reply arrives. The
        // trip changes in place, so the notifyChange call below is what makes the list binding
        // redraw.
        filteredTrips.get().get(this.position).setFavorite(true);
        filteredTrips.notifyChange();
        UserDataCallback userDataCallback = new UserDataCallback(this);
        RequestExecutor requestExecutor = searchViewModel.requestExecutor;
        requestExecutor.callApi(requestExecutor.api.getProfile(), new ResponseObserver(userDataCallback));
    }
}
