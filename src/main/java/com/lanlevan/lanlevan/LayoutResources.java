/*
 * Holds a table of named int constants in one final class with no methods. Fields given a value
 * where declared are compile-time constants, which Java copies into reading code and allows as
 * switch case labels. The rest are blank finals filled in by the static initializer, so readers
 * load them at run time, and the first such read initializes the class. Across all entries the
 * values rise strictly in declaration order, so no two fields share a value.
 */
package com.lanlevan.lanlevan;

public final class LayoutResources {
  /**
   * Blank final whose value 2131558428 is assigned in the static block, so it cannot serve as a
   * switch case label or annotation value, unlike activity_feed_skeleton_loader_list_item below.
   */
  public static final int activity_auth;

  /**
   * Constant expression: other classes hold a copy of 2131558429, so a change here reaches them
   * only when they are recompiled.
   */
  public static final int activity_feed_skeleton_loader_list_item = 2131558429;

  public static final int activity_main;

  public static final int activity_splash;

  public static final int activity_web;

  /**
   * Sits after a gap: the previous value is activity_web's 2131558432 and the next is
   * compose_snackbar's 2131558761.
   */
  public static final int coach_mark = 2131558665;

  public static final int compose_snackbar;

  public static final int contact_preference_list_item = 2131558762;

  /**
   * 2131558781 and the next field's 2131558782 follow contact_preference_list_item's inline
   * 2131558762 after a gap.
   */
  public static final int device_verification_compact_list_item;

  public static final int device_verification_expanded_list_item;

  public static final int dialog_basic_list_layout;

  public static final int dialog_basic_list_layout_nopadding;

  public static final int dialog_dimmed_background;

  public static final int dialog_dimmed_background_nopadding;

  public static final int fetch_auto_complete_text_list_item;

  public static final int fetch_button_list_item;

  public static final int fetch_checkbox_list_item;

  public static final int fetch_edit_text_list_item;

  /**
   * Declared before fetch_icon_widget and numbered one lower (2131558802 versus 2131558803), so
   * the numbering follows declaration order, not alphabetical order.
   */
  public static final int fetch_pelmedor_widget;

  public static final int fetch_icon_widget;

  public static final int fetch_loading_list_item;

  public static final int fetch_point_camera_widget;

  /**
   * 2131558806 falls between fetch_point_camera_widget (2131558805) and fetch_search_view
   * (2131558807), continuing the run that ends with fetch_text_list_item at 2131558808.
   */
  public static final int fetch_radio_selector_list_item = 2131558806;

  public static final int fetch_search_view = 2131558807;

  public static final int fetch_text_list_item;

  /**
   * Starts at 2131558809, directly after fetch_text_list_item's 2131558808.
   */
  public static final int fragment_basic_list_layout;

  public static final int fragment_basic_list_layout_nopadding;

  public static final int fragment_bottom_sheet_list_layout;

  public static final int fragment_camerax_recognizer;

  public static final int fragment_cold_start;

  /**
   * This field through fragment_dialog_notification_simple take 2131558814 to 2131558816 inline,
   * with static-block entries 2131558813 and 2131558817 on either side.
   */
  public static final int fragment_cold_start_media_controls = 2131558814;

  public static final int fragment_debug_destabalize = 2131558815;

  public static final int fragment_dialog_notification_simple = 2131558816;

  public static final int fragment_dialog_price_picker;

  public static final int fragment_digdog_debugging_configuration;

  public static final int fragment_environment_selection = 2131558819;

  public static final int fragment_help_center_articles_list;

  public static final int fragment_help_center_search_article_list;

  public static final int fragment_help_center_search_articles_holder;

  public static final int fragment_multiple_image_viewer;

  public static final int fragment_personal_record_leaderboards;

  public static final int fragment_receipt_changes_submitted;

  public static final int fragment_referral_code_entry_success;

  public static final int fragment_referral_view_pager;

  public static final int fragment_scantron_compose;

  public static final int fragment_single_image_viewer;

  public static final int fragment_social_hub;

  public static final int fragment_social_profile;

  /**
   * This field and fragment_string_list_dialog_item are inline at 2131558832 and 2131558833,
   * between the static-block values 2131558831 and 2131558834.
   */
  public static final int fragment_string_list_dialog = 2131558832;

