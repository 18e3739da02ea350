/*
 * Binds a pull-to-refresh list of recharge history. The presenter's list fills the RecyclerView's
 * adapter, and its refreshing flag and listener drive the SwipeRefreshLayout. An extra
 * LinearLayout is shown only when there are no items and no refresh is running. The two
 * observables and the presenter variable each set their own dirty bit, and executeBindings reads
 * the bits once and updates only the views they cover.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import bookings.BookingAdapter;
import history.CardRechargeHistoryPresenter;

public final class RefreshListBinding4 extends BookingListBinding {
    /**
     * Slot 4 of the mapped array; its visibility comes from hideEmptyView in executeBindings.
     */
    public final LinearLayout third;
    /**
     * Bits: 0x1 refreshing, 0x2 list, 0x4 model set, 0x8 full rebind. 0x10 to 0x80 are only set on
     * the local copy in executeBindings.
     */
    public long dirtyFlags = -1L;

    public RefreshListBinding4(DataBindingComponent bindingComponent, View view) {
        // Six slots: the coordinator root, the constraint layout, the refresh layout, the list,
        // the LinearLayout and an included view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    // Takes the views found by mapBindings so they can be handed to the base class.
    private RefreshListBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2],
                (ConstraintLayout) bindings[1]);
        this.list.setTag(null);
        this.refreshLayout.setTag(null);
        this.rootLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        Object included = bindings[5];
        if (included != null) {
            androidx.viewpager2.widget.d_2.b((View) included);
        }
        this.third = (LinearLayout) bindings[4];
        this.third.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object o, int status) {
        // Slot 0 is the refreshing flag and slot 1 is the list field, as registered in
        // executeBindings.
        switch (index) {
            case 0:
                return onChangeModelRefreshing((ObservableBoolean) o, status);
            case 1:
                return onChangeModelList((ObservableField) o, status);
        }
        return false;
    }

    private boolean onChangeModelRefreshing(ObservableBoolean modelRefreshing, int status) {
        // Only the whole-object id 0 counts as a change; other ids return false.
        if (status != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeModelList(ObservableField modelList, int status) {
        if (status == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object o) {
        boolean variableSet;
        if (9 == id) {
            this.model = (CardRechargeHistoryPresenter) o;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            // Id 9 is the only variable this binding accepts.
            notifyPropertyChanged(9);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardRechargeHistoryPresenter model = this.model;
        long modelDirty = dirtyFlags & 0xfL;
        boolean hideEmptyView = true;
        int visibility = 0;
        SwipeRefreshLayout.OnRefreshListener refreshListener;
        boolean refreshing;
        boolean hasItems;
        BookingAdapter modelAdapter;
        List items;
        ObservableBoolean modelRefreshing;
        if (modelDirty != 0L) {
            // Each value is read only when a bit its view depends on is set: 0xe (list, model,
            // full) for the adapter, 0xc (model, full) for the listener, and 0xd (refreshing,
            // model, full) for the refreshing state.
            modelAdapter = (dirtyFlags & 0xeL) != 0L && model != null ? model.adapter : null;
            refreshListener = (dirtyFlags & 0xcL) != 0L && model != null ? model.refreshListener : null;
            if ((dirtyFlags & 0xdL) != 0L) {
                if (model != null) {
                    modelRefreshing = model.refreshing;
                } else {
                    modelRefreshing = null;
                }
                updateRegistration(0, modelRefreshing);
                if (modelRefreshing != null) {
                    refreshing = modelRefreshing.get();
                } else {
                    refreshing = false;
                }
            } else {
                refreshing = false;
                modelRefreshing = null;
            }
            ObservableField modelList;
            if (model != null) {
                modelList = model.list;
            } else {
                modelList = null;
            }
            // The list is read on any dirty bit, because the item count feeds the visibility
            // below.
            updateRegistration(1, modelList);
            if (modelList != null) {
                items = (List) modelList.get();
            } else {
                items = null;
            }
            // A null list counts as zero items.
            hasItems = (items != null ? items.size() : 0) > 0;
            if (modelDirty != 0L) {
                dirtyFlags |= hasItems ? 0x80L : 0x40L;
            }
        } else {
            refreshing = false;
            hasItems = false;
            items = null;
            modelAdapter = null;
            refreshListener = null;
            modelRefreshing = null;
        }
        // With no items, visibility depends on refreshing, so the flag is read here even when the
        // 0xd block was skipped. For example, if only the list changed (0x2) and it is empty,
        // refreshing would otherwise stay false.
        if ((0x40L & dirtyFlags) != 0L) {
            if (model != null) {
                modelRefreshing = model.refreshing;
            }
            updateRegistration(0, modelRefreshing);
            if (modelRefreshing != null) {
                refreshing = modelRefreshing.get();
            }
        }
        long visibilityDirty = dirtyFlags & 0xfL;
        if (visibilityDirty != 0L) {
            // Worked cases: 3 items keep hideEmptyView true, giving GONE (8). 0 items while
            // refreshing also give GONE. 0 items and not refreshing give VISIBLE (0).
            if (!hasItems) {
                hideEmptyView = refreshing;
            }
            if (visibilityDirty != 0L) {
                dirtyFlags |= hideEmptyView ? 0x20L : 0x10L;
            }
            if (hideEmptyView) {
                visibility = 8;
            }
        }
        if ((0xeL & dirtyFlags) != 0L) {
            RecyclerView recyclerView = list;
            // A null list leaves the RecyclerView as it is. Otherwise the adapter's own item list
            // is replaced with the new items and the adapter is told that its whole data set
            // changed.
            if (items != null) {
                recyclerView.setAdapter(modelAdapter);
                List adapterItems = modelAdapter.items;
                adapterItems.clear();
                adapterItems.addAll(items);
                modelAdapter.notifyDataSetChanged();
            }
        }
        if ((0xcL & dirtyFlags) != 0L) {
            refreshLayout.setOnRefreshListener(refreshListener);
        }
        if ((0xdL & dirtyFlags) != 0L) {
            // Runs on refreshing, model or full-rebind bits.
            refreshLayout.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0xfL) != 0L) {
            this.third.setVisibility(visibility);
        }
    }
}
