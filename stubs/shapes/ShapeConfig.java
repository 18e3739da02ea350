/*
 * Stand-in for a drawing library's shape settings, under the name the app's shape classes use; it
 * holds the one setting they read, the outline's stroke width in pixels.
 */
package shapes;

public class ShapeConfig {
    public float strokeWidth;
}