  public static final int fragment_string_list_dialog_item = 2131558833;

  public static final int fragment_video_guide_player;

  public static final int fragment_video_guide_player_media_controls = 2131558835;

  public static final int friend_referral_widget_preview = 2131558836;

  /**
   * Jumps from friend_referral_widget_preview's 2131558836 to 2131558891, and the next field,
   * glance_outlined_button, jumps again to 2131559001.
   */
  public static final int glance_fetch_loading_layout = 2131558891;

  public static final int glance_outlined_button;

  public static final int image_list_item;

  public static final int image_list_item_full_width;

  public static final int layout_fetch_app_bar;

  public static final int layout_notification_points = 2131559148;

  public static final int layout_personal_record = 2131559149;

  public static final int layout_pull_up_chip = 2131559150;

  /**
   * layout_fetch_app_bar through this field take 2131559147 to 2131559151 with no gap, and the
   * next field continues at 2131559152.
   */
  public static final int layout_toolbar = 2131559151;

  public static final int leaderboard_pinned_current_user_rank_entry;

  public static final int list_item_add_friend_button;

  public static final int list_item_badge;

  public static final int list_item_basic_large;

  public static final int list_item_basic_large_with_description;

  /**
   * Shows the interleaving: list_item_basic_large_with_description gets 2131559156 in the static
   * block, this field gets 2131559157 inline, and list_item_chip_widget gets 2131559159 in the
   * static block again.
   */
  public static final int list_item_breadcrumb = 2131559157;

  public static final int list_item_chip = 2131559158;

  public static final int list_item_chip_widget;

  public static final int list_item_clubs_card;

  public static final int list_item_currency_input;

  public static final int list_item_debug_webcall;

  public static final int list_item_divider;

  public static final int list_item_dual_horizontal_text;

  public static final int list_item_dynamic_leaderboards_header = 2131559165;

  public static final int list_item_empty_spacing;

  public static final int list_item_error_state;

  public static final int list_item_fetch_card;

  public static final int list_item_fetch_play_cta = 2131559169;

  public static final int list_item_horiz_scroll;

  public static final int list_item_leaderboard_top_ranks_header;

  public static final int list_item_personal_record_leaderboard_entry;

  public static final int list_item_receipt_detail_cta = 2131559173;

  public static final int list_item_referral_history;

  public static final int list_item_setting_toggle = 2131559175;

  public static final int list_item_social_activity_feed;

  public static final int list_item_social_contact;

  public static final int list_item_social_find_friends_header;

  public static final int list_item_social_friend_entry;

  public static final int list_item_social_incoming_friend_request_carousel_card;

  public static final int list_item_social_my_contacts_header;

  public static final int list_item_social_outgoing_friend_request_carousel_card;

  public static final int list_item_social_profile_header;

  public static final int list_item_social_suggested_friend;

  public static final int list_item_social_suggested_friend_carousel_card;

  /**
   * Last of the consecutive list_item run at 2131559186; no_recent_receipts follows at 2131559242.
   */
  public static final int list_item_websocket_debug_event;

  public static final int no_recent_receipts = 2131559242;

  public static final int offer_widget;

  /**
   * 2131559259 lies between offer_widget's 2131559258 and
   * offer_widget_progress_bar_empty_segment's 2131559260; point_widget later skips 2131559264.
   */
  public static final int offer_widget_preview = 2131559259;

  public static final int offer_widget_progress_bar_empty_segment;

  public static final int offer_widget_progress_segment;

  public static final int offer_widget_row_item;

  public static final int offer_widget_spacer;

  public static final int point_widget;

  /**
   * The only entry between point_widget (2131559265) and social_item_card_image_text (2131559856).
   */
  public static final int receipt_detail_offer_unlocked_card = 2131559370;

  public static final int social_item_card_image_text;

  public static final int social_profile_tab_item;

  /**
   * Holds 2131559861; no field takes a value between social_profile_tab_item's 2131559857 and this
   * one.
   */
  public static final int widget_log_in_sign_up_content;

  public static final int widget_log_in_sign_up_content_compact_alt;

