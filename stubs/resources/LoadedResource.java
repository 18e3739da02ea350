/*
 * Stand-in for Glide's loaded resource under its scrambled name (resources.LoadedResource): the real
 * com.bumptech.glide Resource, named as app.network.CrossProcessLock names it.
 */
package resources;

import com.bumptech.glide.load.engine.Resource;

public interface LoadedResource<Z> extends Resource<Z> {
}
