/*
 * Contract for a menu popup that is shown, queried, dismissed, and exposes an a0_2.
 */
package menu;

import androidx.appcompat.widget.a0_2;

public interface MenuPopup {

    void show();

    boolean isShowing();

    void dismiss();

    a0_2 getListView();
}
