/*
 * Adapts a SupportSubMenu to the platform SubMenu interface by forwarding every header and icon
 * call to the wrapped object. The setters return this wrapper, so chained calls stay on the
 * platform type and keep going through the adapter.
 */
package menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.core.internal.view.SupportSubMenu;

public final class SubMenuWrapper extends MenuItemWrapper implements SubMenu {
    /**
     * Typed reference that every forwarding method below calls directly, with no cast.
     */
    public final SupportSubMenu menu;

    public SubMenuWrapper(Context context, SupportSubMenu supportSubMenu) {
        super(context, supportSubMenu);
        this.menu = supportSubMenu;
    }

    @Override
    public final void clearHeader() {
        this.menu.clearHeader();
    }

    @Override
    public final MenuItem getItem() {
        // The support item is passed through the inherited wrapMenuItem, so callers always get a
        // platform MenuItem and never the raw support object.
        return wrapMenuItem(this.menu.getItem());
    }

    @Override
    public final SubMenu setHeaderIcon(int iconRes) {
        this.menu.setHeaderIcon(iconRes);
        // Returns this wrapper rather than the inner menu's own return value; the other setters do
        // the same.
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(int titleRes) {
        this.menu.setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public final SubMenu setHeaderView(View view) {
        this.menu.setHeaderView(view);
        return this;
    }

    @Override
    public final SubMenu setIcon(int iconRes) {
        this.menu.setIcon(iconRes);
        return this;
    }

    @Override
    public final SubMenu setHeaderIcon(Drawable drawable) {
        this.menu.setHeaderIcon(drawable);
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(CharSequence charSequence) {
        this.menu.setHeaderTitle(charSequence);
        return this;
    }

    @Override
    public final SubMenu setIcon(Drawable drawable) {
        this.menu.setIcon(drawable);
        return this;
    }
}
