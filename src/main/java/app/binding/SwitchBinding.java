/*
 * Abstract data binding for a single LabeledSwitch, with a SettingsState that subclasses store
 * through setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import settings.SettingsState;

import com.github.angads25.toggle.widget.LabeledSwitch;

public abstract class SwitchBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LabeledSwitch labeledSwitch;

    // variables
    @Bindable
    public SettingsState mViewModel;

    public SwitchBinding(Object _bindingComponent, View _root,
                              LabeledSwitch labeledSwitch) {
        // Reserves one observable field slot for subclass registrations.
        super(_bindingComponent, _root, 1);
        this.labeledSwitch = labeledSwitch;
    }

    public abstract void setViewModel(@Nullable SettingsState vm);
}
