/*
 * Keeps the popup's arrow pointing at its anchor while the view tree scrolls, working on state
 * held in a PopupController. It acts only when the anchor reference still yields a view and the
 * popup is showing. It then reads whether the window was placed above the anchor and shows the
 * matching arrow of the content view.
 */
package ui.login;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final PopupController controller;

    public PopupScrollListener(PopupController controller) {
        this.controller = controller;
    }

    @Override
    public final void onScrollChanged() {
        PopupController controller = this.controller;
        if (controller.anchorViewRef.get() != null) {
            PopupWindow popupWindow = controller.popupWindow;
            if (popupWindow != null && popupWindow.isShowing()) {
                boolean aboveAnchor = popupWindow.isAboveAnchor();
                PopupController.PopupContentView contentView = controller.contentView;
                // Show the arrow on the side that faces the anchor
                if (aboveAnchor) {
                    // Placed above, the bottom arrow shows and the top one hides; INVISIBLE keeps
                    // the hidden arrow's space, so the content does not shift when the sides swap.
                    if (contentView != null) {
                        contentView.topArrow.setVisibility(View.INVISIBLE);
                        contentView.bottomArrow.setVisibility(View.VISIBLE);
                    }
                } else if (contentView != null) {
                    contentView.topArrow.setVisibility(View.VISIBLE);
                    contentView.bottomArrow.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
