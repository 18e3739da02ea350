/*
 * Attribute ids for a circular image view, with index constants giving each attribute's position
 * in the CircleImageView array; border_width is 2, so it refers to the third entry.
 */
package app.attrs;

 public final class CircleImageStyleable {

    public static final int CircleImageView_civ_border_color = 0;

    public static final int CircleImageView_civ_border_overlay = 1;

    public static final int CircleImageView_civ_border_width = 2;

    public static final int CircleImageView_civ_circle_background_color = 3;

    public static final int CircleImageView_civ_fill_color = 4;


      public static final int[] CircleImageView = new int[] {
            2130969000,
            2130969001,
            2130969002,
            2130969003,
            2130969004
    };
}
