/*
 * Integer identifiers for the badge shape and text colors, set when the class initializes.
 */
package ui.badge;

public final class BadgeColorRes {
    public static final int badgeShapeColor;
    public static final int badgeTextColor;

    static {
        badgeShapeColor = 2131099687;
        badgeTextColor = 2131099688;
    }
}
