/*
 * Holds fixed integer identifiers for attributes as public static final int fields that other code
 * reads by name.
 */
package ui.attrs;

public final class Attributes {
    public static final int alpha = 2130968638;
    public static final int drawerLayoutStyle;
    public static final int elevation = 2130969220;
    public static final int font = 2130969332;
    public static final int fontProviderAuthority = 2130969335;
    public static final int fontProviderCerts = 2130969336;
    public static final int fontProviderFetchStrategy = 2130969337;
    public static final int fontProviderFetchTimeout = 2130969338;
    public static final int fontProviderPackage = 2130969339;
    public static final int fontProviderQuery = 2130969340;
    public static final int fontStyle = 2130969342;
    public static final int fontVariationSettings = 2130969343;
    public static final int fontWeight = 2130969344;
    public static final int ttcIndex = 2130970236;

    static {
        // Assigned here rather than at the declaration, so drawerLayoutStyle is not a constant
        // expression and is read from this class at run time instead of being copied into callers.
        drawerLayoutStyle = 2130969205;
    }
}
