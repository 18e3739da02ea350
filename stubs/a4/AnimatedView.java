/*
 * Stand-in for a UI library's animated-view contract (scrambled name a4.AnimatedView), implemented by
 * views that redraw on each animation frame.
 */
package a4;

public interface AnimatedView {
}
