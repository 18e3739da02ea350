/*
 * Declares the shape of a city row binding: one name text view and a city click model, with
 * subclasses supplying setCity.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.home.CityItemClick;

public abstract class CityBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public CityItemClick city;
    public final TextView nameView;

    static {
        DEFAULT_VALUE = 0;
    }

    public CityBaseBinding(Object _bindingComponent, View _root, TextView nameView) {
        // Zero local observable slots: nothing in a city row is observed.
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
    }

    public abstract void setCity(CityItemClick city);
}
