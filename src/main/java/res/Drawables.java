package res;

import dev.selmeza.oto.englizya.R;

/** Drawable ids under the tap-to-pay library's name for them. */
public final class Drawables {
    public static final int ic_oto_mono = R.drawable.ic_oto_mono;

    private Drawables() {
    }
}
