/*
 * Stand-in for Play services' connection callbacks type (internal.ConnectionCallback), only passed
 * through to a service client. Play services is not served.
 */
package internal;

public interface ConnectionCallback {
}
