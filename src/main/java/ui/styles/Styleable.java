/*
 * Groups attribute id arrays for four styleable views, each followed by int constants that give
 * one attribute's position in that array. A lookup pairs an array with one of its constants:
 * FloatingActionButton_backgroundTint is 2, so it selects the third entry of FloatingActionButton.
 * Each constant set runs from 0 to the array length minus one. Entry order and constant values
 * must stay in step, because moving an entry without renumbering shifts every later lookup.
 */
package ui.styles;

/**
 * Compiled resource wrappers
 */
public final class Styleable {
    /**
     * Holds 34 entries, matched by the constants numbered 0 to 33 below; the two leading entries
     * are the ones whose constants carry the android prefix.
     */
    public static final int[] FloatingActionButton={
            0x0101000e, 0x010100d4, 0x7f030064, 0x7f030065,
            0x7f030080, 0x7f0300c8, 0x7f0300c9, 0x7f0300ca,
            0x7f0300cb, 0x7f0300cc, 0x7f0300cd, 0x7f0300ce,
            0x7f0300cf, 0x7f0300d0, 0x7f0300d1, 0x7f030119,
            0x7f030135, 0x7f030136, 0x7f03014b, 0x7f030284,
            0x7f030296, 0x7f0302be, 0x7f0302bf, 0x7f0302c0,
            0x7f0302c1, 0x7f030320, 0x7f03032e, 0x7f030437,
            0x7f0304e9, 0x7f03050a, 0x7f03053f, 0x7f030547,
            0x7f030565, 0x7f030695
    };
    /**
     * The constants follow the array order, so each value equals the number of entries before its
     * attribute.
     */
    public static final int FloatingActionButton_android_enabled=0;
    public static final int FloatingActionButton_android_background=1;
    public static final int FloatingActionButton_backgroundTint=2;
    public static final int FloatingActionButton_backgroundTintMode=3;
    public static final int FloatingActionButton_borderWidth=4;
    public static final int FloatingActionButton_carbon_cornerCut=5;
    public static final int FloatingActionButton_carbon_cornerCutBottomEnd=6;
    public static final int FloatingActionButton_carbon_cornerCutBottomStart=7;
    public static final int FloatingActionButton_carbon_cornerCutTopEnd=8;
    public static final int FloatingActionButton_carbon_cornerCutTopStart=9;
    public static final int FloatingActionButton_carbon_cornerRadius=10;
    public static final int FloatingActionButton_carbon_cornerRadiusBottomEnd=11;
    public static final int FloatingActionButton_carbon_cornerRadiusBottomStart=12;
    public static final int FloatingActionButton_carbon_cornerRadiusTopEnd=13;
    public static final int FloatingActionButton_carbon_cornerRadiusTopStart=14;
    public static final int FloatingActionButton_carbon_menu=15;
    public static final int FloatingActionButton_carbon_stroke=16;
    public static final int FloatingActionButton_carbon_strokeWidth=17;
    public static final int FloatingActionButton_carbon_theme=18;
    public static final int FloatingActionButton_elevation=19;
    public static final int FloatingActionButton_ensureMinTouchTargetSize=20;
    public static final int FloatingActionButton_fabCustomSize=21;
    public static final int FloatingActionButton_fabSize=22;
    public static final int FloatingActionButton_fab_hideAnimation=23;
    public static final int FloatingActionButton_fab_showAnimation=24;
    public static final int FloatingActionButton_hideMotionSpec=25;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ=26;
    public static final int FloatingActionButton_maxImageSize=27;
    public static final int FloatingActionButton_pressedTranslationZ=28;
    public static final int FloatingActionButton_rippleColor=29;
    public static final int FloatingActionButton_shapeAppearance=30;
    public static final int FloatingActionButton_shapeAppearanceOverlay=31;
    public static final int FloatingActionButton_showMotionSpec=32;
    public static final int FloatingActionButton_useCompatPadding=33;
    /**
     * Five entries, indexed by the ReflowText constants 0 to 4.
     */
    public static final int[] ReflowText={
            0x7f03030d, 0x7f030435, 0x7f030442, 0x7f03059a, 0x7f03069c
    };
    /**
     * ReflowText_velocity at 4 is the last valid index; 5 would fall outside the array.
     */
    public static final int ReflowText_freezeFrame=0;
    public static final int ReflowText_maxDuration=1;
    public static final int ReflowText_minDuration=2;
    public static final int ReflowText_staggerDelay=3;
    public static final int ReflowText_velocity=4;
    /**
     * Twelve entries; the explicit int casts leave the values unchanged, since each already fits
     * in an int.
     */
    public static final int[] SlidingUpPanelLayout={
            (int )0x7f030686,(int )0x7f030687,(int )0x7f030688,(int )0x7f030689,
            (int )0x7f03068a,(int )0x7f03068b,(int )0x7f03068c,(int )0x7f03068d,
            (int )0x7f03068e,(int )0x7f03068f,(int )0x7f030690,(int )0x7f030691
    };
    /**
     * Indexes 0 to 11 cover every entry, one constant per attribute.
     */
    public static final int SlidingUpPanelLayout_umanoAnchorPoint=0;
    public static final int SlidingUpPanelLayout_umanoClipPanel=1;
    public static final int SlidingUpPanelLayout_umanoDragView=2;
    public static final int SlidingUpPanelLayout_umanoFadeColor=3;
    public static final int SlidingUpPanelLayout_umanoFlingVelocity=4;
    public static final int SlidingUpPanelLayout_umanoInitialState=5;
    public static final int SlidingUpPanelLayout_umanoOverlay=6;
    public static final int SlidingUpPanelLayout_umanoPanelHeight=7;
    public static final int SlidingUpPanelLayout_umanoParallaxOffset=8;
    public static final int SlidingUpPanelLayout_umanoScrollInterpolator=9;
    public static final int SlidingUpPanelLayout_umanoScrollableView=10;
    /**
     * The last index, 11, equals the array length minus one.
     */
    public static final int SlidingUpPanelLayout_umanoShadowHeight=11;


    /**
     * A single entry, so its only valid index is 0.
     */
    public static final int[] notification={
            (int )0x7f030487
    };
    public static final int notification_notification_icon=0;
}
