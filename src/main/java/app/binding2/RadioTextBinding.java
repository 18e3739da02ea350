package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import carbon.widget.RadioButton;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;
import app.animation.ResourceIds;
import tags.BindingTags;

public final class RadioTextBinding extends BaseCheckableBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ResourceIds.carbon_radioButton, 2);
        viewIds.put(ResourceIds.carbon_marker, 3);
    }

    public RadioTextBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 4, null, viewIds));
    }

    // Receives the layout's views, mapped once by the public constructor
    private RadioTextBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root,
                (TextMarker) bindings[3],
                (RadioButton) bindings[2],
                (TextView) bindings[1]);
        ((TextView) this.textView).setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        l();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Object data = this.data;
        long changed = dirtyFlags & 0x3L;
        String textData = changed != 0L ? String.valueOf(data) : null;
        if (changed != 0L) {
            TextBindingAdapter.setText((TextView) this.textView, textData);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        v();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean z(int variableId, Object value) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.data = value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            v();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
