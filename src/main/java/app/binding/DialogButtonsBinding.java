/*
 * Holds the two buttons and message text of a dialog layout together with a bindable
 * DialogViewModel, leaving the binding logic to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import language.DialogViewModel;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton buttonFirst;
    @NonNull
    public final AppCompatButton buttonSecond;
    @NonNull
    public final TextView message;
    @Bindable
    public DialogViewModel mViewModel;

    public DialogButtonsBinding(Object _bindingComponent, View _root, AppCompatButton buttonFirst, AppCompatButton buttonSecond, TextView message) {
        // A local field count of 0 means this binding registers no observable fields of its own.
        super(_bindingComponent, _root, 0);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.message = message;
    }
}
