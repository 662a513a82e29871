/*
 * Maps drawable names to fixed int ids, with one public static final constant per name and no
 * methods or other state. Every initializer is an int literal, so each field is a compile-time
 * constant that the Java compiler copies into any class that reads it. Changing a value here does
 * not reach already compiled callers until they are rebuilt. The values rise strictly from top to
 * bottom, so no two names share an id, but they leave gaps, so an id cannot be found by counting
 * from a neighbour.
 */
package app.resources5;

/**
 * Declared final so it cannot be subclassed; with no constructor written, Java supplies a public
 * no-argument one, but an instance would carry nothing because every field is static.
 */
public final class DrawableIds {
  /**
   * Lowest value in the class; every later constant is larger, up to 2131232736 on the last field,
   * so the difference of any two ids here fits easily in an int.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131231357;
  public static final int abc_action_bar_item_background_material = 2131231358;
  public static final int abc_btn_borderless_material = 2131231359;
  public static final int abc_btn_check_material = 2131231360;
  /**
   * The plain check-box id is 2131231360 and this one is 2131231361, one apart, but that adjacency
   * is only true of these values: code that wants this variant must read this field rather than
   * add one to the plain id.
   */
  public static final int abc_btn_check_material_anim = 2131231361;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131231362;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131231363;
  public static final int abc_btn_colored_material = 2131231364;
  public static final int abc_btn_default_mtrl_shape = 2131231365;
  public static final int abc_btn_radio_material = 2131231366;
  public static final int abc_btn_radio_material_anim = 2131231367;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131231368;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131231369;
  /**
   * The names end in 00001 and 00012, yet the ids are 2131231370 and 2131231371, one apart, so the
   * number inside a name says nothing about its id.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231370;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231371;
  /**
   * Because each field is a compile-time constant and all values differ, any set of these
   * constants can be case labels in one switch statement without a duplicate-label error.
   */
  public static final int abc_cab_background_internal_bg = 2131231372;
  public static final int abc_cab_background_top_material = 2131231373;
  public static final int abc_cab_background_top_mtrl_alpha = 2131231374;
  public static final int abc_control_background_material = 2131231375;
  public static final int abc_dialog_material_background = 2131231376;
  public static final int abc_edit_text_material = 2131231377;
  public static final int abc_ic_ab_back_material = 2131231378;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131231379;
  public static final int abc_ic_clear_material = 2131231380;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231381;
  public static final int abc_ic_go_search_api_material = 2131231382;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231383;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131231384;
  public static final int abc_ic_menu_overflow_material = 2131231385;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231386;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231387;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131231388;
  public static final int abc_ic_search_api_material = 2131231389;
  public static final int abc_ic_voice_search_api_material = 2131231390;
  public static final int abc_item_background_holo_dark = 2131231391;
  public static final int abc_item_background_holo_light = 2131231392;
  public static final int abc_list_divider_material = 2131231393;
  public static final int abc_list_divider_mtrl_alpha = 2131231394;
  public static final int abc_list_focused_holo = 2131231395;
  public static final int abc_list_longpressed_holo = 2131231396;
  public static final int abc_list_pressed_holo_dark = 2131231397;
  public static final int abc_list_pressed_holo_light = 2131231398;
  public static final int abc_list_selector_background_transition_holo_dark = 2131231399;
  public static final int abc_list_selector_background_transition_holo_light = 2131231400;
  public static final int abc_list_selector_disabled_holo_dark = 2131231401;
  public static final int abc_list_selector_disabled_holo_light = 2131231402;
  public static final int abc_list_selector_holo_dark = 2131231403;
  public static final int abc_list_selector_holo_light = 2131231404;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231405;
  public static final int abc_popup_background_mtrl_mult = 2131231406;
  public static final int abc_ratingbar_indicator_material = 2131231407;
  public static final int abc_ratingbar_material = 2131231408;
  public static final int abc_ratingbar_small_material = 2131231409;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131231410;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231411;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231412;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131231413;
  public static final int abc_scrubber_track_mtrl_alpha = 2131231414;
  public static final int abc_seekbar_thumb_material = 2131231415;
  public static final int abc_seekbar_tick_mark_material = 2131231416;
  public static final int abc_seekbar_track_material = 2131231417;
  public static final int abc_spinner_mtrl_am_alpha = 2131231418;
  public static final int abc_spinner_textfield_background_material = 2131231419;
  /**
   * The value jumps from 2131231419 on the line above to 2131231422 here, a step of three, which
   * is why ids must be read from their fields and never computed from a neighbour.
   */
  public static final int abc_switch_thumb_material = 2131231422;
  public static final int abc_switch_track_mtrl_alpha = 2131231423;
  public static final int abc_tab_indicator_material = 2131231424;
  public static final int abc_tab_indicator_mtrl_alpha = 2131231425;
  public static final int abc_text_cursor_material = 2131231426;
  /**
   * Another gap: 2131231426 above, 2131231430 here, a step of four.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131231430;
  public static final int abc_textfield_default_mtrl_alpha = 2131231431;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131231432;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131231433;
  public static final int abc_textfield_search_material = 2131231434;
  public static final int abc_vector_test = 2131231435;
  /**
   * Steps from 2131231435 to 2131231451; the two password constants then sit one apart.
   */
  public static final int avd_hide_password = 2131231451;
  public static final int avd_show_password = 2131231452;
  /**
   * Fourteen ids follow without a gap, 2131231478 through 2131231491, one per line in this prefix
   * group.
   */
  public static final int belvedere_fam_icon_add = 2131231478;
  public static final int belvedere_fam_icon_add_file = 2131231479;
  public static final int belvedere_fam_icon_close = 2131231480;
  public static final int belvedere_fam_icon_send = 2131231481;
  public static final int belvedere_ic_camera = 2131231482;
  public static final int belvedere_ic_camera_black = 2131231483;
  public static final int belvedere_ic_check_bg = 2131231484;
  public static final int belvedere_ic_check_circle = 2131231485;
  public static final int belvedere_ic_close = 2131231486;
  public static final int belvedere_ic_collections = 2131231487;
  public static final int belvedere_ic_file = 2131231488;
  public static final int belvedere_ic_image = 2131231489;
  public static final int belvedere_round_corner_background = 2131231490;
  public static final int belvedere_toolbar_shadow = 2131231491;
  /**
   * Checked and unchecked states and the two transitions between them are four separate ids,
   * 2131231522 to 2131231525, so choosing a state means choosing a field.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231522;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231523;
  public static final int btn_checkbox_unchecked_mtrl = 2131231524;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231525;
  /**
   * Repeats the check-box layout for radio buttons: off, off-to-on, on, on-to-off, ids 2131231555
   * to 2131231558.
   */
  public static final int btn_radio_off_mtrl = 2131231555;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231556;
  public static final int btn_radio_on_mtrl = 2131231557;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231558;
  /**
   * Jump of 88, from 2131231558 to 2131231646.
   */
  public static final int design_fab_background = 2131231646;
  public static final int design_ic_visibility = 2131231647;
  public static final int design_ic_visibility_off = 2131231648;
  public static final int design_password_eye = 2131231649;
  public static final int design_snackbar_background = 2131231650;
  /**
   * These ids are far apart: 2131231883, then 2131231953 on the next line, then 2131231983, steps
   * of 70 and 30.
   */
  public static final int ic_clock_black_24dp = 2131231883;
  public static final int ic_keyboard_black_24dp = 2131231953;
  public static final int ic_mtrl_checked_circle = 2131231983;
  public static final int ic_mtrl_chip_checked_black = 2131231984;
  public static final int ic_mtrl_chip_checked_circle = 2131231985;
  public static final int ic_mtrl_chip_close_circle = 2131231986;
  /**
   * Ten ids without a gap, 2131232200 through 2131232209.
   */
  public static final int material_cursor_drawable = 2131232200;
  public static final int material_ic_calendar_black_24dp = 2131232201;
  public static final int material_ic_clear_black_24dp = 2131232202;
  public static final int material_ic_edit_black_24dp = 2131232203;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232204;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232205;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232206;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232207;
  public static final int material_ic_menu_arrow_down_black_24dp = 2131232208;
  public static final int material_ic_menu_arrow_up_black_24dp = 2131232209;
  /**
   * Within this prefix the values run 2131232411 to 2131232415, then skip to 2131232419 and to
   * 2131232421, and jump to 2131232436 for the tabs indicator.
   */
  public static final int mtrl_dialog_background = 2131232411;
  public static final int mtrl_dropdown_arrow = 2131232412;
  public static final int mtrl_ic_arrow_drop_down = 2131232413;
  public static final int mtrl_ic_arrow_drop_up = 2131232414;
  public static final int mtrl_ic_cancel = 2131232415;
  public static final int mtrl_ic_error = 2131232419;
  public static final int mtrl_navigation_bar_item_background = 2131232421;
  public static final int mtrl_popupmenu_background = 2131232422;
  public static final int mtrl_tabs_default_indicator = 2131232436;
  public static final int navigation_empty_icon = 2131232439;
  /**
   * Values run without a gap from 2131232450 to 2131232456, then skip to 2131232458 and again to
   * 2131232461.
   */
  public static final int notification_action_background = 2131232450;
  public static final int notification_bg = 2131232451;
  public static final int notification_bg_low = 2131232452;
  public static final int notification_bg_low_normal = 2131232453;
  public static final int notification_bg_low_pressed = 2131232454;
  public static final int notification_bg_normal = 2131232455;
  public static final int notification_bg_normal_pressed = 2131232456;
  public static final int notification_icon_background = 2131232458;
  public static final int notification_template_icon_bg = 2131232461;
  public static final int notification_template_icon_low_bg = 2131232462;
  public static final int notification_tile_bg = 2131232463;
  public static final int notify_panel_notification_icon_bg = 2131232464;
  /**
   * Dark and light variants are separate ids, 2131232635 and 2131232636.
   */
  public static final int tooltip_frame_dark = 2131232635;
  public static final int tooltip_frame_light = 2131232636;
  public static final int zg_toolbar_shadow = 2131232667;
  /**
   * Ids in this prefix jump from 2131232678 on the thumb icons to 2131232699 on the toolbar search
   * icon.
   */
  public static final int zs_create_ticket_fab = 2131232669;
  public static final int zs_help_conversations_icon_dark = 2131232670;
  public static final int zs_help_conversations_icon_light = 2131232671;
  public static final int zs_help_ic_expand_more = 2131232672;
  public static final int zs_help_ic_expand_more_black_24dp = 2131232673;
  public static final int zs_help_ic_list_dark = 2131232674;
  public static final int zs_help_ic_list_light = 2131232675;
  public static final int zs_help_separator = 2131232676;
  public static final int zs_ic_thumb_down = 2131232677;
  public static final int zs_ic_thumb_up = 2131232678;
  /**
   * The three toolbar search ids and three vote-button ids run without a gap from 2131232699 to
   * 2131232704.
   */
  public static final int zs_toolbar_search_icon = 2131232699;
  public static final int zs_toolbar_search_icon_disabled = 2131232700;
  public static final int zs_toolbar_search_selector = 2131232701;
  public static final int zs_vote_button_disabled_shadow = 2131232702;
  public static final int zs_vote_button_enabled_shadow = 2131232703;
  public static final int zs_vote_button_shadow_selector = 2131232704;
  /**
   * Thirty-one ids without a gap, 2131232706 through 2131232736, one per line to the end of the
   * class.
   */
  public static final int zui_avatar_bot_default = 2131232706;
  public static final int zui_avd_typing_indicator = 2131232707;
  public static final int zui_background_agent_cell = 2131232708;
  public static final int zui_background_attachments_indicator_counter = 2131232709;
  public static final int zui_background_cell_errored = 2131232710;
  public static final int zui_background_cell_file = 2131232711;
  public static final int zui_background_cell_options_content = 2131232712;
  public static final int zui_background_cell_options_footer = 2131232713;
  public static final int zui_background_composer_disabled = 2131232714;
  public static final int zui_background_composer_inactive = 2131232715;
  public static final int zui_background_composer_pressed = 2131232716;
  public static final int zui_background_composer_selected = 2131232717;
  public static final int zui_background_end_user_cell = 2131232718;
  public static final int zui_background_progressbar = 2131232719;
  public static final int zui_background_response_option = 2131232720;
  public static final int zui_background_response_option_selected = 2131232721;
  public static final int zui_background_supplementary_label = 2131232722;
  public static final int zui_background_typing_indicator_dot = 2131232723;
  public static final int zui_cell_option_background = 2131232724;
  public static final int zui_composer = 2131232725;
  public static final int zui_ic_article = 2131232726;
  public static final int zui_ic_attach_file = 2131232727;
  public static final int zui_ic_back = 2131232728;
  public static final int zui_ic_default_avatar_16 = 2131232729;
  public static final int zui_ic_insert_drive_file = 2131232730;
  public static final int zui_ic_send = 2131232731;
  public static final int zui_ic_status_fail = 2131232732;
  public static final int zui_ic_status_pending = 2131232733;
  public static final int zui_ic_status_sent = 2131232734;
  public static final int zui_shadow_toolbar = 2131232735;
  /**
   * Highest id in the class; a constant added after it with a larger value keeps the ascending
   * order the rest of the class follows.
   */
  public static final int zui_view_stacked_response_options_divider = 2131232736;
}
