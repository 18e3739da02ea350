/*
 * Binds a SearchItem view model to a city-picker screen whose views are mostly inherited from
 * ShimmerListBinding. setVariable and onFieldChange only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits under a lock and clears them. It
 * recomputes only the values whose bits are set, pushes them onto the views, and then runs the two
 * contained bindings. Clicks on the city card or the primary button call selectCity on the current
 * view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.response.transit.Route;
import dev.selmeza.oto.englizya.model.response.transit.TransitTrip;

import callback.ClickListener;

import app.ui.transit.CompaniesAdapter;
import app.ui.transit.RoutesAdapter;
import app.ui.transit.SearchItem;

import adapters.TextBindingAdapter;

import java.util.List;

public final class TransitCitiesBinding extends ShimmerListBinding implements ClickListener.ClickCallback {
    // views of ShimmerListBinding under the names this binding reads
    public final TextView cityNameText = titleText;
    /**
     * Table of included layouts, sized to the same 26 slots that mapBindings fills in the
     * constructor.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Ids of views that carry no bindings, mapped to slots 15 to 25 so mapBindings can locate
     * them; none of them is kept as a field.
     */
    public static final SparseIntArray VIEW_IDS;
    // dirty bits: 0x01 errorClickable, 0x02 isLoading, 0x04 routes, 0x08 companies,
    // 0x10 included sheet, 0x20 selectedCity, 0x40 viewModel, 0x80 listeners
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout cityPickerLayout;
    /**
     * Binding of the layout included inside view slot 10, which INCLUDES stores at slot 13; it is
     * flushed at the end of each executeBindings pass.
     */
    public final ButtonGroupBinding citiesSheet;
    public final ConstraintLayout linesPickerLayout;
    /**
     * The ids 1, 2 and 3 given to these listeners are the values onClick switches on.
     */
    public final ClickListener cardClickListener;
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;

    static {
        // The root view (slot 0) includes one layout, placed at slot 14; view slot 10 includes
        // another, placed at slot 13.
        INCLUDES = new ViewDataBinding.IncludedLayouts(26);
        TransitCitiesBinding.INCLUDES.setIncludes(0, new String[]{"transit_cities_bottom_sheet"}, new int[]{14}, new int[]{dev.selmeza.oto.englizya.R.layout.transit_cities_bottom_sheet});
        INCLUDES.setIncludes(10, new String[]{"transit_lines_placeholder"}, new int[]{13}, new int[]{dev.selmeza.oto.englizya.R.layout.transit_lines_placeholder});
        VIEW_IDS = new SparseIntArray();
        TransitCitiesBinding.VIEW_IDS.put(dev.selmeza.oto.englizya.R.id.root, 15);
        TransitCitiesBinding.VIEW_IDS.put(dev.selmeza.oto.englizya.R.id.header, 16);
        TransitCitiesBinding.VIEW_IDS.put(dev.selmeza.oto.englizya.R.id.tranitIm, 17);
        TransitCitiesBinding.VIEW_IDS.put(dev.selmeza.oto.englizya.R.id.qrIm, 18);
        TransitCitiesBinding.VIEW_IDS.put(dev.selmeza.oto.englizya.R.id.logoIm, 19);
        TransitCitiesBinding.VIEW_IDS.put(dev.selmeza.oto.englizya.R.id.yourCityTV, 20);
        TransitCitiesBinding.VIEW_IDS.put(dev.selmeza.oto.englizya.R.id.locationIm, 21);
        TransitCitiesBinding.VIEW_IDS.put(dev.selmeza.oto.englizya.R.id.linesIm, 22);
        TransitCitiesBinding.VIEW_IDS.put(dev.selmeza.oto.englizya.R.id.welcomeLabelTv, 23);
        TransitCitiesBinding.VIEW_IDS.put(dev.selmeza.oto.englizya.R.id.welcomeDescLabelTv, 24);
        TransitCitiesBinding.VIEW_IDS.put(dev.selmeza.oto.englizya.R.id.orTv, 25);
    }

    /**
     * mapBindings walks the inflated tree once and returns a 26-entry array indexed by slot, which
     * the private constructor unpacks.
     */
    public TransitCitiesBinding(final DataBindingComponent component, final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 26, TransitCitiesBinding.INCLUDES, TransitCitiesBinding.VIEW_IDS));
    }

    private TransitCitiesBinding(final DataBindingComponent component, final View view, final Object[] array) {
        // Slots are handed to the superclass in the order of its parameters, not in slot order.
        // For example, slot 14 becomes the included SearchListBinding and slot 3 becomes
        // contentLayout.
        super(component, view, (AppCompatButton) array[4], (AppCompatButton) array[5], (TextView) array[2], (ShimmerFrameLayout) array[10], (RecyclerView) array[8], (ImageView) array[12], (SwipeRefreshLayout) array[7], (ConstraintLayout) array[3], (SearchListBinding) array[14], (LinearLayout) array[11], (RecyclerView) array[9]);
        // Clearing tags removes the markers mapBindings used to find each bound view.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.cityNameText.setTag(null);
        this.loadingShimmer.setTag(null);
        this.itemsList.setTag(null);
        this.errorImage.setTag(null);
        this.swipeRefresh.setTag(null);
        this.contentLayout.setTag(null);
        // Registering the included binding as contained ties its lifecycle to this binding.
        final ViewDataBinding binding = this.includedLayout;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((CoordinatorLayout) array[0]).setTag(null);
        this.cityPickerLayout = (ConstraintLayout) array[1];
        this.cityPickerLayout.setTag(null);
        this.citiesSheet = (ButtonGroupBinding) array[13];
        if (this.citiesSheet != null) {
            setContainedBinding(this.citiesSheet);
        }
        this.linesPickerLayout = (ConstraintLayout) array[6];
        this.linesPickerLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.secondaryList.setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.cardClickListener = new ClickListener(this, 1);
        this.firstClickListener = new ClickListener(this, 2);
        this.secondClickListener = new ClickListener(this, 3);
        // Must come after the three listeners are built, because the first pass attaches them
        // under bit 0x80.
        this.invalidateAll();
    }

    @Override
    public final void onClick(final int sourceId) {
        // Sources 1 and 2 share one branch, so the city card and the primary button behave the
        // same.
        switch (sourceId) {
            case 1:
            case 2: {
                // The field is read once into a local, so the null check and the call see the same
                // object.
                final SearchItem viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectCity();
                }
                break;
            }
            default: {
                // source 3 (secondary button) triggers no view model call
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means any change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SearchItem viewModel = this.viewModel;
        boolean errorClickable;
        SwipeRefreshLayout.OnRefreshListener refreshListener;
        boolean loading;
        boolean buttonsEnabled;
        boolean hasRoutes;
        CompaniesAdapter companiesAdapter;
        List companyItems;
        int cityCardVisibility;
        String cityName;
        int welcomeVisibility;
        List routeItems;
        RoutesAdapter routesAdapter;
        // 0xEF covers every bit except 0x10. A change only in the included sheet recomputes
        // nothing here and only reaches executeBindingsOn below.
        if ((0xEFL & dirtyFlags) != 0x0L) {
            // Every mask below includes 0x40 and 0x80, so a new view model or a full invalidate
            // recomputes every value.
            if ((dirtyFlags & 0xC4L) != 0x0L && viewModel != null) {
                routesAdapter = viewModel.routesAdapter;
            }
            else {
                routesAdapter = null;
            }
            if ((dirtyFlags & 0xC1L) != 0x0L) {
                final ObservableBoolean clickable = viewModel != null ? viewModel.errorClickable : null;
                // Moves observer slot 0 onto the current view model's observable so later changes
                // reach onFieldChange case 0. Passing null drops the old registration.
                this.updateRegistration(0, clickable);
                errorClickable = clickable != null && clickable.get();
            }
            else {
                errorClickable = false;
            }
            // The refresh listener is a plain field, so only a new view model or a full invalidate
            // rereads it.
            if ((dirtyFlags & 0xC0L) != 0x0L && viewModel != null) {
                refreshListener = viewModel.refreshListener;
            }
            else {
                refreshListener = null;
            }
            // Loading and routes are handled together because the footer, the shimmer and the
            // spinner all depend on both.
            if ((dirtyFlags & 0xC6L) != 0x0L) {
                ObservableBoolean isLoading;
                ObservableField routesField;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                    routesField = viewModel.routes;
                }
                else {
                    isLoading = null;
                    routesField = null;
                }
                this.updateRegistration(1, isLoading);
                this.updateRegistration(2, routesField);
                loading = isLoading != null && isLoading.get();
                if (loading) {
                    // These high bits record which branch was taken. Only 0x200 and 0x20000 are
                    // tested later, where they gate the empty-list check.
                    dirtyFlags |= 0x200L | 0x20000L;
                }
                else {
                    dirtyFlags |= 0x100L | 0x10000L;
                }
                routeItems = routesField != null ? (List) routesField.get() : null;
                // If only the routes bit 0x04 changed, buttonsEnabled stays false. This has no
                // effect, because the buttons are only touched under mask 0xC2.
                buttonsEnabled = (dirtyFlags & 0xC2L) != 0x0L && !loading;
                // A null route list counts as size 0, so hasRoutes is false.
                hasRoutes = (routeItems != null ? routeItems.size() : 0) > 0;
                dirtyFlags |= hasRoutes ? 0x800L : 0x400L;
            }
            else {
                loading = false;
                routeItems = null;
                buttonsEnabled = false;
                hasRoutes = false;
            }
            if ((dirtyFlags & 0xC8L) != 0x0L) {
                ObservableField companiesField;
                if (viewModel != null) {
                    companiesField = viewModel.companies;
                    companiesAdapter = viewModel.companiesAdapter;
                }
                else {
                    companiesField = null;
                    companiesAdapter = null;
                }
                this.updateRegistration(3, companiesField);
                // A null companies field gives a null list, which later leaves the companies
                // adapter untouched.
                companyItems = companiesField != null ? (List) companiesField.get() : null;
            }
            else {
                companyItems = null;
                companiesAdapter = null;
            }
            if ((dirtyFlags & 0xE0L) != 0x0L) {
                final ObservableField cityField = viewModel != null ? viewModel.selectedCity : null;
                this.updateRegistration(5, cityField);
                final City city = cityField != null ? (City) cityField.get() : null;
                final boolean noCity = city == null;
                if (noCity) {
                    dirtyFlags |= 0x2000L | 0x80000L;
                }
                else {
                    dirtyFlags |= 0x1000L | 0x40000L;
                }
                cityName = city != null ? city.getName() : null;
                // Example: with no selected city, the city and lines cards are GONE and
                // contentLayout (the welcome block) is VISIBLE. Selecting a city reverses both.
                cityCardVisibility = noCity ? View.GONE : View.VISIBLE;
                welcomeVisibility = noCity ? View.VISIBLE : View.GONE;
            }
            else {
                // These defaults are never applied, because the setters that use them are guarded
                // by the same 0xE0 mask.
                cityCardVisibility = 0;
                cityName = null;
                welcomeVisibility = 0;
            }
        }
        else {
            cityCardVisibility = 0;
            cityName = null;
            routesAdapter = null;
            companyItems = null;
            loading = false;
            errorClickable = false;
            refreshListener = null;
            routeItems = null;
            buttonsEnabled = false;
            companiesAdapter = null;
            welcomeVisibility = 0;
            hasRoutes = false;
        }
        int footerVisibility;
        if ((dirtyFlags & 0xC6L) != 0x0L) {
            // Example: loading false with 3 routes gives hideFooter true, so the footer is GONE.
            // Loading false with no routes shows it.
            final boolean hideFooter = hasRoutes || loading;
            dirtyFlags |= hideFooter ? 0x200000L : 0x100000L;
            footerVisibility = hideFooter ? View.GONE : View.VISIBLE;
        }
        else {
            footerVisibility = 0;
        }
        boolean routesEmpty;
        boolean refreshing;
        // These bits are set only when loading was true at the isLoading check. The spinner
        // therefore shows only while loading with routes already present or unknown.
        if ((dirtyFlags & 0x20200L) != 0x0L) {
            // A null list is not treated as empty. Loading with null routes gives refreshing true
            // and no shimmer, while loading with an empty list gives the shimmer and no spinner.
            routesEmpty = routeItems != null && routeItems.isEmpty();
            refreshing = (dirtyFlags & 0x200L) != 0x0L && !routesEmpty;
        }
        else {
            routesEmpty = false;
            refreshing = false;
        }
        int shimmerVisibility;
        if ((dirtyFlags & 0xC6L) != 0x0L) {
            // When not loading, both the shimmer and the spinner end up off, whatever the list
            // holds.
            if (!loading) {
                refreshing = false;
                routesEmpty = false;
            }
            dirtyFlags |= routesEmpty ? 0x8000L : 0x4000L;
            shimmerVisibility = routesEmpty ? View.VISIBLE : View.GONE;
        }
        else {
            refreshing = false;
            shimmerVisibility = 0;
        }
        if ((0xC2L & dirtyFlags) != 0x0L) {
            this.primaryButton.setEnabled(buttonsEnabled);
            this.secondaryButton.setEnabled(buttonsEnabled);
        }
        // Bit 0x80 is set only by invalidateAll, so the click listeners are attached on full
        // invalidates and not on ordinary data changes.
        if ((0x80L & dirtyFlags) != 0x0L) {
            this.primaryButton.setOnClickListener(this.firstClickListener);
            this.secondaryButton.setOnClickListener(this.secondClickListener);
            this.cityPickerLayout.setOnClickListener(this.cardClickListener);
        }
        if ((0xE0L & dirtyFlags) != 0x0L) {
            TextBindingAdapter.setText(this.cityNameText, cityName);
            this.contentLayout.setVisibility(welcomeVisibility);
            this.cityPickerLayout.setVisibility(cityCardVisibility);
            this.linesPickerLayout.setVisibility(cityCardVisibility);
        }
        if ((0xC6L & dirtyFlags) != 0x0L) {
            this.loadingShimmer.setVisibility(shimmerVisibility);
            this.swipeRefresh.setRefreshing(refreshing);
            this.footerLayout.setVisibility(footerVisibility);
        }
        if ((0xC8L & dirtyFlags) != 0x0L) {
            // The adapter's own list is cleared and refilled from the observable's current value,
            // then fully redrawn. A null value leaves the previous rows in place.
            if (companyItems != null) {
                this.itemsList.setAdapter(companiesAdapter);
                final List<TransitTrip.Company> companies = companiesAdapter.companies;
                companies.clear();
                companies.addAll(companyItems);
                companiesAdapter.notifyDataSetChanged();
            }
        }
        if ((0xC1L & dirtyFlags) != 0x0L) {
            this.errorImage.setClickable(errorClickable);
        }
        if ((0xC0L & dirtyFlags) != 0x0L) {
            // Passing the view model to the included binding keeps it bound to the same object as
            // this screen.
            this.swipeRefresh.setOnRefreshListener(refreshListener);
            this.includedLayout.setItem(viewModel);
        }
        if ((0xC4L & dirtyFlags) != 0x0L) {
            // Routes follow the same clear, refill and notify cycle as the companies list, using
            // the secondary RecyclerView.
            if (routeItems != null) {
                this.secondaryList.setAdapter(routesAdapter);
                final List<Route> routes = routesAdapter.routes;
                routes.clear();
                routes.addAll(routeItems);
                routesAdapter.notifyDataSetChanged();
            }
        }
        // Contained bindings run on every pass, even when this binding had no bits set, so their
        // own pending changes are flushed here.
        executeBindingsOn(this.citiesSheet);
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.citiesSheet.hasPendingBindings()) {
            return true;
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.citiesSheet.invalidateAll();
        this.includedLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = true;
        switch (n) {
            default: {
                return false;
            }
            case 5: {
                final ObservableField cityField = (ObservableField) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20;
                    }
                    return b;
                }
                return false;
            }
            case 4: {
                // Slot 4 marks bit 0x10, which executeBindings excludes from its recompute mask,
                // so it only leads to the contained bindings being run.
                final SearchListBinding searchListBinding = (SearchListBinding) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10;
                    }
                    return b;
                }
                return false;
            }
            case 3: {
                final ObservableField companiesField = (ObservableField) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8;
                    }
                    return b;
                }
                return false;
            }
            case 2: {
                final ObservableField routesField = (ObservableField) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4;
                    }
                    return b;
                }
                return false;
            }
            case 1: {
                final ObservableBoolean observableBoolean2 = (ObservableBoolean) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2;
                    }
                    return b;
                }
                return false;
            }
            case 0: {
                final ObservableBoolean observableBoolean3 = (ObservableBoolean) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1;
                    }
                    return b;
                }
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object viewModel) {
        if (9 == n) {
            this.viewModel = (SearchItem) viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            // Observers of this binding are told about the new view model before the rebind is
            // scheduled.
            this.notifyPropertyChanged(9);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
