/*
 * Holds an AppContext together with a Repository built from it; the constructor leaves the mutable
 * service field null.
 */
package app.components;

import app.core.AppContext;
import app.repository.Repository;
import app.services.Service;

public final class ServiceHolder {
	public final Repository repository;

	public interface Marker {}

public final AppContext context;
public ServiceHolder(AppContext c) {
this.repository = new Repository(this.context = c);
	}
	public Service service;
}
