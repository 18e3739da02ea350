/*
 * Binds a refreshable list screen to its view model: the list, the swipe-refresh state, an
 * empty-state panel and an included rating bottom sheet. Setters and observable callbacks only set
 * bits in dirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * reads just the view-model fields whose bits are set, registers for their changes and pushes the
 * results into the views. Each observable is registered under a local field id that onFieldChange
 * maps back to its dirty bit, so the registration ids and the switch cases must stay in step.
 * Clicks on the empty text reach onClick, which forwards to the history view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.history.BookingFormViewModel;
import app.ui.history.HistoryView;
import app.ui.history.BookingActions;
import dev.selmeza.oto.englizya.R;
import callback.ClickListener;
import app.base.BasePresenter;

import java.util.List;

public final class HomeBinding extends RefreshListBinding3 implements ClickListener.ClickCallback {

  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);

  static {
    // Root slot 0 includes the rating bottom-sheet layout. Its binding lands in slot 8 and is
    // passed to the superclass as the header.
    includes.setIncludes(0, new String[] {"home_rating_bottom_sheet"}, new int[] {8}, new int[] {R.layout.home_rating_bottom_sheet});
  }

  public final LinearLayout emptyLayout;

  public final TextView emptyText;

  public final ClickListener clickListener;

  /**
   * Bit set of pending work: 0x1 header, 0x2 list, 0x4 listClickable, 0x8 listPlaceholder, 0x10
   * listVisibility, 0x20 refreshing, 0x40 view model, 0x80 full rebind. The constructor's call to
   * invalidateAll replaces the -1 start value.
   */
  public long dirtyFlags = -1L;

  public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree once and fills nine slots. It expands the include table,
    // so the included layout's binding is created too.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, null));
  }

  private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2],
        (ImageView) bindings[6], (ConstraintLayout) bindings[1], (RatingFormBinding) bindings[8]);
    // Clearing the tags drops the temporary markers that mapBindings used to find these views.
    this.list.setTag(null);
    this.refreshLayout.setTag(null);
    this.emptyImage.setTag(null);
    this.contentLayout.setTag(null);
    final CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
    rootLayout.setTag(null);
    final Object includedView = bindings[7];
    if (includedView != null) {
      androidx.viewpager2.widget.d_2.b((View) includedView);
    }
    this.emptyLayout = (LinearLayout) bindings[4];
    this.emptyLayout.setTag(null);
    this.emptyText = (TextView) bindings[5];
    this.emptyText.setTag(null);
    // Links the header binding to this one, so the header's rebind requests are routed through
    // this binding.
    ViewDataBinding containedBinding = this.header;
    if (containedBinding != null) {
      setContainedBinding(containedBinding);
    }
    // Tagging the root lets the data-binding utilities find this binding from its view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // One listener with source id 1; onClick ignores the id because the empty text is the only
    // click source.
    this.clickListener = new ClickListener(this, 1);
    // Schedules the first full bind, so it must run last, after every view field is assigned.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Only the full-rebind bit 0x80 is set. Apart from the empty-list bit, every mask tested in
      // executeBindings contains 0x80, so every view is refreshed.
      dirtyFlags = 0x80L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // True if this binding or the included header still has work queued.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object unboxed) {
    boolean variableSet = true;
    // Only variable id 9 is accepted; it stores the view model and sets bit 0x40. Any other id
    // returns false, so the caller knows nothing was bound.
    if (9 == variableId) {
      this.mViewModel = (BookingFormViewModel) unboxed;
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(9);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }


  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int index) {
    // localFieldId is the id given to updateRegistration, so each case must match the id used for
    // that observable in executeBindings: 1 list, 2 listClickable, 3 listPlaceholder, 4
    // listVisibility, 5 refreshing.
    switch (localFieldId) {
      case 0:
        return onChangeHeader(index, (RatingFormBinding) obj);
      case 1:
        return onChangeViewModelList(index, (androidx.databinding.ObservableField) obj);
      case 2:
        return onChangeViewModelListClickable(index, (androidx.databinding.ObservableBoolean) obj);
      case 3:
        return onChangeViewModelListPlaceholder(index, (androidx.databinding.ObservableBoolean) obj);
      case 4:
        return onChangeViewModelListVisibility(index, (androidx.databinding.ObservableBoolean) obj);
      case 5:
        return onChangeViewModelRefreshing(index, (androidx.databinding.ObservableBoolean) obj);
    }
    return false;
  }

  /**
   * Index 0 is the whole-object change that observable fields send from set; other property
   * indexes are ignored. Bit 0x1 lies outside 0xfe and every later mask, so a header-only change
   * skips all local work and only executeBindingsOn(header) runs.
   */
  private boolean onChangeHeader(int index, RatingFormBinding header) {
    if (index == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelList(int index, androidx.databinding.ObservableField viewModelList) {
    if (index == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelListClickable(int index, androidx.databinding.ObservableBoolean viewModelListClickable) {
    if (index == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelListPlaceholder(int index, androidx.databinding.ObservableBoolean viewModelListPlaceholder) {
    if (index == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelListVisibility(int index, androidx.databinding.ObservableBoolean viewModelListVisibility) {
    if (index == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelRefreshing(int index, androidx.databinding.ObservableBoolean viewModelRefreshing) {
    if (index == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Snapshot and clear the flags under the lock, so changes that arrive during binding set fresh
    // bits and trigger another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BookingActions adapter = null;
    androidx.databinding.ObservableBoolean viewModelListPlaceholder = null;
    androidx.databinding.ObservableField viewModelList = null;
    List viewModelListO = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelListPlaceholder0 = 0;
    boolean viewModelListPlaceholderO = false;
    BookingFormViewModel viewModel = this.mViewModel;
    androidx.recyclerview.widget.RecyclerView.OnScrollListener viewModelRecyclerViewLayoutManagerNullViewModelRecyclerViewLayoutManager = null;
    androidx.databinding.ObservableBoolean viewModelListVisibility = null;
    boolean viewModelListVisibilityO = false;
    boolean viewModelListClickableO = false;
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListenerNullViewModelRefreshListener = null;
    androidx.databinding.ObservableBoolean viewModelRefreshing = null;
    boolean viewModelRefreshingO = false;
    boolean viewModelListIsNullViewModelListSizeGt0 = false;
    androidx.databinding.ObservableBoolean viewModelListClickable = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelListVisibilityViewModelRefreshing = 0;

    // 0xfe is every bit except the header's, so when only the header changed nothing is read from
    // the view model.
    if ((dirtyFlags & 0xfeL) != 0) {
      // layoutManager and refreshListener are re-read only when the view model is replaced or on a
      // full rebind. A null view model leaves both null, and those nulls are then passed on to the
      // views.
      if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
        // read viewModel.layoutManager
        viewModelRecyclerViewLayoutManagerNullViewModelRecyclerViewLayoutManager = viewModel.layoutManager;
        // read viewModel.refreshListener
        viewModelRefreshListenerNullViewModelRefreshListener = viewModel.refreshListener;
      }
      // Example: if only refreshing changed (0x20), this block still runs because 0xf2 includes
      // 0x20; the empty panel needs both the list size and the refreshing state.
      if ((dirtyFlags & 0xf2L) != 0) {
        if (viewModel != null) {
          // read viewModel.list
          viewModelList = viewModel.list;
        }
        // Registering under id 1 replaces any earlier listener on that slot. A null field just
        // drops the old one, so a swapped view model stops driving this binding.
        updateRegistration(1, viewModelList);

        if (viewModelList != null) {
          // read viewModel.list.o
          viewModelListO = (List) viewModelList.get();
        }

        if ((dirtyFlags & 0xe2L) != 0) {
          // A null list counts as size 0, so it is treated like an empty list.
          viewModelListIsNullViewModelListSizeGt0 = (viewModelListO != null ? viewModelListO.size() : 0) > 0;
          if ((dirtyFlags & 0xe2L) != 0) {
            if (viewModelListIsNullViewModelListSizeGt0) {
              dirtyFlags |= 0x2000L;
            } else {
              dirtyFlags |= 0x1000L;
            }
          }
        }
      }
      if ((dirtyFlags & 0xd2L) != 0) {
        if (viewModel != null) {
          // read viewModel.adapter
          adapter = viewModel.adapter;
          // read viewModel.listVisibility
          viewModelListVisibility = viewModel.listVisibility;
        }
        updateRegistration(4, viewModelListVisibility);

        if (viewModelListVisibility != null) {
          // read viewModel.listVisibility.o
          viewModelListVisibilityO = viewModelListVisibility.get();
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {
        if (viewModel != null) {
          // read viewModel.listClickable
          viewModelListClickable = viewModel.listClickable;
        }
        updateRegistration(2, viewModelListClickable);

        if (viewModelListClickable != null) {
          // read viewModel.listClickable.o
          viewModelListClickableO = viewModelListClickable.get();
        }
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        if (viewModel != null) {
          // read viewModel.listPlaceholder
          viewModelListPlaceholder = viewModel.listPlaceholder;
        }
        updateRegistration(3, viewModelListPlaceholder);

        if (viewModelListPlaceholder != null) {
          // read viewModel.listPlaceholder.o
          viewModelListPlaceholderO = viewModelListPlaceholder.get();
        }

        if ((dirtyFlags & 0xc8L) != 0) {
          if (viewModelListPlaceholderO) {
            dirtyFlags |= 0x800L;
          } else {
            dirtyFlags |= 0x400L;
          }
        }
        // A true placeholder flag hides the empty text; false or a null field shows it.
        androidxDatabindingViewDataBindingSafeUnboxViewModelListPlaceholder0 = viewModelListPlaceholderO ? View.GONE : View.VISIBLE;
      }
      if ((dirtyFlags & 0xe0L) != 0) {
        if (viewModel != null) {
          // read viewModel.refreshing
          viewModelRefreshing = viewModel.refreshing;
        }
        updateRegistration(5, viewModelRefreshing);

        if (viewModelRefreshing != null) {
          // read viewModel.refreshing.o
          viewModelRefreshingO = viewModelRefreshing.get();
        }
      }
    }

    // an empty list still needs the refreshing state for the empty layout
    if ((dirtyFlags & 0x1000L) != 0) {
      // Bit 0x1000 was set above only for an empty list, so this read can happen even when the
      // 0xe0 mask did not fire. Example: a list-only change (0x2) to an empty list still reads and
      // registers refreshing here.
      if (viewModel != null) {
        // read viewModel.refreshing
        viewModelRefreshing = viewModel.refreshing;
      }
      updateRegistration(5, viewModelRefreshing);

      if (viewModelRefreshing != null) {
        viewModelRefreshingO = viewModelRefreshing.get();
      }
    }

    if ((dirtyFlags & 0xe2L) != 0) {
      // Example: a list of 3 items hides the panel whatever refreshing is, and an empty list while
      // refreshing also hides it. Only an empty list with refreshing false leaves the value at 0,
      // which is View.VISIBLE.
      boolean viewModelListSizeGt0OrRefreshing = viewModelListIsNullViewModelListSizeGt0 ? true : viewModelRefreshingO;
      if ((dirtyFlags & 0xe2L) != 0) {
        if (viewModelListSizeGt0OrRefreshing) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
      if (viewModelListSizeGt0OrRefreshing) {
        androidxDatabindingViewDataBindingSafeUnboxViewModelListVisibilityViewModelRefreshing = View.GONE;
      }
    }

    // Applied on a new view model or a full rebind; the header form gets the same view model here.
    if ((dirtyFlags & 0xc0L) != 0) {
      this.list.addOnScrollListener(viewModelRecyclerViewLayoutManagerNullViewModelRecyclerViewLayoutManager);
      this.refreshLayout.setOnRefreshListener(viewModelRefreshListenerNullViewModelRefreshListener);
      this.header.setForm(viewModel);
    }
    if ((dirtyFlags & 0xd2L) != 0) {
      this.list.setAdapter(adapter);
      // When listVisibility is true, the current list replaces the adapter's items wholesale and
      // the adapter is told that everything changed.
      if (viewModelListVisibilityO) {
        List items = adapter.items;
        items.clear();
        items.addAll(viewModelListO);
        adapter.notifyDataSetChanged();
      }
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      this.refreshLayout.setRefreshing(viewModelRefreshingO);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      this.emptyImage.setClickable(viewModelListClickableO);
    }
    if ((dirtyFlags & 0xe2L) != 0) {
      this.emptyLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelListVisibilityViewModelRefreshing);
    }
    // The click listener is attached only on a full rebind, since it never changes.
    if ((dirtyFlags & 0x80L) != 0) {
      this.emptyText.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      this.emptyText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelListPlaceholder0);
    }
    // Runs the included header's pending bindings after this binding's own, on every pass.
    executeBindingsOn(this.header);
  }

  @Override
  public final void onClick(int sourceId) {
    // With no view model the click is ignored. Otherwise the presenter's view is cast to
    // HistoryView, so it must be one.
    BasePresenter presenter = mViewModel;
    if (presenter != null) {
      ((HistoryView) presenter.getView()).onEmptyTextClick();
    }
  }
}
