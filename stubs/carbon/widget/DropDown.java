package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Carbon's DropDown (the Carbon UI library is not served): the plain android.widget.EditText under Carbon's name. */
public class DropDown extends android.widget.EditText {
    /** A static that the app reads and never sets. */
    public static int O0;

    /** Maps an item's label to the text shown for it. */
    public interface f_2 {
        String b(String label);
    }

    public DropDown(Context context) {
        super(context);
    }

    public DropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
