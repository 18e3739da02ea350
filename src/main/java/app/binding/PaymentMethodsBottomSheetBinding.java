/*
 * Binds the recharge bottom sheet to a `RechargePresenter`. The sheet holds a package list with
 * swipe refresh, an empty view, an avatar, a submit button and an included toolbar binding.
 * Observable `packages`, `processing` and `progress` fields on the presenter, the presenter
 * variable itself, and `invalidateAll` each set one bit in `mDirtyFlags`. `executeBindings`
 * derives extra branch bits from these and updates only the views whose masks match. It then runs
 * the toolbar's own pending bindings. The submit button's click reaches `onClick`, which submits
 * through the presenter's view only when that view allows it.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BasePresenter;
import callback.ClickListener;
import app.recharge.PackageAdapter;
import app.recharge.RechargePresenter;
import subscription.RechargeView;

import dev.selmeza.oto.englizya.R;

import java.util.List;

public final class PaymentMethodsBottomSheetBinding extends SwipeListBinding implements ClickListener.ClickCallback {
    /**
     * Eleven views are mapped. Index 8 is the included sheet layout placed inside view 0.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    /**
     * Views with ids but no bound expressions, mapped at indexes 9 and 10 so they appear in the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Input bits: 1 = toolbar, 2 = packages, 4 = processing, 8 = progress, 16 = presenter set, 32
     * = full invalidate. Bits 64 to 512 are only set on the local copy inside `executeBindings`.
     * The initial -1 marks everything dirty.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView5;
    public final ClickListener mboundView10;

    static {
        String[] layouts = {"opay_methods_bottom_sheet"};
        sIncludes.setIncludes(0, layouts, new int[]{8}, new int[]{R.layout.opay_methods_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.packagesTv, 9);
        sViewsWithIds.put(R.id.netLabelTv, 10);
    }

    public PaymentMethodsBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PaymentMethodsBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[3], (ImageView) bindings[6], (ConstraintLayout) bindings[1], (FacilitiesBinding) bindings[8], (SwipeRefreshLayout) bindings[2], (AppCompatButton) bindings[4]);
        TextView netLabel = (TextView) bindings[10];
        TextView packagesLabel = (TextView) bindings[9];
        this.list.setTag(null);
        this.avatar.setTag(null);
        this.container.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        Object extraView = bindings[7];
        if (extraView != null) {
            androidx.viewpager2.widget.d_2.b((View) extraView);
        }
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        ViewDataBinding includedBinding = this.toolbar;
        if (includedBinding != null) {
            // Links the included toolbar binding to this one, so its lifecycle and rebinds follow
            // this binding.
            setContainedBinding(includedBinding);
        }
        this.refreshLayout.setTag(null);
        this.submitButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mboundView10 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending if only the included toolbar has unbound changes.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        // Also invalidates the included toolbar, so a full refresh redraws it too.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return the_onFieldChange((FacilitiesBinding) obj, i2);
            case 1:
                return onChangeViewModelPackages((androidx.databinding.ObservableField) obj, i2);
            case 2:
                return onChangeViewModelProcessing((ObservableBoolean) obj, i2);
            case 3:
                return onChangeViewModelProgress((ObservableBoolean) obj, i2);
            default:
                return false;
        }
    }

    private boolean the_onFieldChange(FacilitiesBinding facilitiesBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPackages(androidx.databinding.ObservableField packages, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProcessing(ObservableBoolean processing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgress(ObservableBoolean p, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 9 (the presenter) is accepted. Setting it marks bit 16, which every
        // view mask below includes.
        if (9 != variableId) {
            return false;
        }
        this.viewModel = (RechargePresenter) variable;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(9);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RechargePresenter rechargePresenter = this.viewModel;
        ObservableBoolean progress = null;
        int progressGetVVISIBLEViewModelProgre = 0;
        List adapterItems;
        boolean notEmpty;
        PackageAdapter packageAdapter;
        boolean processing;
        SwipeRefreshLayout.OnRefreshListener refreshListener;
        boolean isProcessing;
        boolean z1;
        // 62 is every input bit except the toolbar's. A change seen only on the toolbar skips all
        // presenter reads and leaves the locals at their defaults.
        if ((dirty & 62) != 0) {
            // 58 = 32 + 16 + 8 + 2: packages, progress, presenter or invalidate. Any of these can
            // change the empty view, so the package list is reloaded and its size checked.
            if ((dirty & 58) != 0) {
                androidx.databinding.ObservableField packages = rechargePresenter != null ? rechargePresenter.packages : null;
                updateRegistration(1, packages);
                adapterItems = packages != null ? (List) packages.get() : null;
                int size = adapterItems != null ? adapterItems.size() : 0;
                notEmpty = size > 0;
                if ((dirty & 58) != 0) {
                    // Records the branch: 512 when the list has items, 256 when it is empty.
                    dirty |= notEmpty ? 512 : 256;
                }
            } else {
                adapterItems = null;
                notEmpty = false;
            }
            // 50 = 32 + 16 + 2: the adapter is fetched only when the list contents must be pushed.
            packageAdapter = (dirty & 50) != 0 && rechargePresenter != null ? rechargePresenter.packageAdapter : null;
            if ((dirty & 52) != 0) {
                ObservableBoolean observableBoolean = rechargePresenter != null ? rechargePresenter.processing : null;
                updateRegistration(2, observableBoolean);
                processing = observableBoolean != null ? observableBoolean.get() : false;
            } else {
                processing = false;
            }
            // 48 = 32 + 16: the refresh listener depends only on which presenter is bound.
            refreshListener = (dirty & 48) != 0 && rechargePresenter != null ? rechargePresenter.refreshListener : null;
            // 56 = 32 + 16 + 8: progress is read and observed only when it or the presenter may
            // have changed.
            if ((dirty & 56) != 0) {
                progress = rechargePresenter != null ? rechargePresenter.progress : null;
                updateRegistration(3, progress);
                isProcessing = progress != null ? progress.get() : false;
                z1 = !isProcessing;
            } else {
                isProcessing = false;
                z1 = false;
            }
        } else {
            packageAdapter = null;
            adapterItems = null;
            refreshListener = null;
            notEmpty = false;
            processing = false;
            isProcessing = false;
            z1 = false;
        }
        // With an empty list the progress state also decides whether the empty view is shown.
        if ((dirty & 256) != 0) {
            if (rechargePresenter != null) {
                progress = rechargePresenter.progress;
            }
            updateRegistration(3, progress);
            if (progress != null) {
                isProcessing = progress.get();
            }
        }
        if ((dirty & 58) != 0) {
            // The empty view is hidden when the list has items or loading is in progress. For
            // example, 0 items with progress false gives visibility 0 (visible); 3 items gives 8
            // (gone).
            boolean hideList = notEmpty ? true : isProcessing;
            if ((dirty & 58) != 0) {
                dirty |= hideList ? 128 : 64;
            }
            if (hideList) {
                progressGetVVISIBLEViewModelProgre = 8;
            }
        }
        if ((dirty & 50) != 0) {
            RecyclerView listView = this.list;
            // The adapter's item list is cleared and refilled in place, then refreshed. When the
            // packages value is null, the list keeps its previous adapter and items.
            if (adapterItems != null) {
                listView.setAdapter(packageAdapter);
                List items = packageAdapter.items;
                items.clear();
                items.addAll(adapterItems);
                packageAdapter.notifyDataSetChanged();
            }
        }
        if ((dirty & 52) != 0) {
            // The avatar's clickability mirrors the `processing` flag directly.
            this.avatar.setClickable(processing);
        }
        if ((dirty & 58) != 0) {
            this.mboundView5.setVisibility(progressGetVVISIBLEViewModelProgre);
        }
        if ((dirty & 48) != 0) {
            this.toolbar.setFacilities(rechargePresenter);
            this.refreshLayout.setOnRefreshListener(refreshListener);
        }
        if ((dirty & 56) != 0) {
            // While progress is true, the refresh spinner shows and submit is disabled. Both clear
            // together when it turns false.
            this.refreshLayout.setRefreshing(isProcessing);
            this.submitButton.setEnabled(z1);
        }
        if ((dirty & 32) != 0) {
            this.submitButton.setOnClickListener(this.mboundView10);
        }
        // Runs the included toolbar's pending bindings after this binding's views have been
        // updated.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final void onClick(int v) {
        boolean hasPresenter = true;
        // With no presenter bound, a click does nothing.
        BasePresenter presenter = this.viewModel;
        if (presenter == null) {
            hasPresenter = false;
        }
        // The presenter's view is cast to `CardRechargeView` on each click, and `submit` runs only
        // after `canSubmit` returns true.
        if (hasPresenter && ((app.recharge.CardRechargeView) presenter.getView()).canSubmit()) {
            ((app.recharge.CardRechargeView) presenter.getView()).submit();
        }
    }
}
