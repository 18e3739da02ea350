/*
 * Stand-in for Play services' client settings (client.ClientConfig), passed through to a service
 * client; it carries nothing the app reads. Play services is not served.
 */
package client;

public class ClientConfig {
}
