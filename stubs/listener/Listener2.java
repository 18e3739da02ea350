/*
 * Stand-in for a library callback (listener.Listener2): takes one value.
 */
package listener;

public interface Listener2 {
    void accept(Object value);
}
