/*
 * Stand-in for a floating-button library's styleable table under the scrambled name ve.Styleables.
 * Only the two entries its callers read are filled: index 23 the hide animation, index 24 the show
 * animation (attributes in the app's res/values/libpieces.xml); the unused slots hold 0 and sort first.
 */
package ve;

import dev.selmeza.oto.englizya.R;

public final class Styleables {
    public static final int[] FloatingActionButton = new int[25];

    static {
        FloatingActionButton[23] = R.attr.fab_hideAnimation;
        FloatingActionButton[24] = R.attr.fab_showAnimation;
    }

    private Styleables() {
    }
}
