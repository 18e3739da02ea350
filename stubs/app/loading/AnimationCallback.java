/*
 * Stand-in for a drawing library's alpha-aware drawable contract (scrambled name
 * app.loading.AnimationCallback): a drawable whose alpha can be read back.
 */
package app.loading;

public interface AnimationCallback {
    int getAlpha();
}
