package config;

/**
 * Settings a ServiceClient is made with; the app sets none.
 */
public final class ClientConfig {
}
