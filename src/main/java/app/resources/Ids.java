/*
 * Declares a flat table of public static final int identifiers. Most are compile-time constants,
 * so the compiler copies their values into any class that reads them, and such reads never
 * initialize Ids. Five of them, image_gallery, rl_comment_layout, rl_title_layout, tv_comment and
 * tv_indicator, are blank finals assigned in the static block at the end. They are not constant
 * expressions, so readers fetch them at run time, the first such read triggers class
 * initialization, and they cannot serve as switch case labels.
 */
package app.resources;

public final class Ids {
    /**
     * Classes already compiled against a constant like this keep its old inlined value after a
     * change here, until they are recompiled themselves.
     */
    public static final int action0 = 2131361846;

    public static final int action_bar = 2131361850;

    public static final int action_bar_activity_content = 2131361851;

    public static final int action_bar_container = 2131361852;

    public static final int action_bar_root = 2131361853;

    public static final int action_bar_spinner = 2131361854;

    public static final int action_bar_subtitle = 2131361855;

    public static final int action_bar_title = 2131361856;

    public static final int action_container = 2131361858;

    public static final int action_context_bar = 2131361859;

    public static final int action_divider = 2131361860;

    public static final int action_image = 2131361862;

    public static final int action_menu_divider = 2131361864;

    public static final int action_menu_presenter = 2131361865;

    public static final int action_mode_bar = 2131361866;

    public static final int action_mode_bar_stub = 2131361867;

    public static final int action_mode_close_button = 2131361868;

    public static final int action_text = 2131361871;

    public static final int actions = 2131361872;

    public static final int activity_chooser_view_content = 2131361873;

    public static final int add = 2131361874;

    public static final int alertTitle = 2131361888;

    public static final int always = 2131361895;

    public static final int beginning = 2131361942;

    public static final int bottom = 2131361971;

    public static final int buttonPanel = 2131361999;

    public static final int cancel_action = 2131362009;

    public static final int center = 2131362108;

    public static final int centerCrop = 2131362109;

    public static final int centerInside = 2131362114;

    public static final int checkbox = 2131362122;

    public static final int chronometer = 2131362125;

    public static final int collapseActionView = 2131362144;

    public static final int contentPanel = 2131362183;

    public static final int custom = 2131362198;

    public static final int customPanel = 2131362199;

    public static final int decor_content_parent = 2131362215;

    public static final int default_activity_button = 2131362216;

    public static final int disableHome = 2131362230;

    public static final int edit_query = 2131362258;

    public static final int end = 2131362270;

    public static final int end_padder = 2131362273;

    public static final int expand_activities_button = 2131362278;

    public static final int expanded_menu = 2131362284;

    public static final int fitCenter = 2131362320;

    public static final int fitEnd = 2131362321;

    public static final int fitStart = 2131362322;

    public static final int fitXY = 2131362324;

    public static final int focusCrop = 2131362329;

    public static final int home = 2131362377;

    public static final int homeAsUp = 2131362392;

    public static final int icon = 2131362425;

    public static final int icon_group = 2131362427;

    public static final int ifRoom = 2131362431;

    public static final int image = 2131362434;

    /**
     * Declared without a value; Java requires the static block to assign it exactly once, and the
     * class does not compile otherwise.
     */
    public static final int image_gallery;

    public static final int info = 2131362454;

    public static final int line1 = 2131362479;

    public static final int line3 = 2131362480;

    public static final int listMode = 2131362491;

    public static final int list_item = 2131362492;

    public static final int media_actions = 2131362538;

    public static final int middle = 2131362543;

    public static final int multiply = 2131362582;

    public static final int never = 2131362600;

    public static final int none = 2131362610;

    public static final int normal = 2131362611;

    public static final int notification_background = 2131362613;

    public static final int notification_main_column = 2131362614;

    public static final int notification_main_column_container = 2131362615;

    public static final int parentPanel = 2131362651;

    public static final int progress_circular = 2131362715;

    public static final int progress_horizontal = 2131362716;

    public static final int radio = 2131362724;

    public static final int right_icon = 2131362766;

    public static final int right_side = 2131362767;

    /**
     * Like image_gallery, this is not a compile-time constant, so a switch over ids cannot use it
     * as a case label, and code must compare it with if instead.
     */
    public static final int rl_comment_layout;

    /**
     * Assigned in the static block, so it has its value only once Ids has been initialized.
     */
    public static final int rl_title_layout;

    public static final int screen = 2131362792;

    public static final int scrollIndicatorDown = 2131362794;

    public static final int scrollIndicatorUp = 2131362795;

    public static final int scrollView = 2131362796;

    public static final int search_badge = 2131362802;

    public static final int search_bar = 2131362803;

    public static final int search_button = 2131362805;

    public static final int search_close_btn = 2131362806;

    public static final int search_edit_frame = 2131362807;

    public static final int search_go_btn = 2131362808;

    public static final int search_mag_icon = 2131362809;

    public static final int search_plate = 2131362810;

    public static final int search_src_text = 2131362811;

    public static final int search_voice_btn = 2131362825;

    public static final int select_dialog_listview = 2131362832;

    public static final int shortcut = 2131362845;

    public static final int showCustom = 2131362846;

    public static final int showHome = 2131362847;

    public static final int showTitle = 2131362849;

    public static final int spacer = 2131362866;

    public static final int split_action_bar = 2131362871;

    public static final int src_atop = 2131362876;

    public static final int src_in = 2131362877;

    public static final int src_over = 2131362878;

    public static final int status_bar_latest_event_content = 2131362891;

    public static final int submenuarrow = 2131362897;

    public static final int submit_area = 2131362900;

    public static final int tabMode = 2131362915;

    public static final int text = 2131362934;

    public static final int text2 = 2131362936;

    public static final int textSpacerNoButtons = 2131362938;

    public static final int textSpacerNoTitle = 2131362939;

    public static final int time = 2131362979;

    public static final int title = 2131362983;

    public static final int titleDividerNoCustom = 2131362984;

    public static final int title_template = 2131362986;

    public static final int top = 2131363004;

    public static final int topPanel = 2131363005;

    /**
     * Read through a field access at run time, so changing its value here reaches callers without
     * recompiling them, unlike the constants above.
     */
    public static final int tv_comment;

    /**
     * Last of the five fields filled in by the static block below.
     */
    public static final int tv_indicator;

    public static final int up = 2131363038;

    public static final int useLogo = 2131363039;

    public static final int withText = 2131363094;

    public static final int wrap_content = 2131363100;

    static {
        // None of these assignments reads another field, so their order here does not affect the
        // results.
        image_gallery = 2131362449;
        rl_comment_layout = 2131362769;
        rl_title_layout = 2131362770;
        tv_comment = 2131363031;
        tv_indicator = 2131363032;
    }
}
