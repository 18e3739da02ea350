/*
 * Shared base for a header layout binding: it keeps the content layout, the nested toggle-switch
 * binding, the title view and the settings model that subclasses fill in.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import settings.SettingsState;

public abstract class BaseHeaderBinding extends ViewDataBinding {

  public final ConstraintLayout contentLayout;

  public final ToggleSwitchBinding toggleBinding;

  public final TextView titleText;

  public SettingsState model;

  public BaseHeaderBinding(Object bindingComponent, View root,
      ConstraintLayout contentLayout, ToggleSwitchBinding toggleBinding, TextView titleText) {
    // Reserves two local-field slots for observables, so subclasses register with ids 0 and 1.
    super(bindingComponent, root, 2);
    this.contentLayout = contentLayout;
    this.toggleBinding = toggleBinding;
    this.titleText = titleText;
  }
}
