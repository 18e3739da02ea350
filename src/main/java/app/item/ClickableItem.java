package app.item;

/** One row of a plain text list (text_list_item): its id, its label, and who is told of a tap on it. */
public final class ClickableItem {

    /** Told which row was tapped. */
    public interface Listener {
        void onItemClick(int id, String label);
    }

    public final int id;
    public final String label;
    public final Listener listener;

    public ClickableItem(int id, String label, Listener listener) {
        this.id = id;
        this.label = label;
        this.listener = listener;
    }
}
