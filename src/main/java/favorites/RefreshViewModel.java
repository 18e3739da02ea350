/*
 * Loads the signed-in user's favourite trips by fetching the current user and reading its
 * favourites, then exposes them to data binding with loading, refreshing and empty-list flags. A
 * pull on the swipe layout calls reload, which only stops the spinner unless userSignedIn is set,
 * and otherwise marks refreshing and sends getCurrentUser through the request executor. The
 * listener then clears both spinners, stores the favourites in dataList and sets hideEmptyText
 * when there is at least one. An error only stops the spinners and leaves the earlier list on
 * screen.
 */
package favorites;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BasePresenter;
import app.callback.ApiCallback;

import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.model.response.Favorite;

import java.util.ArrayList;
import java.util.List;

import network.RequestExecutor;
import network.ResponseObserver;

/**
 * The signed-in user's favourite trips, read from the user's account, with pull-to-refresh.
 */
public final class RefreshViewModel extends BasePresenter<FavoritesView> implements TripListAdapter.Listener {
    /**
     * Starts false and must be set by the screen before reload sends any request.
     */
    public final ObservableBoolean userSignedIn = new ObservableBoolean(false);
    public final ObservableBoolean refreshing = new ObservableBoolean(false);
    /**
     * True only after a load that found at least one favourite, so the empty-list text shows until
     * then.
     */
    public final ObservableBoolean hideEmptyText = new ObservableBoolean(false);
    /** The favourites come all at once, so the list binding replaces its rows each time. */
    public final ObservableBoolean rebuildRequired = new ObservableBoolean(true);
    public final ObservableBoolean actionButtonClickable = new ObservableBoolean(true);
    public final i_2<List<Favorite>> dataList = new i_2<>(new ArrayList<>());
    public final RequestExecutor requestExecutor;
    /** The list's rows; the binding fills its items from dataList. */
    public final TripListAdapter adapter = new TripListAdapter(this);
    /** The list reads all favourites at once, so scrolling loads no further page. */
    public final RecyclerView.OnScrollListener layoutManager = new RecyclerView.OnScrollListener() {
    };
    public int page = 1;

    public final ApiCallback listener = new ApiCallback() {
        @Override
        public void onSuccess(Object data) {
            setLoading(false);
            setRefreshing(false);
            UserData userData = (UserData) data;
            // A null user or null favourites count as an empty list, so dataList never holds null
            // and the empty text stays visible.
            List<Favorite> favorites = userData != null && userData.getFavorites() != null ? userData.getFavorites() : new ArrayList<>();
            dataList.set(favorites);
            dataList.notifyChange();
            hideEmptyText.set(!favorites.isEmpty());
            hideEmptyText.notifyChange();
        }

        @Override
        public void onError(List errors) {
            setLoading(false);
            setRefreshing(false);
        }
    };

    public final SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            reload();
        }
    };

    public RefreshViewModel() {
        // The executor comes from the application's component, which must already be built when
        // this view model is created.
        requestExecutor = ApplicationClass.component.remoteDataSource();
    }

    public final RefreshViewModel getPresenter() {
        return this;
    }

    /** Reads the favourites again from the user's account. */
    public final void reload() {
        // Without a signed-in user there is no account to read, so the spinner a pull started is
        // stopped and no request goes out.
        if (!userSignedIn.get()) {
            setRefreshing(false);
            return;
        }
        setRefreshing(true);
        requestExecutor.callApi(requestExecutor.api.getCurrentUser(), new ResponseObserver(listener));
    }

    public final void setRefreshing(boolean show) {
        refreshing.set(show);
        // ObservableBoolean.set notifies only when the value changes, so notifyChange makes sure
        // the swipe layout is told every time.
        refreshing.notifyChange();
    }
}
