/*
 * Stand-in for a drawable backport library's styleable tables (scrambled name
 * app.animation.LayerDrawableStyleable): the platform attributes a <layer-list> and its <item>s
 * read, each table sorted by attribute id as obtainAttributes needs, and each index its
 * attribute's place in the sorted table.
 */
package app.animation;

import java.util.Arrays;

/**
 * Builds each table and index when the class initialises, by sorting the attribute ids and
 * binary-searching each one, so unlike the index fields of an aapt-generated R.styleable class
 * these are not compile-time constants and cannot serve as switch case labels, though each still
 * gives its attribute's position in the sorted table.
 */
public final class LayerDrawableStyleable {
    public static final int[] LayerDrawable = sorted(android.R.attr.opacity, android.R.attr.paddingTop,
            android.R.attr.paddingBottom, android.R.attr.paddingLeft, android.R.attr.paddingRight,
            android.R.attr.paddingStart, android.R.attr.paddingEnd, android.R.attr.autoMirrored,
            android.R.attr.paddingMode);
    public static final int LayerDrawable_android_opacity = index(LayerDrawable, android.R.attr.opacity);
    public static final int LayerDrawable_android_paddingTop = index(LayerDrawable, android.R.attr.paddingTop);
    public static final int LayerDrawable_android_paddingBottom = index(LayerDrawable, android.R.attr.paddingBottom);
    public static final int LayerDrawable_android_paddingLeft = index(LayerDrawable, android.R.attr.paddingLeft);
    public static final int LayerDrawable_android_paddingRight = index(LayerDrawable, android.R.attr.paddingRight);
    public static final int LayerDrawable_android_paddingStart = index(LayerDrawable, android.R.attr.paddingStart);
    public static final int LayerDrawable_android_paddingEnd = index(LayerDrawable, android.R.attr.paddingEnd);
    public static final int LayerDrawable_android_autoMirrored = index(LayerDrawable, android.R.attr.autoMirrored);
    public static final int LayerDrawable_android_paddingMode = index(LayerDrawable, android.R.attr.paddingMode);

    public static final int[] LayerDrawableItem = sorted(android.R.attr.left, android.R.attr.top,
            android.R.attr.right, android.R.attr.bottom, android.R.attr.start, android.R.attr.end,
            android.R.attr.width, android.R.attr.height, android.R.attr.gravity, android.R.attr.id,
            android.R.attr.drawable);
    public static final int LayerDrawableItem_android_left = index(LayerDrawableItem, android.R.attr.left);
    public static final int LayerDrawableItem_android_top = index(LayerDrawableItem, android.R.attr.top);
    public static final int LayerDrawableItem_android_right = index(LayerDrawableItem, android.R.attr.right);
    public static final int LayerDrawableItem_android_bottom = index(LayerDrawableItem, android.R.attr.bottom);
    public static final int LayerDrawableItem_android_start = index(LayerDrawableItem, android.R.attr.start);
    public static final int LayerDrawableItem_android_end = index(LayerDrawableItem, android.R.attr.end);
    public static final int LayerDrawableItem_android_width = index(LayerDrawableItem, android.R.attr.width);
    public static final int LayerDrawableItem_android_height = index(LayerDrawableItem, android.R.attr.height);
    public static final int LayerDrawableItem_android_gravity = index(LayerDrawableItem, android.R.attr.gravity);
    public static final int LayerDrawableItem_android_id = index(LayerDrawableItem, android.R.attr.id);
    public static final int LayerDrawableItem_android_drawable = index(LayerDrawableItem, android.R.attr.drawable);

    private LayerDrawableStyleable() {
    }

    private static int[] sorted(int... attrs) {
        Arrays.sort(attrs);
        return attrs;
    }

    private static int index(int[] table, int attr) {
        return Arrays.binarySearch(table, attr);
    }
}
