/*
 * Binds a SettingsState to a single LabeledSwitch. The switch shows the model's
 * notificationsEnabled value and reports toggles to the model's toggledListener. Bit 0x1 marks a
 * notificationsEnabled change seen through registration slot 0, 0x2 a new model and 0x4 a full
 * invalidate; executeBindings applies them.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;


import com.github.angads25.toggle.widget.LabeledSwitch;

import settings.SettingsState;
import toggle.ToggledListener;

public final class ToggleSwitchBinding extends SwitchBinding {

    public long dirtyFlags = -1L;

    public ToggleSwitchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
        (LabeledSwitch) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        labeledSwitch.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks used by executeBindings, so this one bit reapplies the listener
            // and the checked state.
            dirtyFlags = 0x4L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((ObservableBoolean) variable, index);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(ObservableBoolean viewModelChecked, int index) {
        // Only index 0 marks the value dirty; any other index returns false and requests no
        // rebind.
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((SettingsState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SettingsState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both masks, so a new model re-reads the value and the listener.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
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
        SettingsState viewModel = this.mViewModel;
        long checkedFlags = dirtyFlags & 0x7L;
        ToggledListener viewModelToggledListener = null;
        boolean checked = false;

        if (checkedFlags != 0) {
            ObservableBoolean viewModelChecked;
            if (viewModel != null) {
                viewModelChecked = viewModel.notificationsEnabled;
            } else {
                viewModelChecked = null;
            }
            // Slot 0 follows the current model's notificationsEnabled; with no model the observer
            // is dropped and the switch is set off.
            updateRegistration(0, viewModelChecked);
            if (viewModelChecked != null) {
                checked = viewModelChecked.get();
            }
            // The listener is refreshed only for a new model or a full invalidate; a value change
            // alone keeps it, and with no model a null listener is set.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelToggledListener = viewModel.toggledListener;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.labeledSwitch.setOnToggledListener(viewModelToggledListener);
        }
        if (checkedFlags != 0) {
            this.labeledSwitch.setOn(checked);
        }
    }
}
