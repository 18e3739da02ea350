/*
 * Stand-in for a library service type (app.services.Service) that only app.components.ServiceHolder
 * names, as a field nothing sets.
 */
package app.services;

public interface Service {
}
