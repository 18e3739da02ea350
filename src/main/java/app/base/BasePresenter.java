/*
 * Base presenter holding the MessageDisplay that BaseActivity or BaseFragment assigns, an
 * observable loading flag, a tracker taken from ApplicationClass.component at construction, and a
 * weak reference to its view.
 */
package app.base;

import android.content.Intent;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.c0_2;

import app.ui.binding.MessageDisplay;

import com.google.android.gms.internal.measurement.v4_2;

import dev.selmeza.oto.englizya.ApplicationClass;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<N> extends c0_2 {

    /**
     * message display interface used to communicate with Activity/Fragment
     */
    public MessageDisplay messageDisplay;

    public final ObservableBoolean loading = new ObservableBoolean(false);


    public WeakReference<N> viewRef;

    public final v4_2 eventLogger = ApplicationClass.component.getTracker();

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

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public final void setLoading(boolean showLoading) {
        ObservableBoolean loading = this.loading;
        loading.b(showLoading);
        // notifyChange is called after b, so observers of the flag are notified on every call.
        loading.notifyChange();
    }

    @Override
    public final void b() {
    }

}
