/*
 * Maps drawable names to fixed int identifiers held in public static final fields, so other code
 * can refer to an image by name and pass the int along. Most fields are compile-time constants,
 * which the Java compiler copies into every class that reads them. A few are blank finals that the
 * static block at the end fills in, so callers read those at run time, after this class has been
 * initialized. Values rise in declaration order with no repeats. There are no methods and no
 * mutable state, so no call order matters.
 */
package app.resources2;

public final class DrawableIds {
  /**
   * This initializer is a constant expression, so code elsewhere that reads the field compiles the
   * literal in directly. A changed number here reaches those callers only after they are
   * recompiled as well.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230761;
  public static final int abc_action_bar_item_background_material = 2131230762;
  public static final int abc_btn_borderless_material = 2131230763;
  public static final int abc_btn_check_material = 2131230764;
  /**
   * The numbering jumps from 2131230764 to 2131230766, so no field here holds 2131230765. An id
   * cannot be worked out by adding one to its neighbour's value.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230766;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230767;
  public static final int abc_btn_colored_material = 2131230768;
  public static final int abc_btn_default_mtrl_shape = 2131230769;
  public static final int abc_btn_radio_material = 2131230770;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230772;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230773;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230774;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230775;
  public static final int abc_cab_background_internal_bg = 2131230776;
  public static final int abc_cab_background_top_material = 2131230777;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230778;
  public static final int abc_control_background_material = 2131230779;
  public static final int abc_dialog_material_background = 2131230780;
  public static final int abc_edit_text_material = 2131230781;
  public static final int abc_ic_ab_back_material = 2131230782;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230783;
  public static final int abc_ic_clear_material = 2131230784;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230785;
  public static final int abc_ic_go_search_api_material = 2131230786;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230788;
  public static final int abc_ic_menu_overflow_material = 2131230789;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230791;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230792;
  public static final int abc_ic_search_api_material = 2131230793;
  public static final int abc_ic_voice_search_api_material = 2131230794;
  public static final int abc_item_background_holo_dark = 2131230795;
  public static final int abc_item_background_holo_light = 2131230796;
  public static final int abc_list_divider_mtrl_alpha = 2131230798;
  public static final int abc_list_focused_holo = 2131230799;
  public static final int abc_list_longpressed_holo = 2131230800;
  public static final int abc_list_pressed_holo_dark = 2131230801;
  public static final int abc_list_pressed_holo_light = 2131230802;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230803;
  public static final int abc_list_selector_background_transition_holo_light = 2131230804;
  public static final int abc_list_selector_disabled_holo_dark = 2131230805;
  public static final int abc_list_selector_disabled_holo_light = 2131230806;
  public static final int abc_list_selector_holo_dark = 2131230807;
  public static final int abc_list_selector_holo_light = 2131230808;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230809;
  public static final int abc_popup_background_mtrl_mult = 2131230810;
  public static final int abc_ratingbar_indicator_material = 2131230811;
  public static final int abc_ratingbar_material = 2131230812;
  public static final int abc_ratingbar_small_material = 2131230813;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230814;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230817;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230818;
  public static final int abc_seekbar_thumb_material = 2131230819;
  public static final int abc_seekbar_tick_mark_material = 2131230820;
  public static final int abc_seekbar_track_material = 2131230821;
  public static final int abc_spinner_mtrl_am_alpha = 2131230822;
  public static final int abc_spinner_textfield_background_material = 2131230823;
  /**
   * Another gap in the numbering: 2131230823 is followed by 2131230826.
   */
  public static final int abc_switch_thumb_material = 2131230826;
  public static final int abc_switch_track_mtrl_alpha = 2131230827;
  public static final int abc_tab_indicator_material = 2131230828;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230829;
  public static final int abc_text_cursor_material = 2131230830;
  /**
   * Another gap: 2131230830 is followed by 2131230834.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230834;
  public static final int abc_textfield_default_mtrl_alpha = 2131230835;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230836;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230837;
  public static final int abc_textfield_search_material = 2131230838;
  public static final int abc_vector_test = 2131230839;
  /**
   * This is a blank final with no initializer, so it is not a compile-time constant and cannot
   * serve as a switch case label. Every read goes through the field and first triggers
   * initialization of this class, and the value comes from the static block below.
   */
  public static final int ic_check_white_48dp;
  public static final int ic_clear_white_48dp;
  public static final int ic_error_outline_white_48dp;
  /**
   * The ascending order holds across both kinds of field. ic_error_outline_white_48dp gets
   * 2131231018 in the static block, and this field follows it with 2131231065.
   */
  public static final int ic_info_outline_white_48dp = 2131231065;
  public static final int ic_warning_outline_white = 2131231184;
  public static final int ic_warning_white_48dp = 2131231185;
  public static final int notification_action_background = 2131231269;
  public static final int notification_bg = 2131231270;
  public static final int notification_bg_low = 2131231271;
  public static final int notification_bg_low_normal = 2131231272;
  public static final int notification_bg_low_pressed = 2131231273;
  public static final int notification_bg_normal = 2131231274;
  public static final int notification_bg_normal_pressed = 2131231275;
  public static final int notification_icon_background = 2131231276;
  public static final int notification_template_icon_bg = 2131231277;
  public static final int notification_template_icon_low_bg = 2131231278;
  public static final int notification_tile_bg = 2131231279;
  public static final int notify_panel_notification_icon_bg = 2131231280;
  /**
   * This uses the same blank-final form as the ic_ fields above. Its value, 2131231429, is
   * assigned in the static block and sits directly before tooltip_frame_dark's 2131231430.
   */
  public static final int toast_frame;
  public static final int tooltip_frame_dark = 2131231430;
  public static final int tooltip_frame_light = 2131231431;

  static {
    // This block runs once at class initialization, after the field initializers above. Java
    // requires each blank final to be assigned exactly once, so dropping or duplicating any
    // assignment here stops the class compiling.
    ic_check_white_48dp = 2131230987;
    ic_clear_white_48dp = 2131230990;
    ic_error_outline_white_48dp = 2131231018;
    // No assignment in this block reads another field, so the four lines could appear in any order
    // with the same result.
    toast_frame = 2131231429;
  }
}
