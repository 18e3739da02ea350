package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Carbon's TextMarker (the Carbon UI library is not served): the plain android.view.View under Carbon's name. */
public class TextMarker extends android.view.View {
    public TextMarker(Context context) {
        super(context);
    }

    public TextMarker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
