/*
 * Stand-in for Play services' connection-failed listener type (internal.ConnectionFailedListener),
 * only passed through to a service client. Play services is not served.
 */
package internal;

public interface ConnectionFailedListener {
}
