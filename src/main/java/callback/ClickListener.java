package callback;

import android.view.View;

/**
 * The click listener the data-binding compiler makes for the app's layouts: each bound click
 * carries its source id and hands it to the binding that made it.
 */
public final class ClickListener implements View.OnClickListener {
    /** What a binding implements to get its clicks, told apart by source id. */
    public interface ClickCallback {
        void onClick(int sourceId);
    }

    /** The same callback under the other name some bindings implement. */
    public interface Listener extends ClickCallback {
    }

    public final ClickCallback mListener;
    public final int mSourceId;

    public ClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onClick(mSourceId);
    }
}
