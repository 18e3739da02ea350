/*
 * Binds a trip search screen to a SearchViewModel, keeping the date and city labels, the shimmer
 * placeholder, the sort bar, the pull-to-refresh spinner, the result list and seven included
 * filter sheets in step with the model's observable fields. Model changes reach onFieldChange or
 * setVariable, which set bits in mDirtyFlags and ask for a rebind. executeBindings later takes a
 * snapshot of those bits, recomputes only the values whose bits are set, and pushes them into the
 * views and child bindings. Taps on the previous-day, next-day and filter buttons come back
 * through onClick with ids 1, 2 and 3. The two day buttons shift the search date and post a
 * refresh after a 300 ms delay.
 */
package app.binding;

import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import dev.selmeza.oto.englizya.model.request.Search;

import adapters.TextBindingAdapter;
import app.base.BasePresenter;
import callback.ClickListener;
import app.trips.RefreshTask;
import app.trips.ResultListAdapter;
import app.trips.SearchView2;
import app.trips.SearchViewModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class TripSearchBinding extends ShimmerListBinding2 implements ClickListener.ClickCallback {
    // views of ShimmerListBinding2 under the names this binding reads
    public final TextView dateTv = titleText;
    /**
     * These field initializers run right after the superclass constructor returns, so each alias
     * already holds the view passed up from the mapped array before the constructor body below
     * starts clearing tags.
     */
    public final ImageView actionIv = iconView;
    public final TextView fromCityTv = subtitleText;
    public final ConstraintLayout searchLayout = rootLayout;
    public final SheetListBinding boardingStationsSheet = headerPanel;
    public final ActionListBinding boardingTimesSheet = footerPanel;
    public final ActionListSecondBinding companySheet = bottomPanel;
    public final SubmitListBinding paymentMethodsSheet = sideBar;
    public final SearchResultsBinding tripClassesSheet = toolbarPanel;
    public final TextView toCityTv = priceText;
    public final FilterFormBinding filterSheet = statusPanel;
    public final TransitCitiesSheetBinding ratingSheet = actionPanel;
    public final RecyclerView tripsRv = listView;
    public final SwipeRefreshLayout swipeRefresh = refreshLayout;
    /**
     * The layout maps to 27 slots: those with binding expressions and includes are at indexes 0 to
     * 21, and the id-only views are at 22 to 26.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(27);
    public static final SparseIntArray VIEW_IDS;
    
    static {
        // Registers seven sheet layouts included inside the root view at slot 0; their bindings
        // are placed at slots 15 to 21, in the same order as the names.
        String[] array = {"filter_bottom_sheet", "rating_bottom_sheet", "company_filter_bottom_sheet", "boarding_stations_filter_bottom_sheet", "trip_classes_filter_bottom_sheet", "boarding_times_filter_bottom_sheet", "payment_methods_filter_bottom_sheet"};
        TripSearchBinding.INCLUDES.setIncludes(0, array, new int[] { 15, 16, 17, 18, 19, 20, 21 }, new int[] { dev.selmeza.oto.englizya.R.layout.filter_bottom_sheet, dev.selmeza.oto.englizya.R.layout.rating_bottom_sheet, dev.selmeza.oto.englizya.R.layout.company_filter_bottom_sheet, dev.selmeza.oto.englizya.R.layout.boarding_stations_filter_bottom_sheet, dev.selmeza.oto.englizya.R.layout.trip_classes_filter_bottom_sheet, dev.selmeza.oto.englizya.R.layout.boarding_times_filter_bottom_sheet, dev.selmeza.oto.englizya.R.layout.payment_methods_filter_bottom_sheet });
        // The single placeholder layout is included inside the shimmer container at slot 10, and
        // its binding is stored at slot 14.
        String[] placeholderLayouts = {"search_result_placeholder"};
        TripSearchBinding.INCLUDES.setIncludes(10, placeholderLayouts, new int[] { 14 }, new int[] { dev.selmeza.oto.englizya.R.layout.search_result_placeholder });
        (VIEW_IDS = new SparseIntArray()).put(dev.selmeza.oto.englizya.R.id.root, 22);
        // These views have ids but no binding expressions, so mapBindings finds them by id and
        // stores them at slots 22 to 26, which this class never reads.
        TripSearchBinding.VIEW_IDS.put(dev.selmeza.oto.englizya.R.id.headerG, 23);
        TripSearchBinding.VIEW_IDS.put(dev.selmeza.oto.englizya.R.id.fromToCl, 24);
        TripSearchBinding.VIEW_IDS.put(dev.selmeza.oto.englizya.R.id.view4, 25);
        TripSearchBinding.VIEW_IDS.put(dev.selmeza.oto.englizya.R.id.dateCl, 26);
    }
    
    /**
     * Binding of the placeholder included in the shimmer; it is executed, invalidated and checked
     * for pending work together with the seven sheets.
     */
    public final BaseBinding placeholderBinding;
    @NonNull
    public final ImageView previousDayButton;
    @NonNull
    public final ImageView nextDayButton;
    @NonNull
    public final ImageView filterButton;
    @NonNull
    public final LinearLayout sortLayout;
    /**
     * Each bit marks one input to recompute. Bit 1 << n is set when observable n changes, 0x2000
     * when the view model is replaced, and 0x4000 when everything is invalidated. Every mask
     * tested in executeBindings includes 0x4000.
     */
    public long mDirtyFlags;
    @NonNull
    public final ClickListener previousDayListener;
    @NonNull
    public final ClickListener nextDayListener;
    @NonNull
    public final ClickListener filterClickListener;
    
    public TripSearchBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // mapBindings walks the inflated tree once and fills a 27-slot array that the private
        // constructor then casts slot by slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 27, TripSearchBinding.INCLUDES, TripSearchBinding.VIEW_IDS));
    }
    
    private TripSearchBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // Slot order matters: the superclass receives the shimmer (10), the text and icon views,
        // the root layout (1), the seven sheet bindings (15 to 21), the list (9) and the refresh
        // layout (8). A change in the layout's slot numbering must be mirrored here.
        super(dataBindingComponent, view, (ShimmerFrameLayout)array[10], (TextView)array[4], (ImageView)array[12], (TextView)array[2], (ConstraintLayout)array[1], (SheetListBinding)array[18], (ActionListBinding)array[20], (ActionListSecondBinding)array[17], (SubmitListBinding)array[21], (SearchResultsBinding)array[19], (TextView)array[3], (FilterFormBinding)array[15], (TransitCitiesSheetBinding)array[16], (RecyclerView)array[9], (SwipeRefreshLayout)array[8]);
        // The all-ones value is replaced by invalidateAll at the end of the constructor, before
        // any binding runs.
        this.mDirtyFlags = -1L;
        // Clearing the tag removes the marker that data binding places on views during mapping, so
        // the view is left without a stray tag.
        this.shimmerLayout.setTag(null);
        this.dateTv.setTag(null);
        this.actionIv.setTag(null);
        this.fromCityTv.setTag(null);
        this.searchLayout.setTag(null);
        // Registering each included binding as contained ties it to this binding's lifecycle owner
        // and rebinding.
        this.setContainedBinding(this.boardingStationsSheet);
        this.setContainedBinding(this.boardingTimesSheet);
        this.setContainedBinding(this.companySheet);
        this.setContainedBinding(this.paymentMethodsSheet);
        this.setContainedBinding(this.tripClassesSheet);
        ((CoordinatorLayout)array[0]).setTag(null);
        // Slot 13 may be absent from the inflated layout, so it is only handled when mapping found
        // it.
        final Object includedView = array[13];
        if (includedView != null) {
            androidx.viewpager2.widget.d_2.b((View)includedView);
        }
        this.placeholderBinding = (BaseBinding)array[14];
        this.setContainedBinding(this.placeholderBinding);
        this.sortLayout = (LinearLayout)array[11];
        this.sortLayout.setTag(null);
        this.previousDayButton = (ImageView)array[5];
        this.previousDayButton.setTag(null);
        this.nextDayButton = (ImageView)array[6];
        this.nextDayButton.setTag(null);
        this.filterButton = (ImageView)array[7];
        this.filterButton.setTag(null);
        this.toCityTv.setTag(null);
        this.setContainedBinding(this.filterSheet);
        this.setContainedBinding(this.ratingSheet);
        this.tripsRv.setTag(null);
        this.swipeRefresh.setTag(null);
        // Tagging the root with this binding lets data binding look the binding up again from the
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.filterClickListener = new ClickListener((ClickListener.ClickCallback)this, 3);
        this.previousDayListener = new ClickListener((ClickListener.ClickCallback)this, 1);
        this.nextDayListener = new ClickListener((ClickListener.ClickCallback)this, 2);
        // Sets the full-invalidation bit and schedules the first executeBindings pass.
        this.invalidateAll();
    }
    
    @Override
    public final void onClick(final int n) {
        if (n != 1) {
            if (n != 2) {
                if (n == 3) {
                    // The view model is used here as a BasePresenter, and its view is cast to
                    // SearchView2 before showEmptyState is called.
                    final BasePresenter presenter = this.viewModel;
                    if (presenter != null) {
                        ((SearchView2)presenter.getView()).showEmptyState();
                    }
                }
            }
            else {
                final SearchViewModel model = this.viewModel;
                if (model != null) {
                    // Calendar field 5 is DATE, so adding 1 moves the stored instant forward by
                    // one calendar day and keeps the time of day.
                    final Calendar instance = Calendar.getInstance();
                    final ObservableField search = model.search;
                    instance.setTime(new Date(((Search)search.get()).getDate().getDate()));
                    instance.add(5, 1);
                    ((Search)search.get()).setDate(new dev.selmeza.oto.englizya.model.Date(instance.getTimeInMillis()));
                    search.notifyChange();
                    final Handler handler = model.handler;
                    if (handler != null) {
                        final RefreshTask task = model.refreshTask;
                        if (task != null) {
                            // Removing the pending task before posting a new one debounces rapid
                            // taps. For example, three next-day taps within 300 ms leave a single
                            // RefreshTask, which runs once with the date moved ahead by three
                            // days.
                            handler.removeCallbacks(task);
                        }
                    }
                    handler.postDelayed(model.refreshTask = new RefreshTask(model), 300L);
                }
            }
        }
        else {
            final SearchViewModel model = this.viewModel;
            if (model != null) {
                final Calendar instance = Calendar.getInstance();
                // Both calendars hold full instants, so the test compares times and not just days.
                // A selected date whose stored instant is at or before the current moment cannot
                // be moved back.
                final Calendar now = Calendar.getInstance();
                final ObservableField search = model.search;
                instance.setTime(new Date(((Search)search.get()).getDate().getDate()));
                // The previous day may only be picked while the selected date is still in the future
                if (instance.getTimeInMillis() > now.getTimeInMillis()) {
                    // The date moves back one day, then the same notify-and-debounce sequence as
                    // for the next day follows.
                    instance.add(5, -1);
                    ((Search)search.get()).setDate(new dev.selmeza.oto.englizya.model.Date(instance.getTimeInMillis()));
                    search.notifyChange();
                    final Handler handler = model.handler;
                    if (handler != null) {
                        final RefreshTask task = model.refreshTask;
                        if (task != null) {
                            handler.removeCallbacks(task);
                        }
                    }
                    handler.postDelayed(model.refreshTask = new RefreshTask(model), 300L);
                }
                else {
                    // When the date cannot move back, only a message is shown; the date and the
                    // pending refresh are left as they are.
                    model.ui.showMessage(dev.selmeza.oto.englizya.R.string.error_calendar_date);
                }
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Taking a snapshot and clearing the flags under the lock means that changes arriving
        // while the views are updated set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SearchViewModel viewModel = this.viewModel;
        boolean hasTrips;
        boolean actionEnabled;
        SwipeRefreshLayout.OnRefreshListener refreshListener;
        boolean loading;
        ResultListAdapter adapter;
        boolean firstPage;
        String toCityName;
        String fromCityName;
        String dateText;
        List trips;
        // 0x7859 is the union of every input mask below, so when only unrelated bits are set, all
        // derived values keep their defaults and no fields are read.
        if ((mDirtyFlags & 0x7859L) != 0x0L) {
            // The trips list is also read when only firstPage changed (0x800), because the adapter
            // update at the end needs the list in that case too.
            if ((mDirtyFlags & 0x6841L) != 0x0L) {
                ObservableField tripsField;
                if (viewModel != null) {
                    tripsField = viewModel.trips;
                }
                else {
                    tripsField = null;
                }
                // Registering slot 0 makes later changes to the trips field call onFieldChange(0),
                // which sets bit 0x1. Passing null drops any earlier registration.
                this.updateRegistration(0, tripsField);
                if (tripsField != null) {
                    trips = (List)tripsField.get();
                }
                else {
                    trips = null;
                }
                final long tripsDirty = mDirtyFlags & 0x6041L;
                if (tripsDirty != 0x0L) {
                    // A null list counts as size 0, so hasTrips is true only for a non-null list
                    // with at least one item.
                    hasTrips = (trips != null ? trips.size() : 0) > 0;
                    if (tripsDirty != 0x0L) {
                        // These branch bits are set only on the local snapshot, so they are gone
                        // once this pass ends.
                        mDirtyFlags |= hasTrips ? 1048576L : 524288L;
                    }
                }
                else {
                    hasTrips = false;
                }
            }
            else {
                hasTrips = false;
                trips = null;
            }
            if ((mDirtyFlags & 0x6008L) != 0x0L) {
                ObservableBoolean actionEnabledField;
                if (viewModel != null) {
                    actionEnabledField = viewModel.actionEnabled;
                }
                else {
                    actionEnabledField = null;
                }
                this.updateRegistration(3, actionEnabledField);
                if (actionEnabledField != null) {
                    actionEnabled = actionEnabledField.get();
                }
                else {
                    actionEnabled = false;
                }
            }
            else {
                actionEnabled = false;
            }
            // The refresh listener is taken only when the model was replaced or everything was
            // invalidated; otherwise it stays null and is not pushed to the view.
            refreshListener = (mDirtyFlags & 0x6000L) != 0x0L && viewModel != null ? viewModel.refreshListener : null;
            final long loadingDirty = mDirtyFlags & 0x6041L;
            if (loadingDirty != 0x0L) {
                ObservableBoolean loadingField;
                if (viewModel != null) {
                    loadingField = viewModel.loading;
                }
                else {
                    loadingField = null;
                }
                this.updateRegistration(6, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                }
                else {
                    loading = false;
                }
                if (loadingDirty != 0x0L) {
                    if (loading) {
                        // The 0x40000 and 0x400000 bits set here gate the empty and refreshing
                        // computation below, so that computation runs only while loading is true.
                        mDirtyFlags = mDirtyFlags | 0x40000L | 0x400000L;
                    }
                    else {
                        mDirtyFlags = mDirtyFlags | 0x20000L | 0x200000L;
                    }
                }
            }
            else {
                loading = false;
            }
            if ((mDirtyFlags & 0x6801L) != 0x0L) {
                ObservableBoolean firstPageField;
                if (viewModel != null) {
                    adapter = viewModel.adapter;
                    firstPageField = viewModel.firstPage;
                }
                else {
                    adapter = null;
                    firstPageField = null;
                }
                // firstPage is registered under id 11, so onFieldChange(11) sets 0x800, which is
                // part of the adapter update mask 0x6801.
                this.updateRegistration(11, firstPageField);
                if (firstPageField != null) {
                    firstPage = firstPageField.get();
                }
                else {
                    firstPage = false;
                }
            }
            else {
                adapter = null;
                firstPage = false;
            }
            if ((mDirtyFlags & 0x7010L) != 0x0L) {
                ObservableField searchField;
                if (viewModel != null) {
                    searchField = viewModel.search;
                }
                else {
                    searchField = null;
                }
                this.updateRegistration(12, searchField);
                Search search;
                if (searchField != null) {
                    search = (Search)searchField.get();
                }
                else {
                    search = null;
                }
                // City names depend only on the search object, so a change to the registered date
                // alone (0x10) leaves them null and they are not pushed to the views.
                if ((mDirtyFlags & 0x7000L) != 0x0L) {
                    City toCity;
                    City fromCity;
                    if (search != null) {
                        toCity = search.getToCity();
                        fromCity = search.getFromCity();
                    }
                    else {
                        toCity = null;
                        fromCity = null;
                    }
                    toCityName = toCity != null ? toCity.getName() : null;
                    fromCityName = fromCity != null ? fromCity.getName() : null;
                }
                else {
                    toCityName = null;
                    fromCityName = null;
                }
                dev.selmeza.oto.englizya.model.Date date;
                if (search != null) {
                    date = search.getDate();
                }
                else {
                    date = null;
                }
                // The date object is registered as well, so a change raised by the date itself (id
                // 4, bit 0x10) refreshes the date text without replacing the search object.
                this.updateRegistration(4, date);
                dateText = date != null ? date.getDayDateForwardWithFullDay() : null;
            }
            else {
                dateText = null;
                fromCityName = null;
                toCityName = null;
            }
        }
        else {
            trips = null;
            refreshListener = null;
            dateText = null;
            fromCityName = null;
            adapter = null;
            toCityName = null;
            actionEnabled = false;
            loading = false;
            firstPage = false;
            hasTrips = false;
        }
        final long listDirty = mDirtyFlags & 0x6041L;
        int sortVisibility;
        // The sort bar becomes GONE (8) when the list has trips or is loading, and VISIBLE (0)
        // only when it is both empty and idle. For example, 5 trips give GONE, and 0 trips while
        // not loading give VISIBLE.
        if (listDirty != 0x0L) {
            boolean hideSort;
            if (hasTrips) {
                hideSort = true;
            }
            else {
                hideSort = loading;
            }
            if (listDirty != 0x0L) {
                mDirtyFlags |= hideSort ? 16777216L : 8388608L;
            }
            if (hideSort) {
                sortVisibility = 8;
            }
            else {
                sortVisibility = 0;
            }
        }
        else {
            sortVisibility = 0;
        }
        boolean empty;
        boolean refreshing;
        // A null list is not treated as empty, so a load with no list yet neither shows the
        // shimmer nor starts the spinner.
        if ((mDirtyFlags & 0x440000L) != 0x0L) {
            if (trips != null) {
                empty = trips.isEmpty();
            }
            else {
                empty = false;
            }
            if ((mDirtyFlags & 0x400000L) != 0x0L) {
                refreshing = !empty;
            }
            else {
                refreshing = false;
            }
        }
        else {
            empty = false;
            refreshing = false;
        }
        final long shimmerDirty = mDirtyFlags & 0x6041L;
        int shimmerVisibility;
        if (shimmerDirty != 0x0L) {
            // The shimmer shows only while an empty list is loading, the refresh spinner only while a filled one is
            if (!loading) {
                empty = false;
            }
            if (!loading) {
                refreshing = false;
            }
            if (shimmerDirty != 0x0L) {
                mDirtyFlags |= empty ? 65536L : 32768L;
            }
            shimmerVisibility = empty ? 0 : 8;
        }
        else {
            refreshing = false;
            shimmerVisibility = 0;
        }
        // The three views share one mask, so they are always updated together from values computed
        // in the same pass.
        if ((mDirtyFlags & 0x6041L) != 0x0L) {
            this.shimmerLayout.setVisibility(shimmerVisibility);
            this.sortLayout.setVisibility(sortVisibility);
            this.swipeRefresh.setRefreshing(refreshing);
        }
        if ((mDirtyFlags & 0x7010L) != 0x0L) {
            TextBindingAdapter.setText(this.dateTv, dateText);
        }
        if ((mDirtyFlags & 0x6008L) != 0x0L) {
            this.actionIv.setClickable(actionEnabled);
        }
        if ((mDirtyFlags & 0x7000L) != 0x0L) {
            TextBindingAdapter.setText(this.fromCityTv, fromCityName);
            TextBindingAdapter.setText(this.toCityTv, toCityName);
        }
        // All seven sheets receive the same view model, through the setter each sheet binding
        // exposes, and in the same pass as the refresh listener.
        if ((mDirtyFlags & 0x6000L) != 0x0L) {
            this.boardingStationsSheet.setViewModel(viewModel);
            this.boardingTimesSheet.setViewModel(viewModel);
            this.companySheet.setViewModel(viewModel);
            this.paymentMethodsSheet.setSearchFilter(viewModel);
            this.tripClassesSheet.setSearchFilter(viewModel);
            this.filterSheet.setSearchFilter(viewModel);
            this.ratingSheet.setCityViewModel(viewModel);
            this.swipeRefresh.setOnRefreshListener(refreshListener);
        }
        // Only the full-invalidation bit attaches the click listeners, because they never change
        // after construction.
        if ((mDirtyFlags & 0x4000L) != 0x0L) {
            this.previousDayButton.setOnClickListener((View.OnClickListener)this.previousDayListener);
            this.nextDayButton.setOnClickListener((View.OnClickListener)this.nextDayListener);
            this.filterButton.setOnClickListener((View.OnClickListener)this.filterClickListener);
        }
        // This runs when the model, the firstPage flag or the trips list changed. The adapter is
        // set again on each run, and its items list is edited directly before the adapter is
        // notified.
        if ((mDirtyFlags & 0x6801L) != 0x0L) {
            this.tripsRv.setAdapter(adapter);
            // A first page replaces the results, later pages are appended after a trailing null item is dropped
            if (firstPage) {
                final List items = adapter.items;
                items.clear();
                items.addAll(trips);
                adapter.notifyDataSetChanged();
            }
            else {
                // Worked example: items [a, b, null] with new trips [c, d] drop the null at index
                // 2, notify one removal there, then insert at 2 to give [a, b, c, d] and notify
                // two insertions. Items [null] end up empty, so insertAt is 0 and the whole set is
                // reported as changed.
                final List items = adapter.items;
                if (items.get(items.size() - 1) == null) {
                    items.remove(items.size() - 1);
                    final int removedAt = items.size();
                    adapter.notifyItemRangeRemoved(removedAt, 1);
                }
                final int insertAt = items.size();
                items.addAll(trips);
                if (insertAt != 0) {
                    final int count = trips.size();
                    adapter.notifyItemRangeInserted(insertAt, count);
                }
                else {
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // The child bindings run after this binding has pushed the view model into them, so they
        // bind against the current model in this same frame.
        executeBindingsOn(this.placeholderBinding);
        executeBindingsOn(this.filterSheet);
        executeBindingsOn(this.ratingSheet);
        executeBindingsOn(this.companySheet);
        executeBindingsOn(this.boardingStationsSheet);
        executeBindingsOn(this.tripClassesSheet);
        executeBindingsOn(this.boardingTimesSheet);
        executeBindingsOn(this.paymentMethodsSheet);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.placeholderBinding.hasPendingBindings()) {
            return true;
        }
        if (this.filterSheet.hasPendingBindings()) {
            return true;
        }
        if (this.ratingSheet.hasPendingBindings()) {
            return true;
        }
        if (this.companySheet.hasPendingBindings()) {
            return true;
        }
        if (this.boardingStationsSheet.hasPendingBindings()) {
            return true;
        }
        if (this.tripClassesSheet.hasPendingBindings()) {
            return true;
        }
        if (this.boardingTimesSheet.hasPendingBindings()) {
            return true;
        }
        if (this.paymentMethodsSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending bits instead of adding to them; because every
            // mask includes 0x4000, the next pass still recomputes every value.
            this.mDirtyFlags = 16384L;
        }
        this.placeholderBinding.invalidateAll();
        this.filterSheet.invalidateAll();
        this.ratingSheet.invalidateAll();
        this.companySheet.invalidateAll();
        this.boardingStationsSheet.invalidateAll();
        this.tripClassesSheet.invalidateAll();
        this.boardingTimesSheet.invalidateAll();
        this.paymentMethodsSheet.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 12: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }
    
    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        // Variable id 9 is the only one accepted; any other id returns false so the caller knows
        // the variable does not belong to this layout. A value that is not a SearchViewModel fails
        // the cast.
        if (9 != n) {
            return false;
        }
        this.viewModel = (SearchViewModel)o;
        synchronized (this) {
            // Bit 0x2000 is part of every mask except the click listener mask, so replacing the
            // model rereads every field and moves each registration to the new model's
            // observables.
            this.mDirtyFlags |= 0x2000L;
        }
        // Notifying property 9 lets anything observing this binding see that the model was
        // replaced before the rebind runs.
        this.notifyPropertyChanged(9);
        this.requestRebind();
        return true;
    }
}
