/*
 * Builds one ServiceClient from a client config and a service factory when constructed, and
 * exposes it as a final field.
 */
package di;

import config.ClientConfig;
import network.ServiceClient;
import network.Services;

public final class ApiProvider {

    public final ServiceClient service;

    public ApiProvider(ClientConfig clientConfig, Services.Factory serviceFactory) {
        service = new ServiceClient(clientConfig, serviceFactory);
    }
}
