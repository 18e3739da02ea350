/*
 * Abstract binding holding three bottom navigation views, a coordinator layout, an image view and
 * a nested ItemDetailBinding2, plus a NavigationModel variable that no method here sets.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import main.NavigationModel;

public abstract class MainNavigationBinding extends ViewDataBinding {

    public final BottomNavigationView intercityNavigation;
    public final BottomNavigationView bothNavigation;
    public final BottomNavigationView localNavigation;

    public final CoordinatorLayout coordinator;
    public final ImageView imageView;
    public final ItemDetailBinding2 sheetBinding;

    public NavigationModel navigationState;

    public MainNavigationBinding(Object bindingComponent, View root, BottomNavigationView primaryNavView, BottomNavigationView secondaryNav, BottomNavigationView tertiaryNav, CoordinatorLayout coordinator, ImageView imageView, ItemDetailBinding2 itemDetailBinding) {
        // Reserves three observable slots for a concrete subclass's registrations.
        super(bindingComponent, root, 3);
        // Arguments map by position, not by name: primaryNavView becomes intercityNavigation,
        // secondaryNav becomes bothNavigation and tertiaryNav becomes localNavigation.
        this.intercityNavigation = primaryNavView;
        this.bothNavigation = secondaryNav;
        this.localNavigation = tertiaryNav;
        this.coordinator = coordinator;
        this.imageView = imageView;
        this.sheetBinding = itemDetailBinding;
    }
}
