package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Carbon's SearchEditText (the Carbon UI library is not served): the plain android.widget.EditText under Carbon's name. */
public class SearchEditText extends android.widget.EditText {
    public SearchEditText(Context context) {
        super(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
