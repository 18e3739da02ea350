/*
 * Stand-in for the transport library's event store (store.EventStore): Function maps one value.
 */
package store;

public class EventStore {
    public interface Function {
        Object apply(Object input);
    }
}
