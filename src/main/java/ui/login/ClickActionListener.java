package ui.login;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dev.selmeza.oto.englizya.ui.main.MainActivity;

/**
 * A single click listener serving two actions chosen by type: 0 dismisses a PopupController's
 * popup, while any other value calls completeUpdate() on the MainActivity's AppUpdateManager. target must be
 * the matching object for the type, or the cast throws ClassCastException.
 */
public final class ClickActionListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ClickActionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                PopupController controller = (PopupController) target;
                View anchorView = controller.anchorViewRef.get();
                if (anchorView != null) {
                    // The scroll listener is removed before dismissing so it stops running for a
                    // popup that is gone; an anchor reference yielding null skips the removal.
                    ViewTreeObserver viewTreeObserver = anchorView.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        viewTreeObserver.removeOnScrollChangedListener(controller.scrollChangedListener);
                    }
                }
                PopupWindow popupWindow = controller.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                return;
            }
            default: {
                // Every type other than 0 ends up here, for example type 1 with a MainActivity
                // target; a null appUpdateManager makes the click do nothing.
                AppUpdateManager appUpdateManager = ((MainActivity) target).appUpdateManager;
                if (appUpdateManager != null) {
                    appUpdateManager.completeUpdate();
                }
                return;
            }
        }
    }

}
