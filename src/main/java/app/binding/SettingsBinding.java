/*
 * Binds a settings screen to a SettingsState model. The model's language text fills the title, the
 * same model is handed to a nested toggle-switch binding, and a tap on one view asks the model to
 * open a language picker. Setters and observable callbacks set bits in dirtyFlags and request a
 * rebind, and executeBindings consumes those bits and updates only the affected views. The
 * included toggle binding keeps its own flags and is rebound at the end of each pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import dev.selmeza.oto.englizya.R;
import callback.ClickListener;
import settings.SettingsState;

public final class SettingsBinding extends BaseHeaderBinding implements ClickListener.ClickCallback {

  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);
  public static final SparseIntArray viewsWithIds;
  static {
    // Slot 2 includes the toggle-switch layout; its binding lands in slot 6 and becomes
    // toggleBinding.
    includes.setIncludes(2, new String[] {"toggle_switch"}, new int[] {6}, new int[] {R.layout.toggle_switch});
    // Views that have ids but no binding expressions still get slots 7 to 15, so mapBindings can
    // return them.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.ic_settings_notification, 7);
    viewsWithIds.put(R.id.notificationsTv, 8);
    viewsWithIds.put(R.id.notificationsDescTv, 9);
    viewsWithIds.put(R.id.v1, 10);
    viewsWithIds.put(R.id.ic_settings_lang, 11);
    viewsWithIds.put(R.id.langLabelTv, 12);
    viewsWithIds.put(R.id.v2, 13);
    viewsWithIds.put(R.id.endGl, 14);
    viewsWithIds.put(R.id.startGl, 15);
  }

  public final View clickableView;

  public final ClickListener clickListener;

  /**
   * Bits: 0x1 language field, 0x2 toggle binding, 0x4 model variable, 0x8 full rebind. The
   * constructor's call to invalidateAll replaces the -1 start value.
   */
  public long dirtyFlags = -1L;

  public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Sixteen slots cover the tagged views, the include and the id-only views listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
  }

  private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (ConstraintLayout) bindings[1],
        (ToggleSwitchBinding) bindings[6],
        (TextView) bindings[3]);
    final Guideline endGl = (Guideline) bindings[14];
    final ConstraintLayout icSettingsLang = (ConstraintLayout) bindings[11];
    final ConstraintLayout icSettingsNotification = (ConstraintLayout) bindings[7];
    final TextView langLabelTv = (TextView) bindings[12];
    final TextView notificationsDescTv = (TextView) bindings[9];
    final TextView notificationsTv = (TextView) bindings[8];
    final Guideline startGl = (Guideline) bindings[15];
    final View v1 = (View) bindings[10];
    final View v2 = (View) bindings[13];
    this.contentLayout.setTag(null);
    ViewDataBinding containedBinding = this.toggleBinding;
    if (containedBinding != null) {
      setContainedBinding(containedBinding);
    }
    this.titleText.setTag(null);
    final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    final Object includedView = bindings[5];
    if (includedView != null) {
      androidx.viewpager2.widget.d_2.b((View) includedView);
    }
    final ConstraintLayout containerLayout = (ConstraintLayout) bindings[2];
    containerLayout.setTag(null);
    this.clickableView = (View) bindings[4];
    this.clickableView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // A single click source with id 1; onClick does not inspect the id.
    this.clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The full-rebind bit 0x8 is in all three masks of executeBindings, so one pass sets the
      // toggle model, the title and the click listener.
      dirtyFlags = 0x8L;
    }
    toggleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toggleBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object unboxed) {
    boolean variableSet = true;
    // Only id 9 sets the model. Bit 0x4 reruns the title and toggle steps, but not the click
    // listener.
    if (9 == variableId) {
      this.model = (SettingsState) unboxed;
      synchronized (this) {
        dirtyFlags |= 0x4L;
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
    // Id 0 is the language field registered in executeBindings. Id 1 is the toggle binding, whose
    // bit 0x2 is in none of the masks, so a change there only reruns executeBindingsOn for the
    // toggle.
    switch (localFieldId) {
      case 0:
        return onChangeModelName(index, (androidx.databinding.ObservableField) obj);
      case 1:
        return onChangeToggleBinding(index, (ToggleSwitchBinding) obj);
    }
    return false;
  }

  private boolean onChangeModelName(int index, androidx.databinding.ObservableField modelName) {
    if (index == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToggleBinding(int index, ToggleSwitchBinding toggleBinding) {
    if (index == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String modelNameO = null;
    SettingsState model = this.model;
    androidx.databinding.ObservableField modelName = null;

    // Example: a language change sets 0x1, which matches 0xd, so only the field is re-read and the
    // title text rewritten.
    if ((dirtyFlags & 0xdL) != 0) {
      if (model != null) {
        // read model.name
        modelName = model.language;
      }
      // Registering the model's language field makes its later set calls come back through
      // onFieldChange id 0. A null model unregisters it.
      updateRegistration(0, modelName);

      if (modelName != null) {
        // read model.name.o
        modelNameO = (String) modelName.get();
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The toggle gets the whole model, even when it is null, but only on model replacement or a
      // full rebind.
      this.toggleBinding.setViewModel(model);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextBindingAdapter.setText(this.titleText, modelNameO);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.clickableView.setOnClickListener(this.clickListener);
    }
    executeBindingsOn(this.toggleBinding);
  }

  @Override
  public final void onClick(int sourceId) {
    // Taps do nothing until a model is set.
    SettingsState model = this.model;
    if (model != null) {
      model.openLanguagePicker();
    }
  }
}
