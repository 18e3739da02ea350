package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Carbon's AutoCompleteEditText (the Carbon UI library is not served): the plain android.widget.AutoCompleteTextView under Carbon's name. */
public class AutoCompleteEditText extends android.widget.AutoCompleteTextView {
    public AutoCompleteEditText(Context context) {
        super(context);
    }

    public AutoCompleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
