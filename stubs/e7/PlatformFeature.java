/*
 * Stand-in for the Facebook SDK's dialog feature interface (scrambled name e7.PlatformFeature): the
 * intent action of a platform request and the protocol version it needs.
 */
package e7;

public interface PlatformFeature {
    String getAction();

    int getVersion();
}
