package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.ui.transit.CompanyItem;

/** The views and variables of transit_companies_filter_item that its binding reads. */
public abstract class CompanyBindingBase extends ViewDataBinding {
    public Boolean flag;
    public CompanyItem item;

    protected CompanyBindingBase(View root, Object bindingComponent) {
        super(bindingComponent, root, 1);
    }

    public abstract void setFlag(Boolean flag);

    public abstract void setViewState(CompanyItem item);
}
