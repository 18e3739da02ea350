/*
 * Binds a RefreshViewModel to a swipe-to-refresh list screen. The RecyclerView gets the model's
 * adapter and scroll listener, and the SwipeRefreshLayout its refresh listener and spinner state.
 * A separate content layout, an empty text and an empty icon react to the data list and the flags.
 * Bits 0x1 to 0x10 mark changes of dataList, actionButtonClickable, hideEmptyText, rebuildRequired
 * and refreshing, observed in registration slots 0 to 4; 0x20 marks a new model and 0x40 a full
 * invalidate. Tapping the empty text asks the model's presenter to reload.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import favorites.TripListAdapter;
import callback.ClickListener;


import favorites.RefreshViewModel;

public final class RefreshListBinding2 extends RefreshListBinding implements ClickListener.ClickCallback {

    /**
     * Holds only bits 0x1 to 0x40; the derived bits from 0x80 upward are added to the local copy
     * in executeBindings and never stored here.
     */
    public long dirtyFlags = -1L;

    // views

    public final LinearLayout contentLayout;
    public final TextView emptyText;

    // listeners

    public final ClickListener clickListener;

    public RefreshListBinding2(DataBindingComponent bindingComponent, View root) {
        // No id-only views are mapped, so the id table is null; the array has 8 slots, 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
        (RecyclerView) bindings[3],
        (SwipeRefreshLayout) bindings[2],
        (ImageView) bindings[6],
        (ConstraintLayout) bindings[1]);
        recyclerView.setTag(null);
        refreshLayout.setTag(null);
        emptyIcon.setTag(null);
        emptyLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Slot 7 is checked for null and handed to d_2.b only when present.
        Object includedView = bindings[7];
        if (includedView != null) {
            androidx.viewpager2.widget.d_2.b((View) includedView);
        }
        contentLayout = (LinearLayout) bindings[4];
        contentLayout.setTag(null);
        emptyText = (TextView) bindings[5];
        emptyText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is what onClick receives; only emptyText is given this listener.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        // With no model bound, a tap does nothing; otherwise the presenter's reload runs.
        RefreshViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.getPresenter().reload();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask in executeBindings except the derived 0x800, so this one bit
            // rebinds all views and attaches the click listener.
            dirtyFlags = 0x40L;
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
    public final boolean onFieldChange(int localFieldId, Object variable, int index) {
        // Field ids 0 to 4 match the updateRegistration slots for dataList, actionButtonClickable,
        // hideEmptyText, rebuildRequired and refreshing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataList((ObservableField) variable, index);
            case 1 :
                return onChangeActionButtonClickable((ObservableBoolean) variable, index);
            case 2 :
                return onChangeHideEmptyText((ObservableBoolean) variable, index);
            case 3 :
                return onChangeRebuildRequired((ObservableBoolean) variable, index);
            case 4 :
                return onChangeRefreshing((ObservableBoolean) variable, index);
        }
        return false;
    }
    private boolean onChangeDataList(ObservableField dataList, int index) {
        // Only index 0 marks the field dirty; any other index returns false and requests no
        // rebind. The four handlers below follow the same rule.
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButtonClickable(ObservableBoolean actionButtonClickable, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHideEmptyText(ObservableBoolean hideEmptyText, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRebuildRequired(ObservableBoolean rebuildRequired, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(ObservableBoolean refreshing, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Id 9 is the only variable; 0x20 appears in every mask, so a new model rebinds every view
        // but the click listener, which only 0x40 attaches.
        if (9 == variableId) {
            this.mViewModel = (RefreshViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(9);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the bits under the lock lets changes made during binding set
            // fresh bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RefreshViewModel viewModel = this.mViewModel;
        ObservableBoolean viewModelRefreshing = null;
        RecyclerView.OnScrollListener viewModelLayoutManager;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener;
        List dataList;
        boolean hasData;
        TripListAdapter viewModelAdapter;
        boolean rebuildRequired;
        boolean actionButtonClickable;
        int emptyTextVisibility;
        boolean refreshing;

        if ((dirtyFlags & 0x7fL) != 0) {
            // The scroll and refresh listeners are read only for a new model or a full invalidate.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelLayoutManager = viewModel.layoutManager;
                viewModelOnRefreshListener = viewModel.onRefreshListener;
            } else {
                viewModelLayoutManager = null;
                viewModelOnRefreshListener = null;
            }
            // 0x79 reads the list for data, rebuild, refreshing, model or full bits, because both
            // the rebuild step and the content visibility need it.
            if ((dirtyFlags & 0x79L) != 0) {
                ObservableField viewModelDataList;
                if (viewModel != null) {
                    viewModelDataList = viewModel.dataList;
                } else {
                    viewModelDataList = null;
                }
                // Re-registering slot 0 moves the observer to the current model's list, or drops
                // it when there is no model.
                updateRegistration(0, viewModelDataList);
                if (viewModelDataList != null) {
                    dataList = (List) viewModelDataList.get();
                } else {
                    dataList = null;
                }
                long dataFlags = dirtyFlags & 0x71L;
                if (dataFlags != 0) {
                    // A null or empty list gives size 0, so hasData is false and 0x800 is set;
                    // three items give true and 0x1000.
                    hasData = (dataList != null ? dataList.size() : 0) > 0;
                    if (dataFlags != 0) {
                        if (hasData) {
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                } else {
                    hasData = false;
                }
            } else {
                hasData = false;
                dataList = null;
            }
            // The adapter and the rebuild flag are read for data, rebuild, model or full bits.
            if ((dirtyFlags & 0x69L) != 0) {
                ObservableBoolean viewModelRebuildRequired;
                if (viewModel != null) {
                    viewModelAdapter = viewModel.adapter;
                    viewModelRebuildRequired = viewModel.rebuildRequired;
                } else {
                    viewModelRebuildRequired = null;
                    viewModelAdapter = null;
                }
                updateRegistration(3, viewModelRebuildRequired);
                if (viewModelRebuildRequired != null) {
                    rebuildRequired = viewModelRebuildRequired.get();
                } else {
                    rebuildRequired = false;
                }
            } else {
                viewModelAdapter = null;
                rebuildRequired = false;
            }
            // The icon's clickable state is read for its own flag, a new model or a full
            // invalidate.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableBoolean viewModelActionButtonClickable;
                if (viewModel != null) {
                    viewModelActionButtonClickable = viewModel.actionButtonClickable;
                } else {
                    viewModelActionButtonClickable = null;
                }
                updateRegistration(1, viewModelActionButtonClickable);
                if (viewModelActionButtonClickable != null) {
                    actionButtonClickable = viewModelActionButtonClickable.get();
                } else {
                    actionButtonClickable = false;
                }
            } else {
                actionButtonClickable = false;
            }
            // Empty-text visibility is recomputed for hideEmptyText, model or full bits; 0x400 or
            // 0x200 records which way it went.
            long emptyTextFlags = dirtyFlags & 0x64L;
            if (emptyTextFlags != 0) {
                ObservableBoolean viewModelHideEmptyText;
                if (viewModel != null) {
                    viewModelHideEmptyText = viewModel.hideEmptyText;
                } else {
                    viewModelHideEmptyText = null;
                }
                updateRegistration(2, viewModelHideEmptyText);
                boolean hideEmptyText;
                if (viewModelHideEmptyText != null) {
                    hideEmptyText = viewModelHideEmptyText.get();
                } else {
                    hideEmptyText = false;
                }
                if (emptyTextFlags != 0) {
                    dirtyFlags |= hideEmptyText ? 0x400L : 0x200L;
                }
                if (hideEmptyText) {
                    emptyTextVisibility = View.GONE;
                } else {
                    emptyTextVisibility = View.VISIBLE;
                }
            } else {
                emptyTextVisibility = 0;
            }
            // Refreshing is read for its own flag, a new model or a full invalidate; otherwise it
            // stays false here.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.refreshing;
                } else {
                    viewModelRefreshing = null;
                }
                updateRegistration(4, viewModelRefreshing);
                if (viewModelRefreshing != null) {
                    refreshing = viewModelRefreshing.get();
                } else {
                    refreshing = false;
                }
            } else {
                refreshing = false;
            }
        } else {
            viewModelLayoutManager = null;
            dataList = null;
            viewModelAdapter = null;
            viewModelOnRefreshListener = null;
            emptyTextVisibility = 0;
            rebuildRequired = false;
            refreshing = false;
            actionButtonClickable = false;
            hasData = false;
        }
        // 0x800: the list is empty, so the refreshing state decides the content visibility
        if ((dirtyFlags & 0x800L) != 0) {
            // When only the list changed (flags 0x1 alone), the block above left refreshing false;
            // re-reading it here lets an empty list see the real spinner state.
            if (viewModel != null) {
                viewModelRefreshing = viewModel.refreshing;
            }
            updateRegistration(4, viewModelRefreshing);
            if (viewModelRefreshing != null) {
                refreshing = viewModelRefreshing.get();
            }
        }
        // Content visibility depends on data, refreshing, model and full bits; 0x100 or 0x80
        // records the choice.
        long contentFlags = dirtyFlags & 0x71L;
        int contentVisibility;
        if (contentFlags != 0) {
            boolean hideContent;
            // With 3 items the content is hidden; with an empty list it is hidden while refreshing
            // and shown otherwise.
            if (hasData) {
                hideContent = true;
            } else {
                hideContent = refreshing;
            }
            if (contentFlags != 0) {
                dirtyFlags |= hideContent ? 0x100L : 0x80L;
            }
            contentVisibility = hideContent ? View.GONE : View.VISIBLE;
        } else {
            contentVisibility = 0;
        }

        if ((dirtyFlags & 0x60L) != 0) {
            this.recyclerView.addOnScrollListener(viewModelLayoutManager);
            this.refreshLayout.setOnRefreshListener(viewModelOnRefreshListener);
        }
        // setAdapter runs on each such pass; when rebuildRequired is true, both the adapter and
        // dataList must be non-null, since the items are cleared and refilled from the list.
        if ((dirtyFlags & 0x69L) != 0) {
            this.recyclerView.setAdapter(viewModelAdapter);
            if (rebuildRequired) {
                List items = viewModelAdapter.items;
                items.clear();
                items.addAll(dataList);
                viewModelAdapter.notifyDataSetChanged();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Applied for refreshing, model or full bits.
            this.refreshLayout.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Applied for clickable, model or full bits.
            this.emptyIcon.setClickable(actionButtonClickable);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        // The click listener is attached only on a full invalidate.
        if ((dirtyFlags & 0x40L) != 0) {
            this.emptyText.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.emptyText.setVisibility(emptyTextVisibility);
        }
    }
}
