/*
 * Stand-in for the image loader's scrambled loaded-resource type (resources.LoadedResource): get
 * returns the loaded object (a drawable, a bitmap).
 */
package resources;

public interface LoadedResource {

    Object get();
}
