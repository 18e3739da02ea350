/*
 * Bottom sheet callback for HistoryActivity that keeps the presenter's expanded flag in step with
 * the sheet and dims the screen behind it while it slides.
 */
package app.ui.history;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dev.selmeza.oto.englizya.model.request.TripRating;
import dev.selmeza.oto.englizya.ui.history.HistoryActivity;

public final class HistoryBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

  public final HistoryActivity activity;

  public HistoryBottomSheetCallback(HistoryActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onSlide(View view, float offset) {
    // Overlay alpha follows the slide offset directly: 0 when collapsed and 1 when fully expanded,
    // so halfway gives 0.5.
    activity.binding.emptyImage.setAlpha(1f * offset);
  }

  @Override
  public final void onStateChanged(View view, int state) {
    switch (state) {
      case BottomSheetBehavior.STATE_HIDDEN: {
        activity.presenter.setSheetExpanded(false);
        break;
      }
      // Dragging counts as expanded as soon as the user moves the sheet, before it settles.
      case BottomSheetBehavior.STATE_DRAGGING:
      case BottomSheetBehavior.STATE_EXPANDED: {
        activity.presenter.setSheetExpanded(true);
        break;
      }
      case BottomSheetBehavior.STATE_COLLAPSED: {
        // Collapsing the sheet clears the selected booking and its rating
        activity.presenter.setSheetExpanded(false);
        activity.presenter.selectedBooking.set(null);
        // notifyChange after set makes observers refresh even when the field already held null.
        activity.presenter.selectedBooking.notifyChange();
        activity.presenter.rating.set(new TripRating());
        activity.presenter.rating.notifyChange();
        break;
      }
      default: break;
    }
  }
}
