/*
 * Binds a list screen: a RechargePresenter supplies sources and targets lists, two adapters and a
 * sameLinesAllowed flag, and an isLoading flag decides which list and adapter fill the recycler.
 * setIsLoading, setLinesModel, invalidateAll and three observed fields set bits in dirtyFlags;
 * executeBindings takes those bits, adds derived bits for the chosen branch, and refreshes the
 * container and the recycler. The observed fields are registered in slots 0 to 2 during
 * executeBindings, which is how their later changes reach onFieldChange.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BindingAdapters;
import app.picker.PickerAdapter;
import app.subscription.RechargePresenter;

import java.util.List;

public final class ResultListBinding extends TransitLinesBinding {
    /**
     * Bits: 1 sources, 2 targets, 4 sameLinesAllowed, 8 isLoading, 16 presenter, 32 full rebind;
     * executeBindings adds 0x40 and 0x100 (not loading) or 0x80 and 0x200 (loading) on its local
     * copy only.
     */
    public long dirtyFlags = -1L;

    public ResultListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 the LinearLayout container, 1 the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ResultListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (RecyclerView) bindings[1]);
        this.linesContainer.setTag(null);
        this.linesRecycler.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int systemFieldId) {
        // Slots follow executeBindings: 0 sources, 1 targets, 2 sameLinesAllowed; each marks its
        // bit only for field id 0.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSources((ObservableField) obj, systemFieldId);
            case 1:
                return onChangeViewModelTargets((ObservableField) obj, systemFieldId);
            case 2:
                return onChangeViewModelSameLinesAllowed((ObservableBoolean) obj, systemFieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSources(ObservableField viewModelSources, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTargets(ObservableField viewModelTargets, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSameLinesAllowed(ObservableBoolean viewModelSameLinesAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Id 4 is isLoading and id 9 the presenter; any other id returns false.
        if (4 == variableId) {
            setIsLoading((Boolean) variable);
        } else if (9 != variableId) {
            return false;
        } else {
            setLinesModel((RechargePresenter) variable);
        }
        return true;
    }

    @Override // app.binding.TransitLinesBinding
    public final void setIsLoading(Boolean IsLoading) {
        this.isLoading = IsLoading;
        synchronized(this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override // app.binding.TransitLinesBinding
    public final void setLinesModel(RechargePresenter LinesModel) {
        this.linesModel = LinesModel;
        synchronized(this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean IsLoading = this.isLoading;
        RechargePresenter LinesModel = this.linesModel;
        // 0x3b is bits 1, 2, 8, 16 and 32, the inputs to the list choice; a null isLoading counts
        // as false.
        long loadingFlags = dirtyFlags & 0x3bL;
        boolean loading;
        if (loadingFlags != 0L) {
            if (IsLoading == null) {
                loading = false;
            } else {
                loading = IsLoading;
            }
            if (loadingFlags != 0L) {
                // Example: isLoading true with flags 8 gives 0x288, so the sources field and
                // sourcesAdapter are read; false adds 0x40 and 0x100 instead, selecting targets
                // and targetsAdapter.
                if (loading) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                }
            }
        } else {
            loading = false;
        }
        // 0x34 is bits 4, 16 and 32, so the container toggle reruns only when sameLinesAllowed,
        // the presenter or everything changed; a missing presenter or field gives false.
        long sameLinesFlags = dirtyFlags & 0x34L;
        boolean isPresentViewModelSameLinesAllowed = false;
        if (sameLinesFlags != 0L) {
            ObservableBoolean ViewModelSameLinesAllowed = LinesModel != null ? LinesModel.sameLinesAllowed : null;
            updateRegistration(2, ViewModelSameLinesAllowed);
            if (ViewModelSameLinesAllowed != null) {
                isPresentViewModelSameLinesAllowed = ViewModelSameLinesAllowed.get();
            }
        }
        PickerAdapter targetsAdapter = null;
        List ViewModelSources = null;
        List ViewModelTargets = null;
        PickerAdapter adapter = null;
        // 0x3c0 is the four derived bits, so presenter members are read only when a branch was
        // chosen above.
        if ((dirtyFlags & 0x3c0L) != 0L) {
            if ((dirtyFlags & 0x100L) != 0L && LinesModel != null) {
                targetsAdapter = LinesModel.targetsAdapter;
            }
            if ((dirtyFlags & 0x80L) != 0L) {
                ObservableField sourcesField = LinesModel != null ? LinesModel.sources : null;
                // Registering slot 0 with the current field, or null when there is no presenter,
                // ties sources change notifications to the present presenter.
                updateRegistration(0, sourcesField);
                if (sourcesField != null) {
                    ViewModelSources = (List) sourcesField.get();
                }
            }
            if ((dirtyFlags & 0x40L) != 0L) {
                ObservableField targetsField = LinesModel != null ? LinesModel.targets : null;
                updateRegistration(1, targetsField);
                if (targetsField != null) {
                    ViewModelTargets = (List) targetsField.get();
                }
            }
            if ((dirtyFlags & 0x200L) != 0L && LinesModel != null) {
                adapter = LinesModel.sourcesAdapter;
            }
        }
        long listFlags = dirtyFlags & 0x3bL;
        List list;
        if (listFlags != 0L) {
            // Loading picks sources with sourcesAdapter; otherwise targets go with targetsAdapter.
            list = loading ? ViewModelSources : ViewModelTargets;
            if (!loading) {
                adapter = targetsAdapter;
            }
        } else {
            list = null;
            adapter = null;
        }
        if (sameLinesFlags != 0L) {
            BindingAdapters.toggleBottomSheet(this.linesContainer, isPresentViewModelSameLinesAllowed);
        }
        if (listFlags != 0L) {
            RecyclerView recyclerView = this.linesRecycler;
            // A null list leaves the recycler as it was; otherwise the chosen adapter is set, its
            // items are emptied and refilled from the list, and notifyDataSetChanged redraws every
            // row.
            if (list != null) {
                recyclerView.setAdapter(adapter);
                List items = adapter.items;
                items.clear();
                items.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
