/*
 * View model of the card recharge history screen: the recharges of the card passed in, newest as
 * the server sends them, reloaded by pull-to-refresh.
 */
package history;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BasePresenter;
import app.di.AppComponent;
import app.error.ServerError;

import bookings.BookingAdapter;

import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.model.Card;
import dev.selmeza.oto.englizya.model.response.CardRechargeHistory;

import java.util.ArrayList;
import java.util.List;

import network.RequestExecutor;
import network.ResponseObserver;

public final class CardRechargeHistoryPresenter extends BasePresenter<Object> {

    /**
     * Set by the screen before loading; while it is null, every recharge is kept.
     */
    public Card card;
    public final ObservableField<List<CardRechargeHistory>> list = new ObservableField<>(new ArrayList<>());
    public final BookingAdapter adapter = new BookingAdapter();
    /**
     * This is the base presenter's loading object itself, so each setLoading call below also moves
     * the swipe spinner.
     */
    public final ObservableBoolean refreshing = loading;
    public final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            loadHistory();
        }
    };
    public RequestExecutor repository;

    public CardRechargeHistoryPresenter() {
        AppComponent component = ApplicationClass.component;
        // Without a built component repository stays null, and loadHistory then returns without a
        // request.
        if (component != null) {
            repository = component.remoteDataSource();
        }
    }

    /** Loads the recharges and keeps those of this screen's card. */
    public final void loadHistory() {
        if (repository == null) {
            return;
        }
        setLoading(true);
        // The request returns recharges of all cards; the filtering happens on the result.
        repository.callApi(repository.api.getCardRechargeHistory(), new ResponseObserver(new app.callback.ApiCallback<List<CardRechargeHistory>>() {
            @Override
            public void onSuccess(List<CardRechargeHistory> history) {
                setLoading(false);
                ArrayList<CardRechargeHistory> cardHistory = new ArrayList<>();
                if (history != null) {
                    for (CardRechargeHistory item : history) {
                        // Recharges with no card id are kept for any card, and all are kept when
                        // no card was given; otherwise only those whose card id matches this card.
                        if (card == null || item.getCardId() == null || item.getCardId() == card.getId()) {
                            cardHistory.add(item);
                        }
                    }
                }
                // The list is replaced rather than appended to, so a refresh shows only the latest
                // result; a null response gives an empty list.
                list.set(cardHistory);
                list.notifyChange();
            }

            @Override
            public void onError(List errors) {
                setLoading(false);
                if (messageDisplay != null && errors != null && !errors.isEmpty()) {
                    // Only the first error's message is shown, and only when a message display is
                    // attached; the list keeps its previous contents.
                    messageDisplay.showMessage(((ServerError) errors.get(0)).message);
                }
            }
        }));
    }
}
