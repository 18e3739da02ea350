package network;

import config.ClientConfig;

/**
 * A client made of its settings and the factory that creates its services.
 */
public final class ServiceClient {
    public final ClientConfig config;
    public final Services.Factory factory;

    public ServiceClient(ClientConfig config, Services.Factory factory) {
        this.config = config;
        this.factory = factory;
    }
}
