/*
 * Re-exports six drawable resource ids from the generated R class as constants, so the collapse
 * and expand icons in small, default and large sizes are referenced from one place.
 */
package app.res.ids;

import dev.selmeza.oto.englizya.R;

public final class DrawableIds {

  public static final int ic_collapse_holo_light = R.drawable.ic_collapse_holo_light;
  public static final int ic_collapse_large_holo_light = R.drawable.ic_collapse_large_holo_light;
  public static final int ic_collapse_small_holo_light = R.drawable.ic_collapse_small_holo_light;
  public static final int ic_expand_holo_light = R.drawable.ic_expand_holo_light;
  public static final int ic_expand_large_holo_light = R.drawable.ic_expand_large_holo_light;
  public static final int ic_expand_small_holo_light = R.drawable.ic_expand_small_holo_light;
}
