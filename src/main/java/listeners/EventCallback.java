package listeners;

/**
 * Receives the arguments of a seat-room socket event once it has been handed to the UI thread.
 */
public interface EventCallback {
    void onEvent(Object[] args);
}
