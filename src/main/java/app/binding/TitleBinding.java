package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.booking.TripSelection;

/** The views and variables of boarding_list_item that its binding reads. */
public abstract class TitleBinding extends ViewDataBinding {
    public final TextView title;
    public TripSelection data;

    protected TitleBinding(Object bindingComponent, View root, TextView title) {
        super(bindingComponent, root, 3);
        this.title = title;
    }

    public abstract void setData(TripSelection data);

    public static TitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (TitleBinding) ViewDataBinding.inflateInternal(inflater, dev.selmeza.oto.englizya.R.layout.boarding_list_item, root, attachToRoot, null);
    }
}
