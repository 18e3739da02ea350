/*
 * Gives each view or layout-option name a fixed int identifier in a public static final field,
 * which lookup code can pass around by name. All fields except toast_icon and toast_text are
 * compile-time constants that the compiler inlines into the classes that read them. Those two are
 * blank finals that the static block sets when the class initializes. Values ascend in declaration
 * order and no two fields share one.
 */
package app.resources2;

public final class ViewIds {
  /**
   * Because this initializer is a constant expression, the field is usable as a switch case label
   * and is copied into readers at compile time. Renumbering it therefore takes effect only in
   * dependants that are recompiled.
   */
  public static final int action_bar = 2131361850;
  public static final int action_bar_activity_content = 2131361851;
  public static final int action_bar_container = 2131361852;
  public static final int action_bar_root = 2131361853;
  public static final int action_bar_spinner = 2131361854;
  public static final int action_bar_subtitle = 2131361855;
  public static final int action_bar_title = 2131361856;
  /**
   * The numbering skips from 2131361856 to 2131361858, so 2131361857 belongs to no field in this
   * class.
   */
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
  /**
   * Names such as add, multiply, src_atop, src_in and src_over share one numbering with the view
   * names. The class treats every entry alike as a plain int, with no grouping by kind.
   */
  public static final int add = 2131361874;
  public static final int alertTitle = 2131361888;
  public static final int async = 2131361919;
  public static final int blocking = 2131361945;
  public static final int buttonPanel = 2131361999;
  public static final int checkbox = 2131362122;
  public static final int chronometer = 2131362125;
  public static final int contentPanel = 2131362183;
  public static final int custom = 2131362198;
  public static final int customPanel = 2131362199;
  public static final int decor_content_parent = 2131362215;
  public static final int default_activity_button = 2131362216;
  public static final int edit_query = 2131362258;
  public static final int expand_activities_button = 2131362278;
  public static final int expanded_menu = 2131362284;
  public static final int forever = 2131362334;
  public static final int home = 2131362377;
  public static final int icon = 2131362425;
  public static final int icon_group = 2131362427;
  public static final int image = 2131362434;
  public static final int info = 2131362454;
  public static final int italic = 2131362465;
  /**
   * line1 (2131362479) and line3 (2131362480) are consecutive even though their names skip a
   * digit. Numbering follows declaration order, not name suffixes.
   */
  public static final int line1 = 2131362479;
  public static final int line3 = 2131362480;
  public static final int listMode = 2131362491;
  public static final int list_item = 2131362492;
  public static final int message = 2131362539;
  public static final int multiply = 2131362582;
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
  public static final int spacer = 2131362866;
  public static final int split_action_bar = 2131362871;
  public static final int src_atop = 2131362876;
  public static final int src_in = 2131362877;
  public static final int src_over = 2131362878;
  public static final int submenuarrow = 2131362897;
  public static final int submit_area = 2131362900;
  public static final int tabMode = 2131362915;
  public static final int tag_transition_group = 2131362926;
  public static final int text = 2131362934;
  public static final int text2 = 2131362936;
  public static final int textSpacerNoButtons = 2131362938;
  public static final int textSpacerNoTitle = 2131362939;
  public static final int time = 2131362979;
  public static final int title = 2131362983;
  public static final int titleDividerNoCustom = 2131362984;
  public static final int title_template = 2131362986;
  /**
   * This is a blank final set in the static block, so it is not a constant expression. A switch on
   * a view id cannot use toast_icon as a case label, while toast_root can. The three toast fields
   * still take consecutive values: 2131362996, 2131362997 and 2131362998.
   */
  public static final int toast_icon;
  public static final int toast_root = 2131362997;
  public static final int toast_text;
  public static final int topPanel = 2131363005;
  public static final int uniform = 2131363035;
  public static final int up = 2131363038;
  /**
   * This is the last and highest value in the class, 2131363100, which keeps the ascending order
   * up to the end.
   */
  public static final int wrap_content = 2131363100;

  static {
    // This block runs once at class initialization and assigns each blank final exactly once.
    // Reading toast_icon or toast_text from another class forces this block to run first. Reading
    // a constant such as toast_root does not initialize the class, because its value is already
    // inlined.
    toast_icon = 2131362996;
    toast_text = 2131362998;
  }
}
