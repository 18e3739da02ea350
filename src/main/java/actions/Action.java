/*
 * Creates a new instance each time it is asked; the view-model factories hold one.
 */
package actions;

public interface Action<T> {
    T createInstance();
}
