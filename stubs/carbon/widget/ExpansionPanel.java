/*
 * Stand-in for Carbon's ExpansionPanel (the Carbon UI library is not served): a panel whose header
 * arrow (f0) turns as it opens and closes.
 */
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ExpansionPanel extends android.widget.LinearLayout {
    public final android.widget.ImageView f0;

    public ExpansionPanel(Context context) {
        this(context, null);
    }

    public ExpansionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        f0 = new android.widget.ImageView(context);
        addView(f0);
    }
}
