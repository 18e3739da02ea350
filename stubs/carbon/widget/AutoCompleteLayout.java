/*
 * Stand-in for Carbon's AutoCompleteLayout (the Carbon UI library is not served): a plain vertical
 * LinearLayout; a is the add-on it attaches to the suggestion list.
 */
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerAddon;

public class AutoCompleteLayout extends LinearLayout {
    public AutoCompleteLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public AutoCompleteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public static final class a extends RecyclerAddon {
        public a(RecyclerView recyclerView) {
            super(recyclerView);
        }
    }
}
