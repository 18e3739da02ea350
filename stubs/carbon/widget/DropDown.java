package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Carbon's DropDown (the Carbon UI library is not served): the plain android.widget.EditText under Carbon's name. */
public class DropDown extends android.widget.EditText {
    public DropDown(Context context) {
        super(context);
    }

    public DropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
