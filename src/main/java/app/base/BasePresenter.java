/*
 * Base presenter holding the MessageDisplay that BaseActivity or BaseFragment assigns, an
 * observable loading flag, a tracker taken from ApplicationClass.component at construction, and a
 * weak reference to its view.
 */
package app.base;

import android.content.Intent;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import app.ui.binding.MessageDisplay;

import com.google.android.gms.internal.measurement.v4_2;

import dev.selmeza.oto.englizya.ApplicationClass;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<N> extends ViewModel {

    /**
     * message display interface used to communicate with Activity/Fragment
     */
    public MessageDisplay messageDisplay;

    public final ObservableBoolean loading = new ObservableBoolean(false);


    public WeakReference<N> viewRef;

    public final v4_2 eventLogger = ApplicationClass.component.contextHelper();

    /** The same string reader under the name some presenters read it by. */
    public final v4_2 resources = eventLogger;

    /** The same string reader under the name other presenters read it by. */
    public final v4_2 strings = eventLogger;

    /**
     * setView must be called first, since viewRef starts null; afterwards this returns null once
     * the view has been garbage-collected.
     */
    public final N getView() {
        return viewRef.get();
    }

    public final void setView(N view) {
        this.viewRef = new WeakReference<N>(view);
    }

    public final void attachView(N view) {
        setView(view);
    }

    /** The view under the name some bindings read it by. */
    public final N getManager() {
        return getView();
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public final void setLoading(boolean showLoading) {
        ObservableBoolean loading = this.loading;
        loading.set(showLoading);
        // notifyChange is called after set, so observers of the flag are notified on every call.
        loading.notifyChange();
    }

    @Override
    public final void onCleared() {
    }

}
