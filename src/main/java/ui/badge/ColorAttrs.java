/*
 * Integer identifiers for color attributes, all assigned in a static block so that none is a
 * compile-time constant copied into callers.
 */
package ui.badge;

public final class ColorAttrs {
    public static final int badgeShapeColor;
    public static final int badgeTextColor;
    public static final int colorAccent;
    public static final int titleTextColor;

    static {
        badgeShapeColor = 2130968680;
        badgeTextColor = 2130968682;
        colorAccent = 2130969034;
        titleTextColor = 2130970197;
    }
}
