/*
 * Re-exports two view ids from R as static constants.
 */
package app.res.ids;

import dev.selmeza.oto.englizya.R;

public final class ViewIds {

  public static final int expand_collapse = R.id.expand_collapse;
  public static final int expandable_text = R.id.expandable_text;
}
