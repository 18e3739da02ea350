/*
 * Stand-in for AppCompat's menu wrapper base under the scrambled name menu.MenuItemWrapper: a
 * platform Menu over a support menu (AppCompat's MenuWrapperICS does the forwarding);
 * wrapMenuItem gives a support item as a platform MenuItem through MenuItemWrapperICS.
 */
package menu;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenu;
import androidx.core.internal.view.SupportMenuItem;

public class MenuItemWrapper extends MenuWrapperICS {
    private final Context context;

    public MenuItemWrapper(Context context, SupportMenu supportMenu) {
        super(context, supportMenu);
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof SupportMenuItem) {
            return new MenuItemWrapperICS(context, (SupportMenuItem) item);
        }
        return item;
    }
}
