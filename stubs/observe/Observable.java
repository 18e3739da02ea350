/*
 * Stand-in for a library's observable (observe.Observable): Observer gets each value.
 */
package observe;

public final class Observable {
    private Observable() {
    }

    public interface Observer {
        void accept(Object value);
    }
}
