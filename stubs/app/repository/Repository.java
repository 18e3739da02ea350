/*
 * Stand-in for a library repository type (app.repository.Repository) that only
 * app.components.ServiceHolder builds, from its context, which it keeps.
 */
package app.repository;

import app.core.AppContext;

public class Repository {
    public final AppContext context;

    public Repository(AppContext context) {
        this.context = context;
    }
}