  static {
    // Runs once, when the class is initialized, and must assign each blank final exactly once;
    // omitting or repeating an assignment is a compile error. Each value keeps its field's place
    // in the ascending order, for example 2131558428 here sits just below the inline 2131558429.
    activity_auth = 2131558428;
    activity_main = 2131558430;
    activity_splash = 2131558431;
    activity_web = 2131558432;
    compose_snackbar = 2131558761;
    device_verification_compact_list_item = 2131558781;
    device_verification_expanded_list_item = 2131558782;
    dialog_basic_list_layout = 2131558783;
    dialog_basic_list_layout_nopadding = 2131558784;
    dialog_dimmed_background = 2131558785;
    dialog_dimmed_background_nopadding = 2131558786;
    fetch_auto_complete_text_list_item = 2131558798;
    fetch_button_list_item = 2131558799;
    fetch_checkbox_list_item = 2131558800;
    fetch_edit_text_list_item = 2131558801;
    fetch_pelmedor_widget = 2131558802;
    fetch_icon_widget = 2131558803;
    fetch_loading_list_item = 2131558804;
    fetch_point_camera_widget = 2131558805;
    fetch_text_list_item = 2131558808;
    fragment_basic_list_layout = 2131558809;
    fragment_basic_list_layout_nopadding = 2131558810;
    fragment_bottom_sheet_list_layout = 2131558811;
    fragment_camerax_recognizer = 2131558812;
    fragment_cold_start = 2131558813;
    fragment_dialog_price_picker = 2131558817;
    fragment_digdog_debugging_configuration = 2131558818;
    fragment_help_center_articles_list = 2131558820;
    fragment_help_center_search_article_list = 2131558821;
    fragment_help_center_search_articles_holder = 2131558822;
    fragment_multiple_image_viewer = 2131558823;
    fragment_personal_record_leaderboards = 2131558824;
    fragment_receipt_changes_submitted = 2131558825;
    fragment_referral_code_entry_success = 2131558826;
    fragment_referral_view_pager = 2131558827;
    fragment_scantron_compose = 2131558828;
    fragment_single_image_viewer = 2131558829;
    fragment_social_hub = 2131558830;
    fragment_social_profile = 2131558831;
    fragment_video_guide_player = 2131558834;
    glance_outlined_button = 2131559001;
    image_list_item = 2131559140;
    image_list_item_full_width = 2131559141;
    layout_fetch_app_bar = 2131559147;
    leaderboard_pinned_current_user_rank_entry = 2131559152;
    list_item_add_friend_button = 2131559153;
    list_item_badge = 2131559154;
    list_item_basic_large = 2131559155;
    list_item_basic_large_with_description = 2131559156;
    list_item_chip_widget = 2131559159;
    list_item_clubs_card = 2131559160;
    list_item_currency_input = 2131559161;
    list_item_debug_webcall = 2131559162;
    list_item_divider = 2131559163;
    list_item_dual_horizontal_text = 2131559164;
    list_item_empty_spacing = 2131559166;
    list_item_error_state = 2131559167;
    list_item_fetch_card = 2131559168;
    list_item_horiz_scroll = 2131559170;
    list_item_leaderboard_top_ranks_header = 2131559171;
    list_item_personal_record_leaderboard_entry = 2131559172;
    list_item_referral_history = 2131559174;
    list_item_social_activity_feed = 2131559176;
    list_item_social_contact = 2131559177;
    list_item_social_find_friends_header = 2131559178;
    list_item_social_friend_entry = 2131559179;
    list_item_social_incoming_friend_request_carousel_card = 2131559180;
    list_item_social_my_contacts_header = 2131559181;
    list_item_social_outgoing_friend_request_carousel_card = 2131559182;
    list_item_social_profile_header = 2131559183;
    list_item_social_suggested_friend = 2131559184;
    list_item_social_suggested_friend_carousel_card = 2131559185;
    list_item_websocket_debug_event = 2131559186;
    offer_widget = 2131559258;
    offer_widget_progress_bar_empty_segment = 2131559260;
    offer_widget_progress_segment = 2131559261;
    offer_widget_row_item = 2131559262;
    offer_widget_spacer = 2131559263;
    point_widget = 2131559265;
    social_item_card_image_text = 2131559856;
    social_profile_tab_item = 2131559857;
    widget_log_in_sign_up_content = 2131559861;
    // Highest value in the class, 2131559862, one above widget_log_in_sign_up_content.
    widget_log_in_sign_up_content_compact_alt = 2131559862;
  }
}
