/*
 * Screen contract for booking history: show bookings or an empty state, toggle progress, report
 * errors and expose the current selections.
 */
package app.ui.history;

import dev.selmeza.oto.englizya.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public interface HistoryView {

    void renderChips();
    void saveRatingReasons(List<BaseModel> reasons);
    void toggleFilterSheet();
    void hideFilterSheet();
    void reopenScreen();
    List<Integer> getCheckedChipIds();
    ArrayList getRatingReasons();

    /** A tap on the text shown while the list is empty. */
    void onEmptyTextClick();
}
