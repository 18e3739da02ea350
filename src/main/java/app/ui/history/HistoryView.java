/*
 * Screen contract for booking history: show bookings or an empty state, toggle progress, report
 * errors and expose the current selections.
 */
package app.ui.history;

import dev.selmeza.oto.englizya.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public interface HistoryView {

    void showBookings(List<BaseModel> items2);
    void showNoData();
    void showProgress();
    void hideProgress();
    void showError();
    List<Integer> getSelectedIds();
    ArrayList getItems();
}
