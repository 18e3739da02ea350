/*
 * Stand-in for the Facebook login button's tooltip popup (ToolTipPopup) under the name the app
 * uses: the anchor it points at, the popup window, the scroll listener that keeps its arrow
 * facing the anchor, and the content view with its two arrows.
 */
package ui.login;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public final class PopupController {
    public final WeakReference<View> anchorViewRef;
    public PopupWindow popupWindow;
    public PopupContentView contentView;
    public final ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new PopupScrollListener(this);

    public PopupController(View anchor) {
        this.anchorViewRef = new WeakReference<>(anchor);
    }

    public static final class PopupContentView extends FrameLayout {
        public final ImageView topArrow;
        public final ImageView bottomArrow;

        public PopupContentView(Context context) {
            super(context);
            topArrow = new ImageView(context);
            bottomArrow = new ImageView(context);
            addView(topArrow);
            addView(bottomArrow);
        }
    }
}
