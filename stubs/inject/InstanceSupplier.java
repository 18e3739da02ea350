/*
 * Stand-in for a scrambled supplier interface (inject.InstanceSupplier): get returns the instance it
 * supplies; the member app.network.CrossProcessLock implements and calls.
 */
package inject;

public interface InstanceSupplier {

    Object get();
}
