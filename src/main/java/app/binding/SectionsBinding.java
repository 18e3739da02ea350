/*
 * Binds a sections layout whose root is a LinearLayout and that has no variables or observed
 * fields. The constructor locates the views and registers the binding on the root. After that, the
 * binding cycle only sets and clears a single invalidate bit.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SectionsBinding extends BaseBinding {

  public long dirtyFlags = -1L;

  public SectionsBinding(DataBindingComponent bindingComponent, View view) {
    // Asks for four slots with no includes and no ID map. Slot 0 is the root, and slots 1 to 3 may
    // be absent.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
  }

  private SectionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(view, bindingComponent);
    // Each optional view is handed to d_2.b only when mapBindings found it; a null slot is
    // skipped.
    if (bindings[1] != null) {
      androidx.viewpager2.widget.d_2.b((View) bindings[1]);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    if (bindings[2] != null) {
      androidx.viewpager2.widget.d_2.b((View) bindings[2]);
    }
    if (bindings[3] != null) {
      androidx.viewpager2.widget.d_2.b((View) bindings[3]);
    }
    // Stores this binding on the root view under the data binding tag, so it can be found from the
    // view later.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as set without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // No view depends on any state, so a pass only clears the flags. After that,
    // hasPendingBindings returns false until the next invalidateAll.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
