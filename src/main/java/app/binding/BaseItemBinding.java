/*
 * Base binding that holds a constraint-layout root, a title text view and a ServiceViewModel
 * field, which subclasses fill in and bind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import termsmodel.ServiceViewModel;

public abstract class BaseItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    public ServiceViewModel viewModel;

    public BaseItemBinding(Object comp, View rootView, ConstraintLayout root, TextView title) {
        // The last argument makes ViewDataBinding reserve one local field slot for observed
        // models.
        super(comp, rootView, 1);

        this.rootLayout = root;
        this.titleView = title;
    }

}
