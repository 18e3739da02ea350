package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views and variables of subscription_cities_bottom_sheet that its binding reads. */
public abstract class BaseFormBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView tripsList;
    public final EditText searchField;
    public Boolean selected;

    protected BaseFormBinding(Object bindingComponent, View root, LinearLayout container, RecyclerView tripsList, EditText searchField) {
        super(bindingComponent, root, 3);
        this.container = container;
        this.tripsList = tripsList;
        this.searchField = searchField;
    }

    public abstract void setSelected(Boolean selected);
}
