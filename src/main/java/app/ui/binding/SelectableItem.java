/*
 * Per-row binding state that pairs a Checkable item with its adapter position and the listener the
 * row's layout calls when the item is checked.
 */
package app.ui.binding;

import dev.selmeza.oto.englizya.model.BaseModel;
import dev.selmeza.oto.englizya.model.Checkable;

public final class SelectableItem<T extends BaseModel> {

  public final OnItemCheckListener listener;
  public final Checkable<T> item;
  public final int position;

  public SelectableItem(Checkable<T> car, int position, OnItemCheckListener listener) {
    this.listener = listener;
    this.item = car;
    this.position = position;
  }

  public interface OnItemCheckListener {

    /**
     * BoardingTimeAdapter's implementation ignores car and toggles by position.
     */
    void onItemChecked(Checkable<?> car, int position);
  }
}
