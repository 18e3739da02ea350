/*
 * Binds the language-choice screen: two buttons whose clicks set the app language through the view
 * model's manager. The constructor maps nine slots, wraps this binding in two ClickListeners with
 * source ids 1 and 2, and invalidates. executeBindings attaches the listeners only on a full
 * invalidation (bit 0x2). Setting the view model (bit 0x1) writes no view, since onClick reads the
 * current view model at each click.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.base.BasePresenter;

import callback.ClickListener;

import dev.selmeza.oto.englizya.R;

import language.DialogViewModel;
import language.LanguageManager;


public final class SplashBinding extends DialogButtonsBinding implements ClickListener.Listener {
    /**
     * Slots 3 to 8 are views with ids but no bindings; slot 8 is also handed to the base class as
     * its text view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 3);
        sViewsWithIds.put(R.id.imageView4, 4);
        sViewsWithIds.put(R.id.hGl, 5);
        sViewsWithIds.put(R.id.titleTv, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.textView3, 8);
    }

    // long: bitset flags for all variables.
    public long dirtyFlags = -1L;
    // listeners
    public final ClickListener englishClickListener;
    public final ClickListener arabicClickListener;

    public SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatButton) bindings[1],
                (AppCompatButton) bindings[2],
                (TextView) bindings[8]
        );
        this.buttonFirst.setTag(null);
        this.buttonSecond.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 2 selects English and 1 Arabic in onClick; executeBindings gives the Arabic
        // listener to buttonFirst and the English one to buttonSecond.
        this.englishClickListener = new ClickListener(this, 2);
        this.arabicClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        // viewModel
        BasePresenter viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Each case casts the manager to LanguageManager, so a manager of another type throws
        // ClassCastException; a null view model or an unknown source id leaves the language
        // unchanged.
        switch (sourceId) {
            case 1 -> {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ((LanguageManager) viewModel.getManager()).setLanguage("ar");
                }
            }
            case 2 -> {


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ((LanguageManager) viewModel.getManager()).setLanguage("en");
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The listeners hold this binding, not the view model, so a view-model change needs no
        // reattachment and only a full invalidation attaches them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonFirst.setOnClickListener(arabicClickListener);
            this.buttonSecond.setOnClickListener(englishClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            // The cast throws ClassCastException for an object that is not a DialogViewModel,
            // before any flag is set.
            this.mViewModel = (DialogViewModel) variable;
            synchronized (this) {
                // Bit 0x1 is outside executeBindings' only mask 0x2, so this rebind clears the
                // flags without touching a view.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(9);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
