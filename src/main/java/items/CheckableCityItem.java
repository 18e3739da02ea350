package items;

import dev.selmeza.oto.englizya.model.Checkable;

/** One row of a checkable list: the entry, its place in the list and who is told when it is toggled. */
public final class CheckableCityItem {
    /** Told which entry, at which position, the user toggled. */
    public interface Callback {
        void onToggle(Checkable<?> checkable, int position);
    }

    public final Checkable<?> checkable;
    public final int position;
    public final Callback callback;

    public CheckableCityItem(Checkable<?> checkable, int position, Callback callback) {
        this.checkable = checkable;
        this.position = position;
        this.callback = callback;
    }
}
