/*
 * Abstract data-binding holder for a contact form. It keeps references to three EditText fields,
 * two included SearchBarBinding layouts, an included CalendarBinding, a save button and an icon,
 * and holds the bound HomeViewModel in formModel. The constructor only stores what it is given;
 * subclasses do the binding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.ui.home.HomeViewModel;

public abstract class ContactFormBinding extends ViewDataBinding {
  public final EditText emailField;

  public final EditText nameField;

  public final SearchBarBinding emailLayout;

  public final CalendarBinding dateLayout;

  public final SearchBarBinding phoneLayout;

  public final AppCompatButton saveButton;

  public final ImageView icon;

  public final EditText phoneField;

  public HomeViewModel formModel;

  public ContactFormBinding(Object _bindingComponent, View _root,
      EditText emailField, EditText nameField, SearchBarBinding emailLayout,
      CalendarBinding dateLayout, SearchBarBinding phoneLayout, AppCompatButton saveButton,
      ImageView icon, EditText phoneField) {
    // Six observable-field slots are reserved in the base class for change tracking.
    super(_bindingComponent, _root, 6);
    this.emailField = emailField;
    this.nameField = nameField;
    this.emailLayout = emailLayout;
    this.dateLayout = dateLayout;
    this.phoneLayout = phoneLayout;
    this.saveButton = saveButton;
    this.icon = icon;
    this.phoneField = phoneField;
  }
}
