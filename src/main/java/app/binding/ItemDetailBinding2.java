/*
 * Abstract data-binding holder for a detail layout with title, subtitle and status texts, an icon,
 * an action button and a LinearLayout container, bound to a NavigationModel set through the
 * abstract setHandler.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import main.NavigationModel;

public abstract class ItemDetailBinding2 extends ViewDataBinding {
  public final LinearLayout bottomSheet;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView iconView;

  public final AppCompatButton actionButton;

  public final TextView statusText;

  public NavigationModel handler;

  public ItemDetailBinding2(Object _bindingComponent, View _root,
      LinearLayout rootLayout, TextView titleText, TextView subtitleText, ImageView iconView,
      AppCompatButton actionButton, TextView statusText) {
    super(_bindingComponent, _root, 4);
    // The constructor argument rootLayout is stored under the name bottomSheet, and the super call
    // reserves four observable-field slots.
    this.bottomSheet = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.statusText = statusText;
  }

  public abstract void setHandler(NavigationModel handler);
}
