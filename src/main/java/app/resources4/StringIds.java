/*
 * Gives string-resource names int ids as public static final fields of a final class that has no
 * methods, so callers read a value such as StringIds.cancel directly, with no shared mutable state
 * and no call order. Each field gets its value in one of two ways: from the field of the same name
 * in R.string, imported from com.lanlevan.lanlevan, or from an int literal. The literals rise
 * strictly from top to bottom, from 2132017152 at the first field to 2132019861 near the end, and
 * in several places that numeric order, not the alphabet, decides where a name sits. A name
 * missing from R.string stops this class compiling, but a literal is never checked against
 * R.string.
 */
package app.resources4;

import com.lanlevan.lanlevan.R;

/*
 * String resource identifiers.
 */
public final class StringIds {
    /**
     * This static final field is set from an int literal, so it is a compile-time constant. javac
     * copies 2132017152 into each class that reads it, and reading it does not initialize
     * StringIds. If a literal changes, classes compiled against the old value keep that old value
     * until they are rebuilt. A field of this kind can also be used as a switch case label.
     */
    public static final int CCPA_accept_cta = 2132017152;
    /**
     * A field set from R.string has no number in this file. It is a compile-time constant only
     * when the R.string field is one; otherwise its value is read from R.string while StringIds is
     * initialized. Both sides use the same name, so if the R.string name changes, this line fails
     * to compile until the right-hand side matches again.
     */
    public static final int accept_friend_request = R.string.accept_friend_request;
    /**
     * The four account_conflict_dialog_ entries hold consecutive values, 2132017227 to 2132017230,
     * and account_location continues at 2132017231. The compiler does not link a literal to the
     * name beside it, so each literal stays right only while the id given to that resource name
     * stays the same.
     */
    public static final int account_conflict_dialog_login_cta = 2132017227;
    public static final int account_conflict_dialog_subtitle = 2132017228;
    public static final int account_conflict_dialog_support_cta = 2132017229;
    public static final int account_conflict_dialog_title = 2132017230;
    public static final int account_location = 2132017231;
    /**
     * account_location is 2132017231 and accounts is 2132017234, which leaves two values,
     * 2132017232 and 2132017233. Exactly two R.string-based fields sit between them here. That
     * match is only arithmetic, because their actual values come from R.string.
     */
    public static final int account_logout_question = R.string.account_logout_question;
    public static final int account_title = R.string.account_title;
    public static final int accounts = 2132017234;
    public static final int action_requirement_badge_text_amount = R.string.action_requirement_badge_text_amount;
    public static final int add = R.string.add;
    public static final int add_another_image = 2132017237;
    public static final int address_unit_hint = R.string.address_unit_hint;
    /**
     * add_another_image is 2132017237 and all is 2132017251, so 13 values lie between them, yet
     * only address_unit_hint is listed there. The fields in this class cover part of the numbered
     * range, not all of it.
     */
    public static final int all = 2132017251;
    public static final int all_brands_title = R.string.all_brands_title;
    public static final int all_receipts_brand_header_top = 2132017253;
    public static final int all_receipts_edit_discover_brands_btn = 2132017254;
    public static final int all_receipts_edit_hint_text = 2132017255;
    public static final int all_receipts_item_list_label = 2132017256;
    public static final int amazon_label = 2132017257;
    public static final int app_icon = 2132017259;
    public static final int app_name = 2132017260;
    public static final int app_update_ready_snackbar_body = R.string.app_update_ready_snackbar_body;
    public static final int app_update_snackbar_button = R.string.app_update_snackbar_button;
    public static final int app_update_start_toast = R.string.app_update_start_toast;
    /**
     * A literal among R.string-based neighbours is common throughout this class. Neither the
     * prefix nor the position of a field decides which kind it uses, so read the initializer
     * itself before assuming its value is set in this file.
     */
    public static final int ask_loc_background_button = 2132017267;
    public static final int ask_push_body = R.string.ask_push_body;
    public static final int ask_push_enable_button = R.string.ask_push_enable_button;
    public static final int ask_push_skip_button = R.string.ask_push_skip_button;
    public static final int ask_push_title = R.string.ask_push_title;
    public static final int auto_applied_promo_snackbar_message = R.string.auto_applied_promo_snackbar_message;
    public static final int auto_applied_referral_code_entry = 2132017275;
    public static final int auto_applied_referral_snackbar_message = R.string.auto_applied_referral_snackbar_message;
    public static final int back_button = R.string.back_button;
    public static final int back_icon_content_description = R.string.back_icon_content_description;
    public static final int barcode_scan_hint = 2132017279;
    public static final int barcode_scan_hint_not_found = 2132017280;
    public static final int barcode_scan_hint_not_found_short = R.string.barcode_scan_hint_not_found_short;
    /**
     * bbwc_done and bbwc_skip are adjacent at 2132017282 and 2132017283. The next literal,
     * blue_bar_description_text, jumps to 2132017303, leaving 19 values between them with no field
     * listed for any of them.
     */
    public static final int bbwc_done = 2132017282;
    public static final int bbwc_skip = 2132017283;
    public static final int blue_bar_description_text = 2132017303;
    public static final int bonus_point_referral = 2132017304;
    public static final int bonus_point_reward_redemption = 2132017305;
    public static final int bonus_section_header_description_label = R.string.bonus_section_header_description_label;
    public static final int bonus_section_header_label = R.string.bonus_section_header_label;
    public static final int boost_list_page_title = R.string.boost_list_page_title;
    public static final int boosts_tab_label = R.string.boosts_tab_label;
    public static final int bottom_sheet_language_selection_body = 2132017311;
    public static final int bottom_sheet_language_selection_subbody = 2132017312;
    /**
     * The five brand_category_ppd entries and brand_search_browse_all take six consecutive values,
     * 2132017318 to 2132017323.
     */
    public static final int brand_category_ppd = 2132017318;
    public static final int brand_category_ppd_expand_retract_content_description = 2132017319;
    public static final int brand_category_ppd_header = 2132017320;
    public static final int brand_category_ppd_header_old_model = 2132017321;
    public static final int brand_category_ppd_sub_header = 2132017322;
    public static final int brand_search_browse_all = 2132017323;
    /**
     * This R.string-based entry sits between brand_search_browse_all at 2132017323 and
     * brand_search_no_results at 2132017325, which leave the single value 2132017324 between them.
     */
    public static final int brand_search_browse_boost_brands = R.string.brand_search_browse_boost_brands;
    public static final int brand_search_no_results = 2132017325;
    public static final int brand_search_suggestion_no_results = 2132017326;
    public static final int brands_action_bar = 2132017327;
    public static final int brands_categories_header = 2132017328;
    public static final int brands_category_list_header = 2132017329;
    public static final int brands_help_title = 2132017330;
    public static final int brands_no_details = 2132017331;
    public static final int brands_percent_back_subtitle = 2132017332;
    public static final int brands_percent_back_subtitle_content_description = 2132017333;
    public static final int brands_search_hint = 2132017334;
    public static final int brands_see_more = 2132017335;
    public static final int brands_tab_label = R.string.brands_tab_label;
    public static final int brands_title = 2132017337;
    public static final int brands_view_all_btn = 2132017338;
    public static final int brought_to_you_by = 2132017339;
    public static final int browse_all_offers = R.string.browse_all_offers;
    public static final int browse_savings = 2132017341;
    /**
     * browse_savings is 2132017341 and this entry is 2132017363, so 21 values pass between them
     * with no field listed for any of them.
     */
    public static final int burndown_chip_icon_content_description = 2132017363;
    public static final int button_web_info_button_label = R.string.button_web_info_button_label;
    public static final int button_web_view_subtitle = R.string.button_web_view_subtitle;
    public static final int camera_flash_busy = R.string.camera_flash_busy;
    public static final int camera_flash_off = R.string.camera_flash_off;
    public static final int camera_flash_on = R.string.camera_flash_on;
    public static final int cancel = R.string.cancel;
    public static final int cancel_friend_request_confirmation = R.string.cancel_friend_request_confirmation;
    public static final int cancel_friend_request_dialog_title = R.string.cancel_friend_request_dialog_title;
    public static final int cancel_request_dialog_confirm_button = R.string.cancel_request_dialog_confirm_button;
    public static final int cancel_request_dialog_go_back_button = R.string.cancel_request_dialog_go_back_button;
    public static final int canceled_by_support_bottomsheet_body = R.string.canceled_by_support_bottomsheet_body;
    public static final int canceled_redemption_bottomsheet_body = R.string.canceled_redemption_bottomsheet_body;
    public static final int canceled_redemption_bottomsheet_button_label = R.string.canceled_redemption_bottomsheet_button_label;
    public static final int canceled_redemption_bottomsheet_title = R.string.canceled_redemption_bottomsheet_title;
    public static final int category_see_all = R.string.category_see_all;
    public static final int category_see_all_content_description = R.string.category_see_all_content_description;
    public static final int celebration_mute_content_description = R.string.celebration_mute_content_description;
    public static final int challenge_complete_points = R.string.challenge_complete_points;
    /**
     * challenge_complete_points, just above, comes from R.string. From challenge_date_range_format
     * at 2132017390 to challenge_list_sort_title at 2132017398, the ids run without a break across
     * nine fields.
     */
    public static final int challenge_date_range_format = 2132017390;
    public static final int challenge_dollar_progress = 2132017391;
    public static final int challenge_dollar_progress_compose = 2132017392;
    public static final int challenge_dollar_progress_offer_card = 2132017393;
    /**
     * The four numbered sort labels are consecutive, 2132017394 to 2132017397, and
     * challenge_list_sort_title follows at 2132017398. The digits in the names and the ids rise
     * together here, but each label is still a separate constant that has to be named on its own.
     */
    public static final int challenge_list_sort_1 = 2132017394;
    public static final int challenge_list_sort_2 = 2132017395;
    public static final int challenge_list_sort_3 = 2132017396;
    public static final int challenge_list_sort_4 = 2132017397;
    public static final int challenge_list_sort_title = 2132017398;
    /**
     * challenge_progress_complete sits between challenge_list_sort_title at 2132017398 and
     * challenge_quantity_progress at 2132017400, with one value between those two literals.
     */
    public static final int challenge_progress_complete = R.string.challenge_progress_complete;
    public static final int challenge_quantity_progress = 2132017400;
    public static final int challenge_quantity_progress_offer_card = 2132017401;
    public static final int challenge_quantity_progress_singular = 2132017402;
    public static final int challenge_quantity_progress_singular_offer_card = 2132017403;
    public static final int challenges_sort = 2132017404;
    public static final int change_phone_number = 2132017405;
    /**
     * The three change_to_spanish_bottom_fragment_ entries run body, button_text, title at
     * 2132017406 to 2132017408, so inside this prefix the numbers and the names agree.
     */
    public static final int change_to_spanish_bottom_fragment_body = 2132017406;
    public static final int change_to_spanish_bottom_fragment_button_text = 2132017407;
    public static final int change_to_spanish_bottom_fragment_title = 2132017408;
    /**
     * charged_offer_points_increase, at 2132017412, follows 2132017408 with three values between
     * them and no field for any of the three. The chart_ entries then continue without a gap from
     * 2132017413 to 2132017418.
     */
    public static final int charged_offer_points_increase = 2132017412;
    public static final int chart_sort_month_button_label = 2132017413;
    public static final int chart_sort_week_button_label = 2132017414;
    public static final int chart_sort_year_button_label = 2132017415;
    public static final int chart_summary_no_receipts = 2132017416;
    public static final int chart_summary_points_earned = 2132017417;
    public static final int chart_summary_total_spend = 2132017418;
    public static final int check_email_popup_content_description = R.string.check_email_popup_content_description;
    public static final int chip_preview_text = 2132017420;
    public static final int city_hint = R.string.city_hint;
    public static final int claim_ready_chip_icon_content_description = 2132017422;
    public static final int clear_debug_websocket_event_list = 2132017423;
    public static final int clear_search_text = 2132017424;
    public static final int clipboard_error = R.string.clipboard_error;
    public static final int close_bottom_sheet_content_description = R.string.close_bottom_sheet_content_description;
    public static final int close_content_description = 2132017428;
    public static final int cloud_about_title = R.string.cloud_about_title;
    public static final int cloud_backup_divider_label = R.string.cloud_backup_divider_label;
    public static final int cloud_backup_login_title = R.string.cloud_backup_login_title;
    public static final int cloud_location_consent_opt_in = R.string.cloud_location_consent_opt_in;
    public static final int cloud_location_title = R.string.cloud_location_title;
    public static final int cloud_name_title = R.string.cloud_name_title;
    public static final int cloud_notification_title = R.string.cloud_notification_title;
    public static final int cloud_onboarding_cta_label = R.string.cloud_onboarding_cta_label;
    public static final int cloud_referral_cta_label = R.string.cloud_referral_cta_label;
    public static final int cloud_referral_error = R.string.cloud_referral_error;
    public static final int cloud_referral_input_label = R.string.cloud_referral_input_label;
    public static final int cloud_referral_subtitle = R.string.cloud_referral_subtitle;
    public static final int cloud_referral_title = R.string.cloud_referral_title;
    public static final int cloud_verify_phone_subtitle = R.string.cloud_verify_phone_subtitle;
    public static final int cloud_verify_phone_title = R.string.cloud_verify_phone_title;
    public static final int club_logo_content_description = R.string.club_logo_content_description;
    public static final int clubs_calendar_dialog_cancel = R.string.clubs_calendar_dialog_cancel;
    public static final int clubs_calendar_dialog_save = R.string.clubs_calendar_dialog_save;
    /**
     * close_content_description is 2132017428 and clubs_discover_title is 2132017449. Between them
     * lie 20 values but 18 R.string-based fields, so the number of listed fields does not always
     * match the size of a gap.
     */
    public static final int clubs_discover_title = 2132017449;
    public static final int clubs_header = R.string.clubs_header;
    public static final int coachmark_tap_to_see_brands = 2132017451;
    public static final int code_clip_description = 2132017452;
    public static final int collapse_point_boost_exclusions = R.string.collapse_point_boost_exclusions;
    public static final int collapsed_state_description = R.string.collapsed_state_description;
    public static final int collection_error_button = R.string.collection_error_button;
    public static final int collection_error_screen_title = R.string.collection_error_screen_title;
    /**
     * The four R.string-based fields between code_clip_description at 2132017452 and
     * collection_in_progress_header at 2132017457 equal the four values 2132017453 to 2132017456.
     */
    public static final int collection_in_progress_header = 2132017457;
    public static final int collection_offer_sort_expiring_first = R.string.collection_offer_sort_expiring_first;
    public static final int collection_offer_sort_for_you = R.string.collection_offer_sort_for_you;
    public static final int collection_offer_sort_high_to_low = R.string.collection_offer_sort_high_to_low;
    public static final int collection_offer_sort_recent = R.string.collection_offer_sort_recent;
    public static final int collection_offers_count = R.string.collection_offers_count;
    public static final int collection_share_button_text = R.string.collection_share_button_text;
    public static final int collection_share_modal_text = R.string.collection_share_modal_text;
    public static final int collection_sort_bottom_sheet_title = R.string.collection_sort_bottom_sheet_title;
    /**
     * The eight collection_ fields set from R.string likewise match the eight values 2132017458 to
     * 2132017465, which lie between collection_in_progress_header and collections_title at
     * 2132017466.
     */
    public static final int collections_title = 2132017466;
    public static final int complete_profile_gender_title = R.string.complete_profile_gender_title;
    /**
     * complete_profile_referral_prompt, at 2132017510, comes 44 after collections_title at
     * 2132017466. The 43 values between them have only complete_profile_gender_title listed.
     */
    public static final int complete_profile_referral_prompt = 2132017510;
    public static final int confirm = R.string.confirm;
    public static final int congratulations = 2132017512;
    public static final int connect_galsavex = R.string.connect_galsavex;
    public static final int connect_label = 2132017514;
    public static final int connected_label = 2132017515;
    public static final int connection_lost_toast_body = R.string.connection_lost_toast_body;
    public static final int connection_lost_toast_title = R.string.connection_lost_toast_title;
    public static final int connection_regained_toast_title = R.string.connection_regained_toast_title;
    public static final int consent_denied = R.string.consent_denied;
    public static final int contact_support_intent_chooser = 2132017521;
    public static final int content_description_add_more_receipt_sections = 2132017522;
    public static final int content_description_camera_flash = 2132017523;
    public static final int content_description_close_button = R.string.content_description_close_button;
    public static final int content_description_fetch_play_error_icon = R.string.content_description_fetch_play_error_icon;
    public static final int content_description_fetch_play_settings_device_not_supported_icon = R.string.content_description_fetch_play_settings_device_not_supported_icon;
    public static final int content_description_fetch_play_settings_icon = R.string.content_description_fetch_play_settings_icon;
    public static final int content_description_invalid_input = R.string.content_description_invalid_input;
    /**
     * Five R.string-based content_description_ fields come before this one. They match the five
     * values 2132017524 to 2132017528 between content_description_camera_flash at 2132017523 and
     * this entry at 2132017529.
     */
    public static final int content_description_previous_receipt_scan = 2132017529;
    public static final int content_description_receipt_edge = 2132017530;
    public static final int content_description_scanned_receipt_image = R.string.content_description_scanned_receipt_image;
    public static final int content_description_scanning_help = 2132017532;
    public static final int content_description_submit = 2132017533;
    public static final int content_description_take_picture = R.string.content_description_take_picture;
    public static final int continue_label = 2132017535;
    public static final int correct_receipt_add_item_button = R.string.correct_receipt_add_item_button;
    public static final int correct_receipt_app_bar_label = R.string.correct_receipt_app_bar_label;
    public static final int correct_receipt_awaiting_review = R.string.correct_receipt_awaiting_review;
    public static final int correct_receipt_button_text = 2132017541;
    public static final int correct_receipt_choose_product = R.string.correct_receipt_choose_product;
    public static final int correct_receipt_confirm_item_price_button = 2132017543;
    public static final int correct_receipt_confirm_product_detail = R.string.correct_receipt_confirm_product_detail;
    /**
     * correct_receipt_days_remain and correct_receipt_days_remain_plural take adjacent ids,
     * 2132017545 and 2132017546. They are two independent constants; the plural is its own name,
     * not computed from the first.
     */
    public static final int correct_receipt_days_remain = 2132017545;
    public static final int correct_receipt_days_remain_plural = 2132017546;
    public static final int correct_receipt_edit_details_button = 2132017547;
    public static final int correct_receipt_edit_product_detail = 2132017548;
    public static final int correct_receipt_find_product = R.string.correct_receipt_find_product;
    public static final int correct_receipt_invalid_price = 2132017550;
    public static final int correct_receipt_per_item_price = R.string.correct_receipt_per_item_price;
    public static final int correct_receipt_rewards_groups_search_hint = R.string.correct_receipt_rewards_groups_search_hint;
    public static final int correct_receipt_scan_barcode = R.string.correct_receipt_scan_barcode;
    public static final int correct_receipt_select_product_button = 2132017554;
    public static final int correct_receipt_set_total_button = R.string.correct_receipt_set_total_button;
    public static final int correct_receipt_subtitle = R.string.correct_receipt_subtitle;
    public static final int correct_receipt_title = R.string.correct_receipt_title;
    public static final int counterfeit_receipt_alert_image = R.string.counterfeit_receipt_alert_image;
    public static final int counterfeit_receipt_education_body = R.string.counterfeit_receipt_education_body;
    public static final int counterfeit_receipt_education_primary_button_text = R.string.counterfeit_receipt_education_primary_button_text;
    public static final int counterfeit_receipt_education_title = R.string.counterfeit_receipt_education_title;
    public static final int create_account = 2132017562;
    public static final int create_password = 2132017563;
    public static final int currency_input_confirm = 2132017565;
    /**
     * The nine daily_reward_ literals starting here run 2132017566 to 2132017574 without a gap.
     * The three tooltip entries after them come from R.string.
     */
    public static final int daily_reward_claim_reward_less_than_a_minute = 2132017566;
    public static final int daily_reward_cta_claim_reward_text = 2132017567;
    public static final int daily_reward_cta_cooldown_text = 2132017568;
    public static final int daily_reward_cta_snap_to_play_bottom = 2132017569;
    public static final int daily_reward_cta_snap_to_play_top = 2132017570;
    public static final int daily_reward_play_buttom = 2132017571;
    public static final int daily_reward_pop_over_bottom = 2132017572;
    public static final int daily_reward_pop_over_top = 2132017573;
    public static final int daily_reward_receipt_detail_points = 2132017574;
    public static final int daily_reward_tooltip_remaining_time_text = R.string.daily_reward_tooltip_remaining_time_text;
    public static final int daily_reward_tooltip_sub_title = R.string.daily_reward_tooltip_sub_title;
    public static final int daily_reward_tooltip_title = R.string.daily_reward_tooltip_title;
    public static final int date_indicator = R.string.date_indicator;
    public static final int days = 2132017579;
    /**
     * From debug_access_token at 2132017580 to debug_websocket_event_list at 2132017663, every
     * field is a literal and each is one more than the field before it. That is 84 fields over 84
     * values, so the run has no unused number inside it.
     */
    public static final int debug_access_token = 2132017580;
    public static final int debug_auto_snap_timeout = 2132017581;
    public static final int debug_bottom_sheet_button = 2132017582;
    public static final int debug_bottom_sheet_button_toast = 2132017583;
    public static final int debug_bottom_sheet_input_icon_content_description = 2132017584;
    public static final int debug_bottom_sheet_input_label = 2132017585;
    public static final int debug_bottom_sheet_subtitle = 2132017586;
    public static final int debug_bottom_sheet_title = 2132017587;
    public static final int debug_bottom_sheet_view_model_cleared = 2132017588;
    public static final int debug_bottom_sheet_view_model_initialized = 2132017589;
    public static final int debug_celebrations_bottom_sheet_title = 2132017590;
    public static final int debug_celebrations_dynamic_content_bottom_sheet_title = 2132017591;
    public static final int debug_clear = 2132017592;
    public static final int debug_clear_cache = 2132017593;
    public static final int debug_clear_requests = 2132017594;
    public static final int debug_cycle_uncaught_exception_handler_semaphore = 2132017595;
    public static final int debug_destabilize = 2132017596;
    public static final int debug_dialog_message = 2132017597;
    public static final int debug_dialog_title = 2132017598;
    public static final int debug_digdog_debug_options = 2132017599;
    public static final int debug_digdog_enable_debugging = 2132017600;
    public static final int debug_digdog_lookback_days = 2132017601;
    public static final int debug_digdog_webview_content_debugging = 2132017602;
    public static final int debug_disable_websocket2_toasts = 2132017603;
    public static final int debug_disable_websocket_toasts = 2132017604;
    public static final int debug_disabled = 2132017605;
    public static final int debug_enable_websocket2_toasts = 2132017606;
    public static final int debug_enable_websocket_toasts = 2132017607;
    public static final int debug_enabled = 2132017608;
    /**
     * The debug_pelmedor_ entries, 2132017609 to 2132017611, come before debug_location_ at
     * 2132017612, even though "pelmedor" sorts after "location". The list follows the numbers
     * here, not the names.
     */
    public static final int debug_pelmedor_no_auth_state_credentials = 2132017609;
    public static final int debug_pelmedor_no_credentials = 2132017610;
    public static final int debug_pelmedor_no_providers = 2132017611;
    public static final int debug_location_authorization_status = 2132017612;
    public static final int debug_location_lat_empty = 2132017613;
    public static final int debug_location_lat_oor = 2132017614;
    public static final int debug_location_long_empty = 2132017615;
    public static final int debug_location_long_oor = 2132017616;
    public static final int debug_location_spoof_dialog_apply_button = 2132017617;
    public static final int debug_location_spoof_dialog_checkbox = 2132017618;
    public static final int debug_location_spoof_dialog_lat_edit_text = 2132017619;
    public static final int debug_location_spoof_dialog_long_edit_text = 2132017620;
    public static final int debug_location_spoof_dialog_title = 2132017621;
    public static final int debug_menu_blur_debug_title = 2132017622;
    public static final int debug_menu_celebrations = 2132017623;
    public static final int debug_menu_clear_downloaded_celebrations = 2132017624;
    public static final int debug_menu_compose = 2132017625;
    public static final int debug_menu_compose_bottom_sheet = 2132017626;
    public static final int debug_menu_daily_reward_title = 2132017627;
    public static final int debug_menu_display_downloaded_celebrations = 2132017628;
    public static final int debug_menu_display_random_celebration = 2132017629;
    public static final int debug_menu_force_sync_celebrations = 2132017630;
    public static final int debug_menu_receipt_creation_error_title = 2132017631;
    public static final int debug_menu_receipt_processor_subtitle = 2132017632;
    public static final int debug_menu_receipt_processor_title = 2132017633;
    public static final int debug_menu_recognizer_subtitle = 2132017634;
    public static final int debug_menu_recognizer_title = 2132017635;
    public static final int debug_menu_scan_ui_intro_video_disabled = 2132017636;
    public static final int debug_menu_scan_ui_reset_intro_video = 2132017637;
    public static final int debug_menu_scan_ui_reset_submission_count = 2132017638;
    public static final int debug_menu_scanx = 2132017639;
    public static final int debug_menu_set_dynamic_celebration_content = 2132017640;
    public static final int debug_menu_theia = 2132017641;
    public static final int debug_menu_theia_camerax_compose = 2132017642;
    public static final int debug_menu_toggle_auto_snap_debug = 2132017643;
    public static final int debug_menu_toggle_receipt_detection = 2132017644;
    public static final int debug_ml_model_bottom_sheet_title = 2132017645;
    public static final int debug_override_install_attributed_referral_code = 2132017646;
    public static final int debug_refresh_token = 2132017647;
    public static final int debug_reset_coach_marks = 2132017648;
    public static final int debug_reset_tips = 2132017649;
    public static final int debug_reset_tips_confirmation = 2132017650;
    public static final int debug_response_detail_collapsible_tab = 2132017651;
    public static final int debug_response_detail_searchable_tab = 2132017652;
    public static final int debug_save_environment = 2132017653;
    public static final int debug_screen_title = 2132017654;
    public static final int debug_select_environment = 2132017655;
    public static final int debug_semaphore = 2132017656;
    public static final int debug_send_email_network = 2132017657;
    public static final int debug_show_crashlytics_filters = 2132017658;
    public static final int debug_toggle_gateway = 2132017659;
    public static final int debug_trigger_non_fatal = 2132017660;
    public static final int debug_user_id = 2132017661;
    public static final int debug_view_install_attribution_info = 2132017662;
    public static final int debug_websocket_event_list = 2132017663;
    public static final int declined_redemption_bottomsheet_body = R.string.declined_redemption_bottomsheet_body;
    public static final int declined_redemption_bottomsheet_button_label = R.string.declined_redemption_bottomsheet_button_label;
    public static final int declined_redemption_bottomsheet_title = R.string.declined_redemption_bottomsheet_title;
    public static final int default_flydown_title = 2132017668;
    public static final int default_tab_empty_text = R.string.default_tab_empty_text;
    /**
     * The delay_explanation_ ids run body1, body2, header, title1, title2 from 2132017672 to
     * 2132017676, so the header entry falls between the bodies and the titles.
     */
    public static final int delay_explanation_body1 = 2132017672;
    public static final int delay_explanation_body2 = 2132017673;
    public static final int delay_explanation_header = 2132017674;
    public static final int delay_explanation_title1 = 2132017675;
    public static final int delay_explanation_title2 = 2132017676;
    public static final int demographics_location_update_content = 2132017677;
    public static final int demographics_location_update_title = 2132017678;
    public static final int demographics_region_information_unavailable = 2132017679;
    public static final int deprecated_body = R.string.deprecated_body;
    public static final int deprecated_title = R.string.deprecated_title;
    public static final int deprecated_update_button = R.string.deprecated_update_button;
    /**
     * The three device_verification_ entries hold 2132017684 to 2132017686 in an unbroken run.
     */
    public static final int device_verification_bottom_sheet_title = 2132017684;
    public static final int device_verification_edit_phone_cta = 2132017685;
    public static final int device_verification_redemption_title = 2132017686;
    public static final int devicestatus_button = R.string.devicestatus_button;
    public static final int devicestatus_contactSupport = R.string.devicestatus_contactSupport;
    public static final int devicestatus_emailSub = R.string.devicestatus_emailSub;
    public static final int devicestatus_emailTitle = R.string.devicestatus_emailTitle;
    public static final int devicestatus_email_placeholder_default = 2132017691;
    public static final int devicestatus_header = R.string.devicestatus_header;
    public static final int devicestatus_header_reward_view = R.string.devicestatus_header_reward_view;
    public static final int devicestatus_postSend = R.string.devicestatus_postSend;
    public static final int devicestatus_sentbutton = R.string.devicestatus_sentbutton;
    public static final int devicestatus_title = R.string.devicestatus_title;
    public static final int devicestatus_toastSub = R.string.devicestatus_toastSub;
    public static final int devicestatus_toastTitle = R.string.devicestatus_toastTitle;
    public static final int dialog_duplicate_default_message = R.string.dialog_duplicate_default_message;
    /**
     * This phone logout entry is a literal, 2132017700, while the dialog_duplicate_ entries around
     * it come from R.string.
     */
    public static final int dialog_duplicate_phone_logout_cta = 2132017700;
    public static final int dialog_duplicate_phone_title = R.string.dialog_duplicate_phone_title;
    public static final int dialog_duplicate_secondary_buttton = R.string.dialog_duplicate_secondary_buttton;
    public static final int dialog_duplicate_sso_logout_cta = R.string.dialog_duplicate_sso_logout_cta;
    public static final int digdog_webview_alert_dialog_message = R.string.digdog_webview_alert_dialog_message;
    public static final int discover_bonus_offer_title = 2132017705;
    public static final int discover_boosts_loading_error_message = R.string.discover_boosts_loading_error_message;
    public static final int discover_brand_share_button = 2132017707;
    public static final int discover_brand_sort_alphabetical_text = R.string.discover_brand_sort_alphabetical_text;
    public static final int discover_brand_sort_category_text = R.string.discover_brand_sort_category_text;
    public static final int discover_brand_sort_suggested_text = R.string.discover_brand_sort_suggested_text;
    public static final int discover_brands_loading_error_message = R.string.discover_brands_loading_error_message;
    /**
     * Four consecutive literals, 2132017712 to 2132017715, cover the three discover_cyo_ headers
     * and discover_in_progress_header.
     */
    public static final int discover_cyo_all_offers_header = 2132017712;
    public static final int discover_cyo_brands_header = 2132017713;
    public static final int discover_cyo_offers_header = 2132017714;
    public static final int discover_in_progress_header = 2132017715;
    public static final int discover_offer_filter_in_progress_text = R.string.discover_offer_filter_in_progress_text;
    public static final int discover_offer_sort_category_text = R.string.discover_offer_sort_category_text;
    public static final int discover_offer_sort_expiring_text = R.string.discover_offer_sort_expiring_text;
    public static final int discover_offer_sort_points_text = R.string.discover_offer_sort_points_text;
    public static final int discover_offer_sort_recent_text = R.string.discover_offer_sort_recent_text;
    public static final int discover_offer_sort_suggested_text = R.string.discover_offer_sort_suggested_text;
    public static final int discover_offers_loading_error_message = R.string.discover_offers_loading_error_message;
    public static final int discover_search_hint = R.string.discover_search_hint;
    public static final int discover_title = R.string.discover_title;
    public static final int done = R.string.done;
    public static final int dp_exit_button_content_description = R.string.dp_exit_button_content_description;
    public static final int dp_offers_multiple_cities_match_bottom_sheet_title = R.string.dp_offers_multiple_cities_match_bottom_sheet_title;
    public static final int dp_offers_multiple_cities_match_hint = R.string.dp_offers_multiple_cities_match_hint;
    public static final int dp_offers_multiple_cities_match_supporting_text = R.string.dp_offers_multiple_cities_match_supporting_text;
    public static final int dp_offers_snackbar_success_text = R.string.dp_offers_snackbar_success_text;
    public static final int dp_offers_submit_button = R.string.dp_offers_submit_button;
    public static final int dp_offers_subtitle = R.string.dp_offers_subtitle;
    public static final int dp_offers_title = R.string.dp_offers_title;
    public static final int dp_submit_button = R.string.dp_submit_button;
    public static final int dp_subtitle = R.string.dp_subtitle;
    public static final int dp_title = R.string.dp_title;
    public static final int dr_chip_claim = R.string.dr_chip_claim;
    public static final int dr_chip_snap = R.string.dr_chip_snap;
    public static final int dr_locked_gift_cd = R.string.dr_locked_gift_cd;
    /**
     * dr_locked_rd at 2132017740, dr_play_button_cd at 2132017742 and dr_pop_over_format at
     * 2132017744 each have one R.string-based field and one value, 2132017741 or 2132017743,
     * between them.
     */
    public static final int dr_locked_rd = 2132017740;
    public static final int dr_offer_tile_title = R.string.dr_offer_tile_title;
    public static final int dr_play_button_cd = 2132017742;
    public static final int dr_play_description = R.string.dr_play_description;
    public static final int dr_pop_over_format = 2132017744;
    public static final int dr_popover_cd_exit = 2132017745;
    public static final int dr_popover_text = 2132017746;
    public static final int dr_rd_locked_description = R.string.dr_rd_locked_description;
    public static final int dr_snap_description = R.string.dr_snap_description;
    public static final int dr_stu_gift_cd = R.string.dr_stu_gift_cd;
    public static final int duplicate_phone_try_again = R.string.duplicate_phone_try_again;
    public static final int duplicate_receipt_status = R.string.duplicate_receipt_status;
    /**
     * Names in this run start with a capital-R "pelmeDor", and the two "galsaVexDown" entries
     * drop the underscore. References must match that spelling exactly, because Java field names
     * are case-sensitive.
     */
    public static final int pelmeDor_both_linked = 2132017753;
    public static final int pelmeDor_confirmDelete = 2132017754;
    public static final int pelmeDor_confirmEdit = 2132017755;
    public static final int pelmeDor_googleValid = 2132017756;
    /**
     * galsaVexDown and galsaVexDownTitle, at 2132017757 and 2132017758, carry straight on from the
     * pelmeDor_ entries that start at 2132017753. The six literals from pelmeDor_both_linked
     * onward are therefore contiguous.
     */
    public static final int galsaVexDown = 2132017757;
    public static final int galsaVexDownTitle = 2132017758;
    /**
     * The 16 R.string-based galsaVex_ fields from here through galsaVex_tab_submit match the 16
     * values 2132017759 to 2132017774. Those values lie between galsaVexDownTitle and
     * e_receipt_banner_content_description at 2132017775.
     */
    public static final int galsaVex_automated_scan_hint = R.string.galsaVex_automated_scan_hint;
    public static final int galsaVex_bottom_sheet_scan = R.string.galsaVex_bottom_sheet_scan;
    public static final int galsaVex_none_ready_for_submission_text = R.string.galsaVex_none_ready_for_submission_text;
    public static final int galsaVex_onboarding_header = R.string.galsaVex_onboarding_header;
    public static final int galsaVex_onboarding_sub_header = R.string.galsaVex_onboarding_sub_header;
    public static final int galsaVex_retry_prompt = R.string.galsaVex_retry_prompt;
    public static final int galsaVex_review_card_check_content_desc = R.string.galsaVex_review_card_check_content_desc;

    public static final int galsaVex_select_all = R.string.galsaVex_select_all;

    public static final int galsaVex_select_all_content_desc = R.string.galsaVex_select_all_content_desc;

    public static final int galsaVex_select_all_unchecked_content_desc = R.string.galsaVex_select_all_unchecked_content_desc;

    public static final int galsaVex_selected_count = R.string.galsaVex_selected_count;

    public static final int galsaVex_skipped_down_arrow_content_desc = R.string.galsaVex_skipped_down_arrow_content_desc;

    public static final int galsaVex_skipped_header = R.string.galsaVex_skipped_header;

    public static final int galsaVex_skipped_up_arrow_content_desc = R.string.galsaVex_skipped_up_arrow_content_desc;

    public static final int galsaVex_submit_ready_button_text = R.string.galsaVex_submit_ready_button_text;

    public static final int galsaVex_tab_submit = R.string.galsaVex_tab_submit;

    public static final int e_receipt_banner_content_description = 2132017775;

    public static final int earn_more = R.string.earn_more;

    public static final int earned_free_sparks_subtitle = 2132017777;

    public static final int earned_free_sparks_title = 2132017778;

    public static final int edit_label = R.string.edit_label;

    public static final int edit_receipt_action = R.string.edit_receipt_action;

    public static final int edit_receipt_title = 2132017781;

    public static final int email_label = R.string.email_label;

    public static final int email_resend = 2132017783;

    public static final int email_subtitle = 2132017784;

    public static final int email_title = 2132017785;

    public static final int email_to_friend = R.string.email_to_friend;

    public static final int email_to_phone_verification = 2132017787;

    public static final int email_warning = 2132017788;

    public static final int empty_inbox_text = R.string.empty_inbox_text;

    public static final int empty_points_label = 2132017790;

    public static final int enable_location_cta = 2132017791;

    public static final int enable_sms_notifications = 2132017792;

    public static final int enter_app_password = 2132017793;

    /**
     * The three enter_birthday_ entries here come from R.string, but
     * enter_birthday_error_invalid_age is a literal, 2132017797. Fields with one prefix do not
     * necessarily share a source.
     */
    public static final int enter_birthday_MDY_hint = R.string.enter_birthday_MDY_hint;

    public static final int enter_birthday_error_empty = R.string.enter_birthday_error_empty;

    public static final int enter_birthday_error_format = R.string.enter_birthday_error_format;

    public static final int enter_birthday_error_invalid_age = 2132017797;

    public static final int enter_email = 2132017798;

    public static final int enter_email_error_empty = R.string.enter_email_error_empty;

    public static final int enter_name_bottom_text = 2132017800;

    public static final int enter_name_error_empty = R.string.enter_name_error_empty;

    public static final int enter_name_error_invalid_language = 2132017802;

    public static final int enter_password = 2132017803;

    public static final int enter_phone_error_empty = R.string.enter_phone_error_empty;

    public static final int enter_phone_error_format = R.string.enter_phone_error_format;

    public static final int enter_phone_error_length = R.string.enter_phone_error_length;

    public static final int enter_phone_hint = 2132017807;

    public static final int enter_phone_us_country_code = 2132017808;

    public static final int enter_referral_error_empty = 2132017809;

    public static final int enter_referral_error_invalid = 2132017810;

    public static final int enter_referral_hint = 2132017811;

    public static final int enter_referral_subtitle = 2132017812;

    public static final int enter_region_error_empty = R.string.enter_region_error_empty;

    public static final int enter_region_error_unknown = 2132017814;

    public static final int enter_region_hint = 2132017815;

    /**
     * enter_sparks_mode_bottom_sheet_cta and its title, at 2132017816 and 2132017817, are the last
     * literals before the unnumbered er_action_bar run.
     */
    public static final int enter_sparks_mode_bottom_sheet_cta = 2132017816;

    public static final int enter_sparks_mode_bottom_sheet_title = 2132017817;

    /**
     * er_action_bar through pelmedor_api_error_primary_button have no number here, so nothing
     * above pins their ids. Their order among the numbered pelmedor entries still has to follow
     * the resource names.
     */
    public static final int er_action_bar = R.string.er_action_bar;

    public static final int ereceips_view_all_title = R.string.ereceips_view_all_title;

    public static final int pelmedor_api_error_connection_secondary_button = R.string.pelmedor_api_error_connection_secondary_button;

    public static final int pelmedor_api_error_primary_button = R.string.pelmedor_api_error_primary_button;

    /**
     * The four unnumbered fields from er_action_bar to pelmedor_api_error_primary_button match the
     * four values 2132017818 to 2132017821. Those values lie between
     * enter_sparks_mode_bottom_sheet_title and this entry at 2132017822.
     */
    public static final int pelmedor_confirm_disconnect_dialog_confirm = 2132017822;

    public static final int pelmedor_confirm_disconnect_disabled_provider_dialog_title = 2132017823;

    public static final int pelmedor_confirm_disconnect_provider_dialog_title = 2132017824;

    public static final int pelmedor_disconnect = R.string.pelmedor_disconnect;

    public static final int pelmedor_gmail_connection_error_body = R.string.pelmedor_gmail_connection_error_body;

    public static final int pelmedor_gmail_connection_error_title = R.string.pelmedor_gmail_connection_error_title;

    public static final int pelmedor_go_to_provider_content_description = 2132017828;

    public static final int pelmedor_landing_connection_tab_header = R.string.pelmedor_landing_connection_tab_header;

    /**
     * This entry puts a capital V inside an otherwise lower-case pelmedor_landing_ prefix. Its
     * literal, 2132017830, is two past pelmedor_go_to_provider_content_description at 2132017828,
     * with the R.string-based pelmedor_landing_connection_tab_header between them.
     */
    public static final int pelmedor_landing_galsaVex_tab_header = 2132017830;

    public static final int pelmedor_landing_header_content_description = R.string.pelmedor_landing_header_content_description;

    public static final int pelmedor_landing_title = R.string.pelmedor_landing_title;

    public static final int pelmedor_manual_scan_dialog_message = R.string.pelmedor_manual_scan_dialog_message;

    public static final int pelmedor_partner_auth_sign_in_error_subtitle = R.string.pelmedor_partner_auth_sign_in_error_subtitle;

    public static final int pelmedor_partner_auth_sign_in_error_title = R.string.pelmedor_partner_auth_sign_in_error_title;

    public static final int pelmedor_partner_auth_sign_up_success_sign_in_error_subtitle = R.string.pelmedor_partner_auth_sign_up_success_sign_in_error_subtitle;

    public static final int pelmedor_partner_auth_sign_up_success_sign_in_error_title = R.string.pelmedor_partner_auth_sign_up_success_sign_in_error_title;

    public static final int pelmedor_partner_auth_temp_locked_subtitle = R.string.pelmedor_partner_auth_temp_locked_subtitle;

    public static final int pelmedor_partner_auth_temp_locked_title = R.string.pelmedor_partner_auth_temp_locked_title;

    public static final int pelmedor_partner_disconnect_error_title = R.string.pelmedor_partner_disconnect_error_title;

    public static final int pelmedor_partner_social_loading_title = 2132017841;

    public static final int pelmedor_provider_disabled_subtitle = R.string.pelmedor_provider_disabled_subtitle;

    public static final int pelmedor_scan_button_available_receipts_content_description = R.string.pelmedor_scan_button_available_receipts_content_description;

    public static final int pelmedor_scan_button_default_content_description = R.string.pelmedor_scan_button_default_content_description;

    public static final int pelmedor_scan_button_problem_content_description = 2132017845;

    public static final int pelmedor_scan_status_card_clickable_text = R.string.pelmedor_scan_status_card_clickable_text;

    /**
     * galsavex_automated_error_sub_title, at 2132017847, follows
     * pelmedor_scan_button_problem_content_description at 2132017845. The lower-case galsavex_
     * entries are placed after the pelmedor_ ones by number, even though "galsavex" sorts first.
     */
    public static final int galsavex_automated_error_sub_title = 2132017847;

    public static final int galsavex_dynamic_webview_module_name = 2132017848;

    public static final int galsavex_try_manual_flow = 2132017849;

    public static final int galsavex_view_all_retailers_desc = R.string.galsavex_view_all_retailers_desc;

    public static final int galsavex_view_all_text1 = R.string.galsavex_view_all_text1;

    public static final int galsavex_view_all_text2 = R.string.galsavex_view_all_text2;

    /**
     * The ids jump here. galsavex_try_manual_flow is 2132017849 and error_birthday_required is
     * 2132017855. The gap holds the unnumbered fields in between plus names not listed in this
     * class, so a gap does not mean a number is free to reuse.
     */
    public static final int error = R.string.error;

    public static final int error_birthday_required = 2132017855;

    public static final int error_brand_image_content_description = R.string.error_brand_image_content_description;

    public static final int error_email_contains_plus = R.string.error_email_contains_plus;

    public static final int error_email_match = 2132017858;

    public static final int error_first_name_required = R.string.error_first_name_required;

    public static final int error_gender_required = R.string.error_gender_required;

    public static final int error_last_name_required = R.string.error_last_name_required;

    public static final int error_password_required = R.string.error_password_required;

    public static final int error_receipt_prepare = 2132017867;

    public static final int error_receipt_prepare_v2 = R.string.error_receipt_prepare_v2;

    public static final int error_sign_up = 2132017869;

    public static final int error_sign_up_message = 2132017870;

    public static final int error_signing_in = R.string.error_signing_in;

    public static final int error_state_required = 2132017872;

    public static final int exit = 2132017873;

    public static final int exit_now = R.string.exit_now;

    public static final int expand_point_boost_exclusions = R.string.expand_point_boost_exclusions;

    public static final int expandable_text_default_condensed = R.string.expandable_text_default_condensed;

    public static final int expandable_text_default_expanded = R.string.expandable_text_default_expanded;

    public static final int expanded_state_description = R.string.expanded_state_description;

    /**
     * This literal, 2132017935, comes 62 after exit at 2132017873, with five R.string-based fields
     * listed between them. The other 56 values in that span have no field in this class.
     */
    public static final int facebook_cancelled = 2132017935;

    public static final int facebook_signup_button = R.string.facebook_signup_button;

    public static final int faf2_share_body = R.string.faf2_share_body;

    public static final int faf2_share_twitter = R.string.faf2_share_twitter;

    /**
     * The six faf3_ literals run 2132017973 to 2132017978. The three how_it_works_body variants
     * come first, then the three title variants, in the same plain, campaign, threshold_campaign
     * order.
     */
    public static final int faf3_how_it_works_body = 2132017973;

    public static final int faf3_how_it_works_body_campaign = 2132017974;

    public static final int faf3_how_it_works_body_threshold_campaign = 2132017975;

    public static final int faf3_how_it_works_title = 2132017976;

    public static final int faf3_how_it_works_title_campaign = 2132017977;

    public static final int faf3_how_it_works_title_threshold_campaign = 2132017978;

    public static final int faf_enter_code_button = R.string.faf_enter_code_button;

    public static final int faf_entry_skip = 2132017980;

    public static final int faf_messaging_email_body = 2132017981;

    public static final int faf_messaging_email_subject = R.string.faf_messaging_email_subject;

    public static final int faf_messaging_sms = 2132017983;

    public static final int faf_ui_code_placeholder = 2132017984;

    public static final int failed_receipt_creation_alert_message = 2132017985;

    public static final int failed_receipt_creation_alert_title = 2132017986;

    public static final int favorites = 2132017990;

    public static final int featured = R.string.featured;

    public static final int featured_brands = R.string.featured_brands;

    public static final int featured_rewards_footer = R.string.featured_rewards_footer;

    public static final int featured_rewards_header = R.string.featured_rewards_header;

    public static final int female = R.string.female;

    /**
     * This entry, at 2132017998, comes before the next one at 2132017999 although its name sorts
     * after it. This is another place where the list keeps numeric order.
     */
    public static final int fetch_pelmedor_widget_description = 2132017998;

    public static final int fetch_icon_widget_description = 2132017999;

    public static final int fetch_merch_department_text = R.string.fetch_merch_department_text;

    public static final int fetch_merch_details_text = R.string.fetch_merch_details_text;

    /**
     * The size chart column headers and measurement guide entries take eleven consecutive values,
     * 2132018002 to 2132018012. The table title and the text entries after them come from
     * R.string.
     */
    public static final int fetch_merch_size_chart_column_header_body_length = 2132018002;

    public static final int fetch_merch_size_chart_column_header_chest = 2132018003;

    public static final int fetch_merch_size_chart_column_header_size = 2132018004;

    public static final int fetch_merch_size_chart_column_header_sleeve_length = 2132018005;

    public static final int fetch_merch_size_chart_measurement_guide_body_length_body = 2132018006;

    public static final int fetch_merch_size_chart_measurement_guide_body_length_title = 2132018007;

    public static final int fetch_merch_size_chart_measurement_guide_chest_width_body = 2132018008;

    public static final int fetch_merch_size_chart_measurement_guide_chest_width_title = 2132018009;

    public static final int fetch_merch_size_chart_measurement_guide_section_title = 2132018010;

    public static final int fetch_merch_size_chart_measurement_guide_sleeve_length_body = 2132018011;

    public static final int fetch_merch_size_chart_measurement_guide_sleeve_length_title = 2132018012;

    public static final int fetch_merch_size_chart_table_title = R.string.fetch_merch_size_chart_table_title;

    public static final int fetch_merch_size_chart_text = R.string.fetch_merch_size_chart_text;

    public static final int fetch_merch_size_text = R.string.fetch_merch_size_text;

    public static final int fetch_merch_sold_out_text = R.string.fetch_merch_sold_out_text;

    public static final int fetch_ok = R.string.fetch_ok;

    /**
     * From here to the pay title, 21 literals run without a gap from 2132018018 to 2132018038.
     */
    public static final int fetch_pay_avatars_label = 2132018018;

    public static final int fetch_pay_benefits_title = 2132018019;

    public static final int fetch_pay_bottom_button_description = 2132018020;

    public static final int fetch_pay_bottom_button_text = 2132018021;

    public static final int fetch_pay_expand_faq_section = 2132018022;

    /**
     * The six faq row descriptions, 2132018023 to 2132018028, come before the six faq row titles,
     * 2132018029 to 2132018034. A description and the title with the same digit are therefore six
     * apart: desc_1 is 2132018023 and title_1 is 2132018029.
     */
    public static final int fetch_pay_faq_row_desc_1 = 2132018023;

    public static final int fetch_pay_faq_row_desc_2 = 2132018024;

    public static final int fetch_pay_faq_row_desc_3 = 2132018025;

    public static final int fetch_pay_faq_row_desc_4 = 2132018026;

    public static final int fetch_pay_faq_row_desc_5 = 2132018027;

    public static final int fetch_pay_faq_row_desc_6 = 2132018028;

    public static final int fetch_pay_faq_row_title_1 = 2132018029;

    public static final int fetch_pay_faq_row_title_2 = 2132018030;

    public static final int fetch_pay_faq_row_title_3 = 2132018031;

    public static final int fetch_pay_faq_row_title_4 = 2132018032;

    public static final int fetch_pay_faq_row_title_5 = 2132018033;

    public static final int fetch_pay_faq_row_title_6 = 2132018034;

    public static final int fetch_pay_faq_title = 2132018035;

    public static final int fetch_pay_featured_rewards_title = 2132018036;

    public static final int fetch_pay_intro_text = 2132018037;

    public static final int fetch_pay_title = 2132018038;

    public static final int fetch_play_apps_card = R.string.fetch_play_apps_card;

    public static final int fetch_play_apps_card_cta_button_text = R.string.fetch_play_apps_card_cta_button_text;

    public static final int fetch_play_apps_card_icon_badge = R.string.fetch_play_apps_card_icon_badge;

    public static final int fetch_play_card_body = R.string.fetch_play_card_body;

    public static final int fetch_play_card_cta = R.string.fetch_play_card_cta;

    public static final int fetch_play_chip_text = R.string.fetch_play_chip_text;

    public static final int fetch_play_earned_point_icon_label_format = 2132018045;

    public static final int fetch_play_error_text = R.string.fetch_play_error_text;

    public static final int fetch_play_existing_user_cta = 2132018047;

    public static final int fetch_play_games_card = R.string.fetch_play_games_card;

    public static final int fetch_play_new_user_body_v2 = R.string.fetch_play_new_user_body_v2;

    public static final int fetch_play_new_user_cta_label = R.string.fetch_play_new_user_cta_label;

    public static final int fetch_play_new_user_progress_slider_complete_task_step_text = R.string.fetch_play_new_user_progress_slider_complete_task_step_text;

    public static final int fetch_play_new_user_progress_slider_earn_step_text = R.string.fetch_play_new_user_progress_slider_earn_step_text;

    public static final int fetch_play_new_user_progress_slider_install_step_text = R.string.fetch_play_new_user_progress_slider_install_step_text;

    public static final int fetch_play_new_user_title = 2132018054;

    public static final int fetch_play_new_user_title_v2 = R.string.fetch_play_new_user_title_v2;

    public static final int fetch_play_next_up_point_icon_label_format = 2132018056;

    public static final int fetch_play_rd_cta_button_text = R.string.fetch_play_rd_cta_button_text;

    public static final int fetch_play_rd_cta_cd = R.string.fetch_play_rd_cta_cd;

    public static final int fetch_play_settings_device_not_supported__go_back_button_text = R.string.fetch_play_settings_device_not_supported__go_back_button_text;

    public static final int fetch_play_settings_device_not_supported_body = R.string.fetch_play_settings_device_not_supported_body;

    public static final int fetch_play_settings_device_not_supported_title = R.string.fetch_play_settings_device_not_supported_title;

    public static final int fetch_play_spanish_disclaimer_text = R.string.fetch_play_spanish_disclaimer_text;

    public static final int fetch_play_spanish_disclaimer_text_with_apps = R.string.fetch_play_spanish_disclaimer_text_with_apps;

    public static final int fetch_play_video_overlay_button_text = R.string.fetch_play_video_overlay_button_text;

    public static final int fetch_play_video_overlay_subtitle = R.string.fetch_play_video_overlay_subtitle;

    public static final int fetch_play_video_overlay_title = R.string.fetch_play_video_overlay_title;

    public static final int fetch_point_camera_widget_description = 2132018067;

    public static final int fetch_points = 2132018068;

    public static final int fetch_rewards_app_logo = R.string.fetch_rewards_app_logo;

    /**
     * final_text is 2132018074 and the previous literal is 2132018068. The five values between
     * them have one R.string-based field listed.
     */
    public static final int final_text = 2132018074;

    /**
     * The five finish_profile_header_ tab entries follow finish_profile_cta without a break,
     * 2132018075 through 2132018080.
     */
    public static final int finish_profile_cta = 2132018075;

    public static final int finish_profile_header_activity_tab = 2132018076;

    public static final int finish_profile_header_discover_tab = 2132018077;

    public static final int finish_profile_header_rewards_tab = 2132018078;

    public static final int finish_profile_header_scan_tab = 2132018079;

    public static final int finish_profile_header_social_tab = 2132018080;

    /**
     * first is 2132018082, so 2132018081, the value right after finish_profile_header_social_tab,
     * has no field in this class.
     */
    public static final int first = 2132018082;

    public static final int first_name = 2132018083;

    public static final int first_name_hint = R.string.first_name_hint;

    public static final int first_scan_success_subtitle_old = 2132018085;

    public static final int first_scan_success_title_old = 2132018086;

    /**
     * fix_receipt_missingDate, missingStore and missingTotal hold 2132018087 to 2132018089, in the
     * same order as their names.
     */
    public static final int fix_receipt_missingDate = 2132018087;

    public static final int fix_receipt_missingStore = 2132018088;

    public static final int fix_receipt_missingTotal = 2132018089;

    public static final int focus_ring_content_description = 2132018090;

    public static final int forward_button = 2132018091;

    public static final int friend_details_reject_request_btn_text = R.string.friend_details_reject_request_btn_text;

    public static final int friend_referral_widget_description = 2132018093;

    public static final int friend_referral_widget_get = R.string.friend_referral_widget_get;

    public static final int friend_referral_widget_give = R.string.friend_referral_widget_give;

    public static final int friend_request_nudge_message = R.string.friend_request_nudge_message;

    public static final int friend_request_nudge_subject = R.string.friend_request_nudge_subject;

    public static final int friend_request_sent_time = 2132018098;

    public static final int friend_requests_hub_received_title = R.string.friend_requests_hub_received_title;

    public static final int friend_requests_hub_sent_title = R.string.friend_requests_hub_sent_title;

    /**
     * Each friend_requests_ title sits right next to its _v2 twin: received at 2132018101 and
     * 2132018102, sent at 2132018103 and 2132018104. Each v2 entry is a separate constant.
     */
    public static final int friend_requests_received_title = 2132018101;

    public static final int friend_requests_received_title_v2 = 2132018102;

    public static final int friend_requests_sent_title = 2132018103;

    public static final int friend_requests_sent_title_v2 = 2132018104;

    public static final int friends_activity_empty_code = R.string.friends_activity_empty_code;

    public static final int friends_details_accept_button_text = R.string.friends_details_accept_button_text;

    public static final int friends_details_cancel_request_btn_text = R.string.friends_details_cancel_request_btn_text;

    public static final int friends_details_nudge_friend_button_text = R.string.friends_details_nudge_friend_button_text;

    public static final int friends_details_request_friend_button_text = R.string.friends_details_request_friend_button_text;

    public static final int fun_onboarding_invalid_region_error = R.string.fun_onboarding_invalid_region_error;

    public static final int gender_non_binary = R.string.gender_non_binary;

    public static final int gender_not_listed = R.string.gender_not_listed;

    public static final int gender_not_specified = R.string.gender_not_specified;

    public static final int generic_connection_error = R.string.generic_connection_error;

    public static final int generic_error_dialog = 2132018116;

    public static final int generic_server_error = R.string.generic_server_error;

    public static final int generic_share_message = 2132018118;

    public static final int generic_share_title = R.string.generic_share_title;

    /**
     * global_empty_points_label is a literal, 2132018123, and most global_point_icon_ formats
     * after it come from R.string. The _compose variant at 2132018127 and the string_negative
     * variant at 2132018129 are the only literals among them.
     */
    public static final int global_empty_points_label = 2132018123;

    public static final int global_point_icon_label_format = R.string.global_point_icon_label_format;

    public static final int global_point_icon_negative_label_format = R.string.global_point_icon_negative_label_format;

    public static final int global_point_icon_percent_back_format = R.string.global_point_icon_percent_back_format;

    public static final int global_point_icon_percent_back_format_compose = 2132018127;

    public static final int global_point_icon_points_per_dollar_format = R.string.global_point_icon_points_per_dollar_format;

    public static final int global_point_icon_string_negative_label_format = 2132018129;

    public static final int global_points_fmt = R.string.global_points_fmt;

    public static final int go_back = 2132018131;

    public static final int go_back_to_month_content_description = 2132018132;

    public static final int go_back_to_year_content_description = 2132018133;

    public static final int go_to_browser_failure = R.string.go_to_browser_failure;

    public static final int go_to_location_settings_alert_body = 2132018135;

    public static final int go_to_location_settings_alert_title = 2132018136;

    public static final int go_to_play_store_failure = R.string.go_to_play_store_failure;

    public static final int good_rx_app_bar_coupons_configure_title = R.string.good_rx_app_bar_coupons_configure_title;

    public static final int good_rx_app_bar_coupons_screen_title = R.string.good_rx_app_bar_coupons_screen_title;

    public static final int good_rx_app_bar_coupons_title = R.string.good_rx_app_bar_coupons_title;

    public static final int good_rx_bin = R.string.good_rx_bin;

    public static final int good_rx_card_footer = 2132018142;

    public static final int good_rx_card_header = 2132018143;

    public static final int good_rx_configure_bottom_sheet_label_dosage = R.string.good_rx_configure_bottom_sheet_label_dosage;

    public static final int good_rx_configure_bottom_sheet_label_drug = R.string.good_rx_configure_bottom_sheet_label_drug;

    public static final int good_rx_configure_bottom_sheet_label_form = R.string.good_rx_configure_bottom_sheet_label_form;

    public static final int good_rx_configure_bottom_sheet_label_quantity = R.string.good_rx_configure_bottom_sheet_label_quantity;

    public static final int good_rx_configure_brand = 2132018148;

    public static final int good_rx_configure_button_search_label = R.string.good_rx_configure_button_search_label;

    public static final int good_rx_configure_drop_down_header_dosage = R.string.good_rx_configure_drop_down_header_dosage;

    public static final int good_rx_configure_drop_down_header_drug = R.string.good_rx_configure_drop_down_header_drug;

    public static final int good_rx_configure_drop_down_header_form = R.string.good_rx_configure_drop_down_header_form;

    public static final int good_rx_configure_drop_down_header_quantity = R.string.good_rx_configure_drop_down_header_quantity;

    public static final int good_rx_configure_generic = 2132018154;

    public static final int good_rx_configure_text_field_header_location = R.string.good_rx_configure_text_field_header_location;

    public static final int good_rx_configure_use_my_location = R.string.good_rx_configure_use_my_location;

    public static final int good_rx_configure_zip_code_error_label = R.string.good_rx_configure_zip_code_error_label;

    public static final int good_rx_configure_zip_code_hint = 2132018158;

    public static final int good_rx_coupon_bottom_sheet_loading = R.string.good_rx_coupon_bottom_sheet_loading;

    public static final int good_rx_coupon_bottom_sheet_save = R.string.good_rx_coupon_bottom_sheet_save;

    public static final int good_rx_coupon_bottom_sheet_saved = R.string.good_rx_coupon_bottom_sheet_saved;

    public static final int good_rx_coupon_bottom_sheet_share = 2132018162;

    public static final int good_rx_coupon_bottom_sheet_title = R.string.good_rx_coupon_bottom_sheet_title;

    public static final int good_rx_coupon_list_item_created_date = R.string.good_rx_coupon_list_item_created_date;

    public static final int good_rx_coupon_list_item_generate_coupon_description = R.string.good_rx_coupon_list_item_generate_coupon_description;

    public static final int good_rx_coupon_list_item_ralranor_logo_description = R.string.good_rx_coupon_list_item_ralranor_logo_description;

    public static final int good_rx_coupon_list_item_retailer_description = R.string.good_rx_coupon_list_item_retailer_description;

    public static final int good_rx_coupon_list_item_save_coupon_description = R.string.good_rx_coupon_list_item_save_coupon_description;

    public static final int good_rx_coupon_list_item_view_saved_coupon_description = R.string.good_rx_coupon_list_item_view_saved_coupon_description;

    public static final int good_rx_coupons_bonus_points_first_time_offer = R.string.good_rx_coupons_bonus_points_first_time_offer;

    public static final int good_rx_coupons_bonus_points_recurring_offer = R.string.good_rx_coupons_bonus_points_recurring_offer;

    public static final int good_rx_coupons_button_done_label = R.string.good_rx_coupons_button_done_label;

    public static final int good_rx_coupons_coupon_not_found_error = R.string.good_rx_coupons_coupon_not_found_error;

    public static final int good_rx_coupons_drug_info = 2132018174;

    public static final int good_rx_coupons_list_loading = R.string.good_rx_coupons_list_loading;

    public static final int good_rx_coupons_price_savings = R.string.good_rx_coupons_price_savings;

    public static final int good_rx_customers = 2132018177;

    public static final int good_rx_drug_search_result_description = R.string.good_rx_drug_search_result_description;

    public static final int good_rx_group = 2132018179;

    public static final int good_rx_group_compose_static_card = R.string.good_rx_group_compose_static_card;

    public static final int good_rx_group_coupon = R.string.good_rx_group_coupon;

    public static final int good_rx_info_button_description = R.string.good_rx_info_button_description;

    public static final int good_rx_landing_no_saved_coupons = R.string.good_rx_landing_no_saved_coupons;

    public static final int good_rx_landing_saved_coupons_header = R.string.good_rx_landing_saved_coupons_header;

    public static final int good_rx_list_error_generic_text = R.string.good_rx_list_error_generic_text;

    public static final int good_rx_member_id = 2132018186;

    public static final int good_rx_member_id_compose_static_card = R.string.good_rx_member_id_compose_static_card;

    public static final int good_rx_member_id_coupon = R.string.good_rx_member_id_coupon;

    public static final int good_rx_pcn = R.string.good_rx_pcn;

    public static final int good_rx_pharmacists = 2132018190;

    public static final int good_rx_points_label = 2132018191;

    public static final int good_rx_savings = 2132018192;

    public static final int good_rx_search_bar_hint = R.string.good_rx_search_bar_hint;

    public static final int good_rx_spanish_disclaimer = R.string.good_rx_spanish_disclaimer;

    public static final int good_rx_static_card_bottom_sheet_header = R.string.good_rx_static_card_bottom_sheet_header;

    public static final int good_rx_static_card_bottom_sheet_title = R.string.good_rx_static_card_bottom_sheet_title;

    public static final int good_rx_static_card_info_body = R.string.good_rx_static_card_info_body;

    public static final int good_rx_terms_of_use = 2132018198;

    /**
     * ralranor is 2132018199, immediately after good_rx_terms_of_use at 2132018198. Names with and
     * without the underscore sort into separate blocks, so good_rx_* and ralranor_* entries are not
     * grouped together.
     */
    public static final int ralranor = 2132018199;

    public static final int ralranor_at_work_body = R.string.ralranor_at_work_body;

    public static final int ralranor_at_work_title = R.string.ralranor_at_work_title;

    public static final int ralranor_bin = R.string.ralranor_bin;

    public static final int ralranor_card_banner = R.string.ralranor_card_banner;

    public static final int ralranor_compose_disclaimer = R.string.ralranor_compose_disclaimer;

    public static final int ralranor_coupons_me_title = R.string.ralranor_coupons_me_title;

    public static final int ralranor_customer_phone = R.string.ralranor_customer_phone;

    public static final int ralranor_disclaimer = 2132018207;

    public static final int ralranor_faq_1 = R.string.ralranor_faq_1;

    public static final int ralranor_faq_2 = R.string.ralranor_faq_2;

    public static final int ralranor_faq_3 = R.string.ralranor_faq_3;

    public static final int ralranor_faq_coupons_detail_1 = R.string.ralranor_faq_coupons_detail_1;

    /**
     * ralranor_faq_detail_1 is 2132018212 and detail_3 is 2132018214, so detail_2 sits at the value
     * between them in the resource table.
     */
    public static final int ralranor_faq_detail_1 = 2132018212;

    public static final int ralranor_faq_detail_2 = R.string.ralranor_faq_detail_2;

    public static final int ralranor_faq_detail_3 = 2132018214;

    public static final int ralranor_faq_header = R.string.ralranor_faq_header;

    public static final int ralranor_faq_link = 2132018216;

    public static final int ralranor_group = R.string.ralranor_group;

    /**
     * ralranor_instructions_1 and _2 are consecutive, at 2132018218 and 2132018219. The header and
     * subheader entries after them come from R.string.
     */
    public static final int ralranor_instructions_1 = 2132018218;

    public static final int ralranor_instructions_2 = 2132018219;

    public static final int ralranor_instructions_header = R.string.ralranor_instructions_header;

    public static final int ralranor_instructions_subheader_1_body = R.string.ralranor_instructions_subheader_1_body;

    public static final int ralranor_instructions_subheader_1_title = R.string.ralranor_instructions_subheader_1_title;

    public static final int ralranor_me_title = 2132018223;

    public static final int ralranor_pcn = R.string.ralranor_pcn;

    public static final int ralranor_pharmacists_phone = R.string.ralranor_pharmacists_phone;

    public static final int ralranor_points_overview = 2132018226;

    public static final int ralranor_prescription = 2132018227;

    public static final int ralranor_questions = R.string.ralranor_questions;

    public static final int ralranor_savings_card = 2132018229;

    public static final int ralranor_share_button = 2132018230;

    public static final int ralranor_usage_1 = R.string.ralranor_usage_1;

    public static final int ralranor_usage_2 = R.string.ralranor_usage_2;

    public static final int ralranor_usage_title = R.string.ralranor_usage_title;

    /**
     * This R.string-based field comes after the ralranor_ run although its name sorts before
     * ralranor. Because it has no literal, its place in the list says nothing about its value.
     */
    public static final int google_signup_button = R.string.google_signup_button;

    public static final int help_category_title = R.string.help_category_title;

    public static final int help_center_article_list_title = 2132018240;

    public static final int help_center_header_greeting = R.string.help_center_header_greeting;

    public static final int help_center_issue_category_header = 2132018242;

    public static final int help_center_issue_category_title = 2132018243;

    public static final int help_center_search = 2132018244;

    public static final int help_center_section_list_title = R.string.help_center_section_list_title;

    public static final int help_email_error_message = 2132018246;

    public static final int help_email_error_title = 2132018247;

    public static final int help_email_success_message = 2132018248;

    public static final int help_email_success_title = 2132018249;

    public static final int help_faq = R.string.help_faq;

    public static final int help_faq_header_articles = 2132018251;

    public static final int help_feedback = R.string.help_feedback;

    public static final int help_feedback_subject = 2132018253;

    public static final int help_fio = 2132018254;

    public static final int help_help = R.string.help_help;

    public static final int help_intro_guide_done_cta = 2132018256;

    /**
     * The ten help_issue_category_ literals run 2132018257 to 2132018266 with no gap. Their listed
     * order follows those numbers, not the alphabet.
     */
    public static final int help_issue_category_account_management = 2132018257;

    public static final int help_issue_category_galsavex = 2132018258;

    public static final int help_issue_category_fetch_pay = 2132018259;

    public static final int help_issue_category_ralranor = 2132018260;

    public static final int help_issue_category_item_missed_points = 2132018261;

    public static final int help_issue_category_referrals = 2132018262;

    public static final int help_issue_category_rejected_receipts = 2132018263;

    public static final int help_issue_category_rewards_redemption = 2132018264;

    public static final int help_issue_category_select_one = 2132018265;

    public static final int help_issue_category_special_offers = 2132018266;

    public static final int help_pp = R.string.help_pp;

    public static final int help_pp_webview_title = 2132018268;

    public static final int help_tos = R.string.help_tos;

    /**
     * help_pp_webview_title is 2132018268 and this entry is 2132018274. Five values lie between
     * them, and help_tos is the only field listed there.
     */
    public static final int help_tos_webview_title = 2132018274;

    public static final int help_video_guides = R.string.help_video_guides;

    public static final int help_video_guides_error = R.string.help_video_guides_error;

    public static final int help_video_guides_error_subtext = R.string.help_video_guides_error_subtext;

    public static final int helpcenter_search_hint = 2132018278;

    public static final int hint_recipe_search = 2132018280;

    public static final int hours = 2132018281;

    /**
     * The human_readable_ duration formats all come from R.string, so none of their ids is set in
     * this file.
     */
    public static final int human_readable_days_full_plus = R.string.human_readable_days_full_plus;

    public static final int human_readable_days_plus = R.string.human_readable_days_plus;

    public static final int human_readable_hours_full_plus = R.string.human_readable_hours_full_plus;

    public static final int human_readable_hours_plus = R.string.human_readable_hours_plus;

    public static final int human_readable_minutes_full_plus = R.string.human_readable_minutes_full_plus;
  public static final int human_readable_minutes_plus = R.string.human_readable_minutes_plus;
  public static final int human_readable_months_full_plus = R.string.human_readable_months_full_plus;
  public static final int human_readable_months_plus = R.string.human_readable_months_plus;
  public static final int human_readable_weeks_full_plus = R.string.human_readable_weeks_full_plus;
  public static final int human_readable_weeks_plus = R.string.human_readable_weeks_plus;
  public static final int human_readable_years_full_plus = R.string.human_readable_years_full_plus;
  public static final int human_readable_years_plus = R.string.human_readable_years_plus;
  public static final int human_readable_zero_minutes = R.string.human_readable_zero_minutes;
  public static final int image_error = R.string.image_error;
  public static final int image_limit_hit_body = R.string.image_limit_hit_body;
  public static final int image_limit_hit_title = R.string.image_limit_hit_title;
  public static final int in_app_guide_image_content_desc = 2132018304;
  public static final int inbox_new_messages_cta = R.string.inbox_new_messages_cta;
  public static final int inbox_no_messages = 2132018307;
  public static final int inbox_no_messages_cta = R.string.inbox_no_messages_cta;
  public static final int inbox_title = R.string.inbox_title;
  public static final int instant_redemption_confirmation_halfView_subtitle = R.string.instant_redemption_confirmation_halfView_subtitle;
  public static final int instant_redemption_confirmation_halfView_title = R.string.instant_redemption_confirmation_halfView_title;
  /**
   * Eleven literals, 2132018313 to 2132018323, run from the insufficient sparks entry through
   * intro_title3 without a gap.
   */
  public static final int insufficient_sparks_bottom_sheet_cta = 2132018313;
  public static final int internet_connection_error_body = 2132018314;
  public static final int internet_connection_error_message = 2132018315;
  public static final int internet_connection_error_title = 2132018316;
  public static final int intro_body1 = 2132018317;
  public static final int intro_body2 = 2132018318;
  public static final int intro_body3 = 2132018319;
  public static final int intro_new_title2 = 2132018320;
  public static final int intro_title1 = 2132018321;
  public static final int intro_title2 = 2132018322;
  public static final int intro_title3 = 2132018323;
  public static final int invalid_address = R.string.invalid_address;
  public static final int invalid_age_error = R.string.invalid_age_error;
  public static final int invalid_city = R.string.invalid_city;
  public static final int invalid_email = 2132018327;
  public static final int invalid_first_name = 2132018328;
  public static final int invalid_gender = 2132018329;
  public static final int invalid_language_error = R.string.invalid_language_error;
  public static final int invalid_last_name = 2132018331;
  public static final int invalid_name = 2132018332;
  public static final int invalid_state = R.string.invalid_state;
  public static final int invalid_zip = R.string.invalid_zip;
  public static final int invite_friends_code_copied = 2132018335;
  public static final int invite_friends_copy_code_content_desc = 2132018336;
  public static final int invite_friends_download_fetch = 2132018337;
  public static final int invite_friends_earn_rewards = 2132018338;
  public static final int invite_friends_faq_body = 2132018339;
  /**
   * invite_friends_faq_link_compose comes from R.string. It sits in the one-value gap between
   * invite_friends_faq_body at 2132018339 and invite_friends_faq_link_text at 2132018341.
   */
  public static final int invite_friends_faq_link_compose = R.string.invite_friends_faq_link_compose;
  public static final int invite_friends_faq_link_text = 2132018341;
  public static final int invite_friends_snap_receipts = 2132018342;
  public static final int invite_friends_tab_title = 2132018343;
  public static final int invite_friends_tell_friends_header = 2132018344;
  public static final int is_this_incorrect = 2132018345;
  public static final int item_selected_checkmark_content_description = R.string.item_selected_checkmark_content_description;
  public static final int join = 2132018349;
  public static final int join_club_text = R.string.join_club_text;
  public static final int key_section_remaining_label = R.string.key_section_remaining_label;
  public static final int key_section_title = R.string.key_section_title;
  public static final int key_section_view_all = R.string.key_section_view_all;
  public static final int landing_signupButton = 2132018354;
  public static final int language_changed_dialog_body = 2132018355;
  public static final int language_changed_dialog_title = 2132018356;
  public static final int language_selection_screen_device_default = R.string.language_selection_screen_device_default;
  public static final int language_selection_screen_title = R.string.language_selection_screen_title;
  public static final int language_selection_title = 2132018359;
  public static final int languages = 2132018360;
  public static final int last_name = 2132018361;
  public static final int last_name_hint = R.string.last_name_hint;
  public static final int lbl_add_items = 2132018363;
  public static final int lbl_add_multiple_items = 2132018364;
  public static final int lbl_add_one_item = 2132018365;
  public static final int lbl_categories = R.string.lbl_categories;
  public static final int lbl_change_password = 2132018367;
  public static final int lbl_change_phone_number = 2132018368;
  public static final int lbl_change_photo = 2132018369;
  public static final int lbl_complete = 2132018370;
  public static final int lbl_confirm_password_caps = 2132018371;
  public static final int lbl_contact_support = R.string.lbl_contact_support;
  public static final int lbl_correct_date = 2132018373;
  public static final int lbl_correct_purchase_date = 2132018374;
  public static final int lbl_correct_store_name = 2132018375;
  public static final int lbl_correct_total_paid = 2132018376;
  public static final int lbl_email_caps = R.string.lbl_email_caps;
  public static final int lbl_first_name_caps = R.string.lbl_first_name_caps;
  public static final int lbl_gender_caps = R.string.lbl_gender_caps;
  public static final int lbl_last_name_caps = R.string.lbl_last_name_caps;
  public static final int lbl_multiple_mising_items_header = 2132018381;
  public static final int lbl_my_tickets = R.string.lbl_my_tickets;
  public static final int lbl_no_recipes = 2132018383;
  public static final int lbl_prep_time = 2132018384;
  public static final int lbl_privacy = R.string.lbl_privacy;
  public static final int lbl_purchase_date = 2132018386;
  public static final int lbl_referral_code_caps = 2132018387;
  public static final int lbl_select_article_header = 2132018388;
  public static final int lbl_signup_next = R.string.lbl_signup_next;
  public static final int lbl_social_friend_requests = 2132018390;
  public static final int lbl_social_grouped_activity_multiplier_value = R.string.lbl_social_grouped_activity_multiplier_value;
  public static final int lbl_social_grouped_activity_page_friends_title = 2132018392;
  public static final int lbl_social_view_all_requests = R.string.lbl_social_view_all_requests;
  public static final int lbl_start_saving = 2132018394;
  public static final int lbl_state_caps = R.string.lbl_state_caps;
  public static final int lbl_submit = 2132018396;
  public static final int lbl_submit_anyway = 2132018397;
  public static final int lbl_total_time = 2132018398;
  public static final int lbl_undo = 2132018399;
  public static final int lbl_update_phone_details = 2132018400;
  public static final int lbl_view_all = 2132018401;
  public static final int lbl_view_full_recipe = 2132018402;
  public static final int learn_more = R.string.learn_more;
  public static final int lidar_no_location_permission_card_subtitle = R.string.lidar_no_location_permission_card_subtitle;
  public static final int lidar_no_location_permission_card_title = R.string.lidar_no_location_permission_card_title;
  public static final int lidar_see_all = R.string.lidar_see_all;
  public static final int lidar_see_more = R.string.lidar_see_more;
  public static final int like_button_accessibility_label = R.string.like_button_accessibility_label;
  /**
   * From limit_button_text at 2132018409 to location_ask_discover_link at 2132018431, all 23
   * fields are literals with consecutive values.
   */
  public static final int limit_button_text = 2132018409;
  public static final int limit_email_hint = 2132018410;
  public static final int limit_message = 2132018411;
  public static final int limit_title = 2132018412;
  public static final int list_change_item_cancel = 2132018413;
  public static final int list_change_item_name = 2132018414;
  public static final int list_change_item_ok = 2132018415;
  public static final int list_confirm_clear = 2132018416;
  public static final int list_confirm_remove = 2132018417;
  public static final int list_enter_item_hint_for_empty_list = 2132018418;
  public static final int list_item_delete_message = 2132018419;
  public static final int list_item_empty_view = 2132018420;
  public static final int list_item_empty_view_title = 2132018421;
  public static final int list_item_header_clear = 2132018422;
  public static final int list_item_header_selected = 2132018423;
  public static final int list_item_single_list_problem = 2132018424;
  public static final int lists_replace_brand_title = 2132018425;
  public static final int live_drawing = 2132018426;
  public static final int loading = 2132018427;
  public static final int loading_please_wait = 2132018428;
  public static final int location_ask_description = 2132018429;
  public static final int location_ask_discover_header = 2132018430;
  public static final int location_ask_discover_link = 2132018431;
  public static final int location_currently_unknown = R.string.location_currently_unknown;
  public static final int location_enabled_success_body = 2132018433;
  public static final int location_enabled_success_header = 2132018434;
  public static final int location_header = 2132018435;
  public static final int location_services_disabled_dialog_body = R.string.location_services_disabled_dialog_body;
  public static final int location_settings_cancel = R.string.location_settings_cancel;
  public static final int location_settings_ok = R.string.location_settings_ok;
  public static final int location_turned_off_cancel = 2132018439;
  public static final int location_turned_off_message_body = 2132018440;
  public static final int location_turned_off_message_title = R.string.location_turned_off_message_title;
  public static final int location_turned_off_settings = 2132018442;
  public static final int log_out = R.string.log_out;
  public static final int log_out_progress = 2132018444;
  public static final int login_error_message = 2132018445;
  public static final int login_error_missing_info_body = 2132018446;
  public static final int login_error_missing_info_title = 2132018447;
  public static final int login_error_title = 2132018448;
  public static final int login_facebook_190_error_body = R.string.login_facebook_190_error_body;
  public static final int login_facebook_190_error_title = R.string.login_facebook_190_error_title;
  public static final int login_facebook_error = R.string.login_facebook_error;
  public static final int login_forgotPass = 2132018452;
  public static final int login_hide_password = 2132018453;
  public static final int login_loginButton = 2132018454;
  public static final int login_show_password = 2132018455;
  public static final int long_amount_milestone_text = R.string.long_amount_milestone_text;
  public static final int long_quantity_milestone_text_plural = R.string.long_quantity_milestone_text_plural;
  public static final int long_quantity_milestone_text_singular = R.string.long_quantity_milestone_text_singular;
  public static final int long_receipt_count_milestone_text_plural = R.string.long_receipt_count_milestone_text_plural;
  public static final int long_receipt_count_milestone_text_singular = R.string.long_receipt_count_milestone_text_singular;
  /**
   * magazine_label_not_available_abbreviation, at 2132018472, comes 17 after login_show_password
   * at 2132018455, with five R.string-based fields listed between them.
   */
  public static final int magazine_label_not_available_abbreviation = 2132018472;
  public static final int male = R.string.male;
  public static final int marketing_email_opt_in_text = 2132018474;
  public static final int masked_phone_number_default = 2132018475;
  public static final int me_galsavex_subtitle = R.string.me_galsavex_subtitle;
  public static final int me_galsavex_title = R.string.me_galsavex_title;
  public static final int me_ralranor_subtitle = R.string.me_ralranor_subtitle;
  public static final int me_help_center_subtitle = R.string.me_help_center_subtitle;
  public static final int me_help_center_title = R.string.me_help_center_title;
  public static final int me_notifications_title = R.string.me_notifications_title;
  public static final int me_rate_app_subtitle = R.string.me_rate_app_subtitle;
  public static final int me_rate_app_title = R.string.me_rate_app_title;
  public static final int me_rate_our_app_title = 2132018506;
  public static final int me_refer_friend_subtitle = R.string.me_refer_friend_subtitle;
  public static final int me_refer_title = R.string.me_refer_title;
  public static final int me_referral_entry_subtitle = R.string.me_referral_entry_subtitle;
  public static final int me_referral_entry_title = R.string.me_referral_entry_title;
  public static final int me_scan_barcode_title = 2132018511;
  public static final int me_settings_ar_tutorial = 2132018512;
  public static final int me_settings_subtitle = R.string.me_settings_subtitle;
  public static final int me_settings_title = R.string.me_settings_title;
  public static final int me_user_points_activity_subtitle = R.string.me_user_points_activity_subtitle;
  public static final int me_user_points_activity_title = R.string.me_user_points_activity_title;
  public static final int menu_help = R.string.menu_help;
  public static final int menu_referral = 2132018518;
  public static final int merch_confirmation_review_and_place_order = R.string.merch_confirmation_review_and_place_order;
  public static final int merch_order_placed_done = 2132018520;
  public static final int merchant_card_cta_button_default_label = R.string.merchant_card_cta_button_default_label;
  public static final int merchant_name = 2132018522;
  public static final int merchant_point_per_dollar_description = R.string.merchant_point_per_dollar_description;
  public static final int minutes = 2132018524;
  public static final int missing_merchant_dialog_hint = R.string.missing_merchant_dialog_hint;
  public static final int missing_merchant_dialog_submit_button = R.string.missing_merchant_dialog_submit_button;
  public static final int missing_merchant_dialog_title = R.string.missing_merchant_dialog_title;
  public static final int missing_merchant_guess_dialog_edit_text_button = R.string.missing_merchant_guess_dialog_edit_text_button;
  public static final int missing_merchant_guess_dialog_hint = R.string.missing_merchant_guess_dialog_hint;
  public static final int missing_merchant_guess_dialog_submit_button = R.string.missing_merchant_guess_dialog_submit_button;
  public static final int missing_merchant_guess_dialog_title = R.string.missing_merchant_guess_dialog_title;
  public static final int missing_web_view_message = 2132018532;
  public static final int missing_web_view_message_confirm = 2132018533;
  public static final int monthly_challenge_card_progress_description = 2132018534;
  public static final int monthly_challenge_header_title = 2132018535;
  public static final int monthly_challenge_sticker_content_description = 2132018536;
  public static final int monthly_spend_dialog_clear_button_text = 2132018537;
  public static final int msg_account_info_updated = R.string.msg_account_info_updated;
  /**
   * msg_already_have_account, at 2132018628, is 91 above monthly_spend_dialog_clear_button_text at
   * 2132018537. Only msg_account_info_updated is listed between them.
   */
  public static final int msg_already_have_account = 2132018628;
  public static final int msg_empty_recipe_box = 2132018629;
  public static final int msg_empty_search_article_list_header = R.string.msg_empty_search_article_list_header;
  public static final int msg_enter_purchase_date = 2132018631;
  public static final int msg_ingredients_added_to_list = 2132018632;
  public static final int msg_line_receipt_border = 2132018633;
  public static final int msg_list_item_added_velocity = 2132018634;
  public static final int msg_no_items = 2132018635;
  public static final int msg_phone_number_updated = 2132018636;
  public static final int msg_receipt_older_than_14_days = 2132018637;
  public static final int msg_remove_recipe_from_box = 2132018638;
  public static final int msg_search_article_list_header = 2132018639;
  public static final int msg_tap_to_add_recipe = 2132018640;
  public static final int multi_ar_complete = R.string.multi_ar_complete;
  /**
   * my_receipts_section_title, at 2132018704, follows msg_tap_to_add_recipe at 2132018640. The
   * span between them is 63 values, with only multi_ar_complete listed.
   */
  public static final int my_receipts_section_title = 2132018704;
  public static final int my_referrals_invite_friends_cta = R.string.my_referrals_invite_friends_cta;
  public static final int my_referrals_send_nudge_title = R.string.my_referrals_send_nudge_title;
  public static final int my_referrals_tab_title = 2132018707;
  public static final int my_referrals_title = R.string.my_referrals_title;
  public static final int nav_bar_galsavex_notification = R.string.nav_bar_galsavex_notification;
  public static final int navigate_into_screen_description = R.string.navigate_into_screen_description;
  public static final int navigate_to_retailers = R.string.navigate_to_retailers;
  public static final int navigate_up_description = R.string.navigate_up_description;
  public static final int nearby_retailer_detail_error = R.string.nearby_retailer_detail_error;
  public static final int nearby_retailer_detail_title = R.string.nearby_retailer_detail_title;
  public static final int nearby_retailer_list_footer_body = R.string.nearby_retailer_list_footer_body;
  public static final int nearby_retailer_list_footer_comment = R.string.nearby_retailer_list_footer_comment;
  public static final int nearby_retailer_location_callout_count = R.string.nearby_retailer_location_callout_count;
  public static final int nearby_retailer_location_callout_count_truncated = R.string.nearby_retailer_location_callout_count_truncated;
  public static final int nearby_retailer_location_callout_location = R.string.nearby_retailer_location_callout_location;
  public static final int nearby_retailer_preceding_location_icon = R.string.nearby_retailer_preceding_location_icon;
  public static final int nearby_retailers = R.string.nearby_retailers;
  public static final int nearby_retailers_invalid_location_settings_cta = R.string.nearby_retailers_invalid_location_settings_cta;
  public static final int nearby_retailers_missing_location_permisison_header = R.string.nearby_retailers_missing_location_permisison_header;
  public static final int nearby_retailers_missing_location_permission_body = R.string.nearby_retailers_missing_location_permission_body;
  public static final int nearby_retailers_missing_location_permission_cta = R.string.nearby_retailers_missing_location_permission_cta;
  public static final int new_discover_boost_shelf = R.string.new_discover_boost_shelf;
  public static final int new_discover_clubs_shelf = R.string.new_discover_clubs_shelf;
  public static final int new_discover_offer_shelf_expiring = R.string.new_discover_offer_shelf_expiring;
  public static final int new_discover_offer_shelf_points = R.string.new_discover_offer_shelf_points;
  public static final int new_discover_offer_shelf_recent = R.string.new_discover_offer_shelf_recent;
  public static final int new_discover_offer_shelf_suggested = R.string.new_discover_offer_shelf_suggested;
  public static final int new_discover_see_more = 2132018736;
  public static final int new_personal_record = 2132018737;
  public static final int new_points_hub_education_snackbar_body = R.string.new_points_hub_education_snackbar_body;
  public static final int new_points_hub_education_snackbar_button = R.string.new_points_hub_education_snackbar_button;
  public static final int new_prx_page_app_bar_title = R.string.new_prx_page_app_bar_title;
  public static final int next_receipt_content_description = 2132018741;
  public static final int next_up = R.string.next_up;
  public static final int no = R.string.no;
  public static final int no_brands_error_text = 2132018744;
  public static final int no_internet_connection = 2132018745;
  public static final int no_internet_connection_content_description = 2132018746;
  public static final int no_internet_connection_launch_body = 2132018747;
  public static final int no_nearby_retailers_body = R.string.no_nearby_retailers_body;
  public static final int no_nearby_retailers_header = R.string.no_nearby_retailers_header;
  public static final int no_offer_error_text = 2132018750;
  public static final int no_receipts = 2132018751;
  public static final int no_recent_receipts_image_label = 2132018752;
  public static final int no_referrals = R.string.no_referrals;
  public static final int no_results_found = R.string.no_results_found;
  public static final int no_results_found_content_description = 2132018755;
  public static final int no_results_image_content_description = R.string.no_results_image_content_description;
  public static final int no_share_app_found = R.string.no_share_app_found;
  public static final int no_video_error = R.string.no_video_error;
  public static final int not_connected_label = 2132018759;
  public static final int not_enough_sparks_bottom_sheet_title = 2132018760;
  public static final int notificationprefs_settingsTitle = R.string.notificationprefs_settingsTitle;
  public static final int offer_benefit_points_per_dollar = R.string.offer_benefit_points_per_dollar;
  public static final int offer_charged_intro_subtitle = 2132018766;
  public static final int offer_charged_intro_titte = 2132018767;
  public static final int offer_charged_sparks_tutorial_cta = 2132018768;
  public static final int offer_charged_sparks_tutorial_exit_cta = 2132018769;
  public static final int offer_chip_content_description_text = 2132018770;
  public static final int offer_detail_action_requirement_badge_text_quantity_plural = R.string.offer_detail_action_requirement_badge_text_quantity_plural;
  public static final int offer_detail_club_circle_text = R.string.offer_detail_club_circle_text;
  public static final int offer_detail_excludes_title = R.string.offer_detail_excludes_title;
  public static final int offer_detail_includes_title = R.string.offer_detail_includes_title;
  public static final int offer_detail_limits_title = R.string.offer_detail_limits_title;
  public static final int offer_detail_participating_brands_title = R.string.offer_detail_participating_brands_title;
  public static final int offer_detail_quantity_left_text = R.string.offer_detail_quantity_left_text;
  public static final int offer_detail_quantity_milestone_text_plural = R.string.offer_detail_quantity_milestone_text_plural;
  public static final int offer_detail_quantity_milestone_text_singular = 2132018779;
  public static final int offer_detail_redemption_chip_text = R.string.offer_detail_redemption_chip_text;
  public static final int offer_detail_redemptions_title = R.string.offer_detail_redemptions_title;
  public static final int offer_detail_validity_date_format = R.string.offer_detail_validity_date_format;
  public static final int offer_details_support_text_clickable = R.string.offer_details_support_text_clickable;
  public static final int offer_details_support_text_non_clickable = R.string.offer_details_support_text_non_clickable;
  /**
   * offer_expiration_badge_today and the two offer_image_ content descriptions are consecutive,
   * 2132018785 to 2132018787.
   */
  public static final int offer_expiration_badge_today = 2132018785;
  public static final int offer_image_content_description = 2132018786;
  public static final int offer_image_error_content_description = 2132018787;
  public static final int offer_info_title = R.string.offer_info_title;
  public static final int offer_list_page_title = R.string.offer_list_page_title;
  public static final int offer_progress_title = 2132018790;
  public static final int offer_ranking_category_text = 2132018791;
  public static final int offer_ranking_expiring_text = 2132018792;
  public static final int offer_ranking_highlow_text = 2132018793;
  public static final int offer_ranking_recent_text = 2132018794;
  public static final int offer_ranking_suggested_text = 2132018795;
  public static final int offer_reaction_icon_content_description = R.string.offer_reaction_icon_content_description;
  /**
   * The seven offer_widget_ literals run 2132018797 to 2132018803. The preview subheaders are
   * listed one, three, two, so subheader_three at 2132018801 has a smaller id than subheader_two
   * at 2132018802.
   */
  public static final int offer_widget_description = 2132018797;
  public static final int offer_widget_empty_text = 2132018798;
  public static final int offer_widget_points_per_dollar = 2132018799;
  public static final int offer_widget_preview_subheader_one = 2132018800;
  public static final int offer_widget_preview_subheader_three = 2132018801;
  public static final int offer_widget_preview_subheader_two = 2132018802;
  public static final int offer_widget_title = 2132018803;
  public static final int offers_for_you = R.string.offers_for_you;
  public static final int offers_tab_label = R.string.offers_tab_label;
  public static final int offline = 2132018806;
  public static final int okay = R.string.okay;
  public static final int old_receipt_missed_points_subtitle = 2132018808;
  public static final int old_receipt_missed_points_title = 2132018809;
  /**
   * The three body_slide_ entries and onboarding_guide_done_cta hold 2132018811 to 2132018814, and
   * the three title_slide_ entries hold 2132018816 to 2132018818. The R.string-based
   * onboarding_guide_intro_title is the only field between 2132018814 and 2132018816.
   */
  public static final int onboarding_guide_body_slide_1 = 2132018811;
  public static final int onboarding_guide_body_slide_2 = 2132018812;
  public static final int onboarding_guide_body_slide_3 = 2132018813;
  public static final int onboarding_guide_done_cta = 2132018814;
  public static final int onboarding_guide_intro_title = R.string.onboarding_guide_intro_title;
  public static final int onboarding_guide_title_slide_1 = 2132018816;
  public static final int onboarding_guide_title_slide_2 = 2132018817;
  public static final int onboarding_guide_title_slide_3 = 2132018818;
  public static final int one_day = 2132018819;
  public static final int only_at_retailers = R.string.only_at_retailers;
  public static final int opt_in_select = 2132018821;
  public static final int opt_me_out = 2132018822;
  public static final int opt_out = 2132018823;
  public static final int opt_out_dialog_confirm = 2132018824;
  /**
   * The four orangebox_ entries are consecutive, 2132018825 to 2132018828.
   */
  public static final int orangebox_brands_firstline = 2132018825;
  public static final int orangebox_brands_secondline = 2132018826;
  public static final int orangebox_special_firstline = 2132018827;
  public static final int orangebox_special_secondline = 2132018828;
  public static final int oss_header_text = R.string.oss_header_text;
  public static final int oss_sub_header = R.string.oss_sub_header;
  public static final int other = R.string.other;
  public static final int otp_device_limit_default_message = R.string.otp_device_limit_default_message;
  public static final int otp_help_button = R.string.otp_help_button;
  public static final int otp_help_phone_verification_form = R.string.otp_help_phone_verification_form;
  public static final int otp_invalid = R.string.otp_invalid;
  public static final int otp_resend_button = R.string.otp_resend_button;
  public static final int otp_resend_cooldown = R.string.otp_resend_cooldown;
  public static final int otp_resend_description = R.string.otp_resend_description;
  public static final int otp_submit_button = R.string.otp_submit_button;
  /**
   * otp_subtitle is a literal, 2132018840, while otp_subtitle_2 right after it comes from
   * R.string. The two are not linked by number in this file.
   */
  public static final int otp_subtitle = 2132018840;
  public static final int otp_subtitle_2 = R.string.otp_subtitle_2;
  public static final int otp_title = R.string.otp_title;
  public static final int partner_web_banner_image_content_description = 2132018843;
  public static final int partner_web_create_account_button = 2132018844;
  public static final int partner_web_sign_in_button = 2132018845;
  public static final int password = 2132018846;
  public static final int pc_choose_field_gender = R.string.pc_choose_field_gender;
  public static final int pc_choose_field_region = R.string.pc_choose_field_region;
  public static final int pc_confirm = R.string.pc_confirm;
  public static final int pc_confirm_top_bar = R.string.pc_confirm_top_bar;
  public static final int pc_continue = R.string.pc_continue;
  public static final int pc_email = 2132018857;
  public static final int pc_email_description = 2132018858;
  public static final int pc_phone_icon_content_description = R.string.pc_phone_icon_content_description;
  public static final int pc_phone_number = R.string.pc_phone_number;
  public static final int pc_phone_number_add = R.string.pc_phone_number_add;
  public static final int pc_phone_number_description = R.string.pc_phone_number_description;
  public static final int pc_phone_number_edit = R.string.pc_phone_number_edit;
  public static final int pc_phone_number_verify = R.string.pc_phone_number_verify;
  public static final int pc_push_notifications = 2132018865;
  public static final int pc_push_notifications_description = 2132018866;
  public static final int pc_subtitle = R.string.pc_subtitle;
  public static final int pc_top_bar = R.string.pc_top_bar;
  public static final int pc_zip_code = 2132018869;
  public static final int pending_receipt_fragment_title = 2132018870;
  public static final int pending_receipt_status = R.string.pending_receipt_status;
  public static final int pending_receipt_title = 2132018872;
  public static final int percent_back_format = 2132018873;
  public static final int personal_record = R.string.personal_record;
  public static final int personal_record_reactions = 2132018875;
  public static final int phone_number_format = R.string.phone_number_format;
  public static final int phone_number_hint = 2132018877;
  public static final int phone_number_message = 2132018878;
  public static final int phone_number_update_prompt = 2132018879;
  public static final int phone_signup_cta_label = R.string.phone_signup_cta_label;
  public static final int phone_signup_separation_label = R.string.phone_signup_separation_label;
  public static final int phone_signup_subtitle = R.string.phone_signup_subtitle;
  public static final int phone_signup_title = R.string.phone_signup_title;
  public static final int phone_to_email_verification = 2132018884;
  public static final int phone_verification_already_verified_error = R.string.phone_verification_already_verified_error;
  public static final int phone_verification_button = R.string.phone_verification_button;
  public static final int phone_verification_country_code_content_description = R.string.phone_verification_country_code_content_description;
  public static final int phone_verification_help_content = R.string.phone_verification_help_content;
  public static final int phone_verification_help_cta = R.string.phone_verification_help_cta;
  public static final int phone_verification_help_footer = R.string.phone_verification_help_footer;
  public static final int phone_verification_help_subtitle = R.string.phone_verification_help_subtitle;
  public static final int phone_verification_help_title = R.string.phone_verification_help_title;
  public static final int phone_verification_invalid_number = R.string.phone_verification_invalid_number;
  public static final int phone_verification_invalid_otp_error = R.string.phone_verification_invalid_otp_error;
  public static final int phone_verification_invalid_phone_error = R.string.phone_verification_invalid_phone_error;
  public static final int phone_verification_legal_first = R.string.phone_verification_legal_first;
  public static final int phone_verification_legal_second = R.string.phone_verification_legal_second;
  public static final int phone_verification_signup_cta = R.string.phone_verification_signup_cta;
  public static final int phone_verification_signup_subtitle = 2132018899;
  public static final int phone_verification_signup_title = 2132018900;
  public static final int phone_verification_sub_title = R.string.phone_verification_sub_title;
  public static final int phone_verification_subtitle = R.string.phone_verification_subtitle;
  public static final int phone_verification_support_body = R.string.phone_verification_support_body;
  public static final int phone_verification_support_cta = R.string.phone_verification_support_cta;
  public static final int phone_verification_support_title = R.string.phone_verification_support_title;
  public static final int phone_verification_title = R.string.phone_verification_title;
  public static final int phone_verification_update_title = R.string.phone_verification_update_title;
  public static final int phone_verification_value_prop_1 = R.string.phone_verification_value_prop_1;
  public static final int phone_verification_value_prop_2 = R.string.phone_verification_value_prop_2;
  public static final int phone_verification_value_prop_content_description = R.string.phone_verification_value_prop_content_description;
  public static final int phone_verification_verify_bottom_text_resend = R.string.phone_verification_verify_bottom_text_resend;
  public static final int phone_verification_verify_subtitle = 2132018912;
  public static final int phone_verification_verify_title = R.string.phone_verification_verify_title;
  /**
   * The pie_chart_ empty label, legend entry and other-entry label hold 2132018917 to 2132018919.
   */
  public static final int pie_chart_empty_label_string = 2132018917;
  public static final int pie_chart_legend_entry = 2132018918;
  public static final int pie_chart_other_entry_label_string = 2132018919;
  public static final int pii_subtitle_redemption = R.string.pii_subtitle_redemption;
  public static final int pii_title_redemption = R.string.pii_title_redemption;
  public static final int plan_title = 2132018923;
  public static final int play_milestone_error_contact_us_action_label = R.string.play_milestone_error_contact_us_action_label;
  public static final int play_milestone_error_reload_action_label = R.string.play_milestone_error_reload_action_label;
  public static final int play_milestone_error_sub_title_text = R.string.play_milestone_error_sub_title_text;
  public static final int play_milestone_error_title_text = R.string.play_milestone_error_title_text;
  public static final int play_open_settings_button_text = R.string.play_open_settings_button_text;
  public static final int play_settings_body_text = R.string.play_settings_body_text;
  public static final int play_settings_confirmation_dialog_confirm_button_text = R.string.play_settings_confirmation_dialog_confirm_button_text;
  public static final int play_settings_confirmation_dialog_dismiss_button_text = R.string.play_settings_confirmation_dialog_dismiss_button_text;
  public static final int play_settings_confirmation_dialog_sub_title = R.string.play_settings_confirmation_dialog_sub_title;
  public static final int play_settings_confirmation_dialog_title = R.string.play_settings_confirmation_dialog_title;
  public static final int play_settings_continue_button_text = R.string.play_settings_continue_button_text;
  public static final int play_settings_step_five = R.string.play_settings_step_five;
  public static final int play_settings_step_four = R.string.play_settings_step_four;
  public static final int play_settings_step_one = R.string.play_settings_step_one;
  public static final int play_settings_step_three = R.string.play_settings_step_three;
  public static final int play_settings_step_two = R.string.play_settings_step_two;
  public static final int play_settings_title_text = R.string.play_settings_title_text;
  public static final int pnv_signup_supporting_text = R.string.pnv_signup_supporting_text;
  public static final int point_boost = R.string.point_boost;
  public static final int point_boost_all_boosts = R.string.point_boost_all_boosts;
    public static final int point_boost_empty_boost = R.string.point_boost_empty_boost;
    public static final int point_boost_empty_max = R.string.point_boost_empty_max;
    public static final int point_boost_empty_super = R.string.point_boost_empty_super;
    public static final int point_boost_excludes = R.string.point_boost_excludes;
    public static final int point_boost_exclusions_apply = R.string.point_boost_exclusions_apply;
    public static final int point_boost_for_you = R.string.point_boost_for_you;
    public static final int point_boost_high_to_low = R.string.point_boost_high_to_low;
    public static final int point_boost_max = R.string.point_boost_max;
    public static final int point_boost_max_header = R.string.point_boost_max_header;
    public static final int point_boost_on_all_products = R.string.point_boost_on_all_products;
    public static final int point_boost_on_products = R.string.point_boost_on_products;
    public static final int point_boost_start_earning = R.string.point_boost_start_earning;
    public static final int point_boost_super = R.string.point_boost_super;
    public static final int point_boost_super_header = R.string.point_boost_super_header;
    public static final int point_deduction_bottomsheet_button_label = R.string.point_deduction_bottomsheet_button_label;
    public static final int point_deduction_bottomsheet_subtitle = R.string.point_deduction_bottomsheet_subtitle;
    public static final int point_deduction_bottomsheet_title_v2 = R.string.point_deduction_bottomsheet_title_v2;
    public static final int point_deduction_success_bottomsheet_body = R.string.point_deduction_success_bottomsheet_body;
    public static final int point_deduction_success_bottomsheet_title = R.string.point_deduction_success_bottomsheet_title;
    public static final int point_icon_content_description = R.string.point_icon_content_description;
    public static final int point_icon_string_fmt = R.string.point_icon_string_fmt;
    /**
     * point_widget_description, at 2132018965, is the only literal among the point_ entries around
     * it. The 17 R.string-based fields after it match the 17 values before points_hub_view_all at
     * 2132018983.
     */
    public static final int point_widget_description = 2132018965;
    public static final int points_earned_chart_title = R.string.points_earned_chart_title;
    public static final int points_education_cta = R.string.points_education_cta;
    public static final int points_hub_breakdown_icon_desc_next_date = R.string.points_hub_breakdown_icon_desc_next_date;
    public static final int points_hub_breakdown_icon_desc_prev_date = R.string.points_hub_breakdown_icon_desc_prev_date;
    public static final int points_hub_breakdown_title = R.string.points_hub_breakdown_title;
    public static final int points_hub_close_chart_content_description = R.string.points_hub_close_chart_content_description;
    public static final int points_hub_education_close_snackbar_content_description = R.string.points_hub_education_close_snackbar_content_description;
    public static final int points_hub_no_data_start_earning = R.string.points_hub_no_data_start_earning;
    public static final int points_hub_no_data_track_fortune = R.string.points_hub_no_data_track_fortune;
    public static final int points_hub_no_receipts_for_date = R.string.points_hub_no_receipts_for_date;
    public static final int points_hub_no_spend = R.string.points_hub_no_spend;
    public static final int points_hub_other_brands = R.string.points_hub_other_brands;
    public static final int points_hub_percent = R.string.points_hub_percent;
    public static final int points_hub_points_title = R.string.points_hub_points_title;
    public static final int points_hub_receipt_item_logo_content_desciption = R.string.points_hub_receipt_item_logo_content_desciption;
    public static final int points_hub_receipts_title = R.string.points_hub_receipts_title;
    public static final int points_hub_spend_title = R.string.points_hub_spend_title;
    /**
     * points_hub_view_all and points_hub_view_by_year, at 2132018983 and 2132018984, continue
     * straight into points_label_format and points_summary_title at 2132018985 and 2132018986.
     */
    public static final int points_hub_view_all = 2132018983;
    public static final int points_hub_view_by_year = 2132018984;
    public static final int points_label_format = 2132018985;
    public static final int points_summary_title = 2132018986;
    public static final int post_confirmation_header = R.string.post_confirmation_header;
    public static final int post_confirmation_processing_time_header = R.string.post_confirmation_processing_time_header;
    public static final int post_confirmation_title = R.string.post_confirmation_title;
    /**
     * The three post_confirmation_ fields above come from R.string. They match the three values
     * 2132018987 to 2132018989 between points_summary_title and this entry. The nine post_scan_
     * literals then run 2132018990 to 2132018998.
     */
    public static final int post_scan_confirm_store_name = 2132018990;
    public static final int post_scan_missing_info = 2132018991;
    public static final int post_scan_missing_merchant = 2132018992;
    public static final int post_scan_missing_merchant_guess_title = 2132018993;
    public static final int post_scan_missing_store_name = 2132018994;
    public static final int post_scan_missing_store_unknown_guess = 2132018995;
    public static final int post_scan_popular_stores = 2132018996;
    public static final int post_scan_recent_stores = 2132018997;
    public static final int post_scan_rescan_receipt = 2132018998;
    public static final int pr_cta_chevron_right_action_chip = R.string.pr_cta_chevron_right_action_chip;
    public static final int pr_cta_personal_record_text = R.string.pr_cta_personal_record_text;
    public static final int pr_cta_tier_image = R.string.pr_cta_tier_image;
    public static final int pr_trophy_page_date_text = R.string.pr_trophy_page_date_text;
    public static final int pr_trophy_page_share_button = R.string.pr_trophy_page_share_button;
    public static final int previous_login_message = R.string.previous_login_message;
    public static final int previous_receipt_content_description = 2132019006;
    public static final int privacy = R.string.privacy;
    public static final int privacy_request_forms = R.string.privacy_request_forms;
    public static final int processing_receipts_button_text = 2132019009;
    public static final int profile_photo_content_description = R.string.profile_photo_content_description;
    public static final int profile_photo_removed_toast = R.string.profile_photo_removed_toast;
    public static final int profile_photo_updated_toast = R.string.profile_photo_updated_toast;
    public static final int progress_complete = 2132019013;
    public static final int progress_get_started = 2132019014;
    public static final int progress_made = 2132019015;
    public static final int prx_add_item_content_description = R.string.prx_add_item_content_description;
    public static final int prx_add_item_text = 2132019018;
    public static final int prx_more_items_text = R.string.prx_more_items_text;
    public static final int prx_nudge_card_verify_button_text = R.string.prx_nudge_card_verify_button_text;
    public static final int prx_nudge_card_verify_subtitle_text = R.string.prx_nudge_card_verify_subtitle_text;
    public static final int prx_page_header = R.string.prx_page_header;
    public static final int purchase_entries = 2132019023;
    public static final int put_in_clipboard = 2132019024;
    public static final int question_mark = 2132019025;
    public static final int receipt_add_item_search_hint = 2132019028;
    public static final int receipt_add_item_search_instructions = 2132019029;
    /**
     * The five receipt_ point and bucket entries from receipt_basePoints run 2132019030 to
     * 2132019034. Camel-case and lower-case names share this one numeric run.
     */
    public static final int receipt_basePoints = 2132019030;
    public static final int receipt_bonus = 2132019031;
    public static final int receipt_bonusPoints = 2132019032;
    public static final int receipt_bucket_amount_spent = 2132019033;
    public static final int receipt_bucket_points_earned = 2132019034;
    public static final int receipt_change_submitted_done_button = R.string.receipt_change_submitted_done_button;
    public static final int receipt_change_submitted_subtitle = R.string.receipt_change_submitted_subtitle;
    public static final int receipt_change_submitted_title = R.string.receipt_change_submitted_title;
    public static final int receipt_daysleft_body = 2132019038;
    public static final int receipt_denied_contact_support = R.string.receipt_denied_contact_support;
    public static final int receipt_detail_ab_view_image = R.string.receipt_detail_ab_view_image;
    public static final int receipt_detail_dialog_store_name_subtitle = 2132019041;
    public static final int receipt_detail_dialog_store_name_title = 2132019042;
    public static final int receipt_detail_error_message = R.string.receipt_detail_error_message;
    public static final int receipt_detail_error_refresh = R.string.receipt_detail_error_refresh;
    public static final int receipt_detail_physical_receipt_button_for_next_page = R.string.receipt_detail_physical_receipt_button_for_next_page;
    public static final int receipt_details = 2132019046;
    public static final int receipt_details_loading_original = 2132019047;
    public static final int receipt_details_loading_original_failed = R.string.receipt_details_loading_original_failed;
    public static final int receipt_details_no_images_body = R.string.receipt_details_no_images_body;
    public static final int receipt_details_no_images_neutral_button = R.string.receipt_details_no_images_neutral_button;
    public static final int receipt_details_no_images_title = R.string.receipt_details_no_images_title;
    public static final int receipt_details_processing_body = R.string.receipt_details_processing_body;
    public static final int receipt_details_processing_title = 2132019053;
    public static final int receipt_details_rejected_button = R.string.receipt_details_rejected_button;
    public static final int receipt_details_rejected_button_label = R.string.receipt_details_rejected_button_label;
    public static final int receipt_details_rejected_secondline = R.string.receipt_details_rejected_secondline;
    public static final int receipt_details_rejected_secondline_duplicate = R.string.receipt_details_rejected_secondline_duplicate;
    public static final int receipt_details_rejected_thirdline = R.string.receipt_details_rejected_thirdline;
    public static final int receipt_details_rejected_title = R.string.receipt_details_rejected_title;
    public static final int receipt_details_rejected_title_old = R.string.receipt_details_rejected_title_old;
    public static final int receipt_details_still_processing_body = 2132019061;
    public static final int receipt_details_still_processing_title = R.string.receipt_details_still_processing_title;
    public static final int receipt_earn5MorePoints = 2132019063;
    public static final int receipt_edit_add_quantity_price = 2132019064;
    public static final int receipt_edit_cancel_button_negative = R.string.receipt_edit_cancel_button_negative;
    public static final int receipt_edit_cancel_button_positive = R.string.receipt_edit_cancel_button_positive;
    public static final int receipt_edit_cancel_message = R.string.receipt_edit_cancel_message;
    public static final int receipt_edit_cancel_title = R.string.receipt_edit_cancel_title;
    public static final int receipt_edit_details_add_item = 2132019069;
    public static final int receipt_edit_details_footer = 2132019070;
    public static final int receipt_edit_details_total = 2132019071;
    public static final int receipt_edit_empty_message = 2132019072;
    public static final int receipt_edit_header_body = 2132019073;
    public static final int receipt_edit_header_button = 2132019074;
    public static final int receipt_edit_header_label = 2132019075;
    public static final int receipt_edit_message = 2132019076;
    public static final int receipt_edit_no_edit = 2132019077;
    public static final int receipt_edit_price = R.string.receipt_edit_price;
    public static final int receipt_edit_price_limit = 2132019079;
    public static final int receipt_edit_price_quantity_error = 2132019080;
    public static final int receipt_edit_quantity = R.string.receipt_edit_quantity;
    public static final int receipt_edit_quantity_limit = 2132019082;
    public static final int receipt_edit_submit_button = R.string.receipt_edit_submit_button;
    /**
     * From receipt_edit_submit_item at 2132019084 to receipt_item_pts at 2132019106, 23 fields
     * take 23 consecutive values.
     */
    public static final int receipt_edit_submit_item = 2132019084;
    public static final int receipt_edit_yes_submit = 2132019085;
    public static final int receipt_empty_view = 2132019086;
    public static final int receipt_expired_body = 2132019087;
    public static final int receipt_header = 2132019088;
    public static final int receipt_header_plural = 2132019089;
    public static final int receipt_header_preview_points = 2132019090;
    public static final int receipt_history_header_button = 2132019091;
    public static final int receipt_history_header_title = 2132019092;
    public static final int receipt_history_title = 2132019093;
    public static final int receipt_instruction_edge = 2132019094;
    public static final int receipt_instruction_top = 2132019095;
    public static final int receipt_instruction_top_scantron = 2132019096;
    public static final int receipt_item_bonus_label = 2132019097;
    public static final int receipt_item_bonus_pts = 2132019098;
    public static final int receipt_item_image = 2132019099;
    public static final int receipt_item_more_info = 2132019100;
    public static final int receipt_item_preview_bonus_name = 2132019101;
    public static final int receipt_item_preview_points = 2132019102;
    public static final int receipt_item_preview_price = 2132019103;
    public static final int receipt_item_preview_sponsored_by = 2132019104;
    public static final int receipt_item_price = 2132019105;
    public static final int receipt_item_pts = 2132019106;
    /**
     * receipt_item_quantity comes from R.string and sits between receipt_item_pts at 2132019106
     * and receipt_item_special_offer_indicator at 2132019108. From there to
     * receipt_processor_alert_message, 23 literals run 2132019108 to 2132019130.
     */
    public static final int receipt_item_quantity = R.string.receipt_item_quantity;
    public static final int receipt_item_special_offer_indicator = 2132019108;
    public static final int receipt_item_tap_for_challenge_details = 2132019109;
    public static final int receipt_noPointsProductCategory = 2132019110;
    public static final int receipt_noneScanned_button = 2132019111;
    public static final int receipt_noneScanned_sub = 2132019112;
    public static final int receipt_noneScanned_title = 2132019113;
    public static final int receipt_notification_item_scan_completed_challenge = 2132019114;
    public static final int receipt_notification_pointless_bottom_content = 2132019115;
    public static final int receipt_notification_pointless_bottom_header = 2132019116;
    public static final int receipt_notification_pointless_top_content = 2132019117;
    public static final int receipt_notification_pointless_top_header = 2132019118;
    public static final int receipt_notification_points_footer_content_firstline = 2132019119;
    public static final int receipt_notification_points_footer_content_secondline = 2132019120;
    public static final int receipt_notification_points_footer_title = 2132019121;
    public static final int receipt_points = 2132019122;
    public static final int receipt_pointsEarnMoreCategory = 2132019123;
    public static final int receipt_pointsProductCategory = 2132019124;
    public static final int receipt_preview_points = 2132019125;
    public static final int receipt_preview_total_spent = 2132019126;
    public static final int receipt_processing = 2132019127;
    public static final int receipt_processing_store_name = 2132019128;
    public static final int receipt_processor_alert_button = 2132019129;
    public static final int receipt_processor_alert_message = 2132019130;
    public static final int receipt_processor_alert_title = R.string.receipt_processor_alert_title;
    public static final int receipt_referral_bonus = 2132019132;
    public static final int receipt_rejected = 2132019133;
    public static final int receipt_review_dialog_message_duplicate = R.string.receipt_review_dialog_message_duplicate;
    public static final int receipt_review_dialog_message_old = R.string.receipt_review_dialog_message_old;
    public static final int receipt_review_dialog_title = R.string.receipt_review_dialog_title;
    public static final int receipt_scan_success_button = 2132019137;
    public static final int receipt_search_unknown_description = 2132019138;
    public static final int receipt_selection_support_text = R.string.receipt_selection_support_text;
    public static final int receipt_selection_support_text_clickable = R.string.receipt_selection_support_text_clickable;
    public static final int receipt_snap_bonus = 2132019141;
    public static final int receipt_spark_snap_bonus = 2132019142;
    public static final int receipt_submission_toast_text = 2132019143;
    public static final int receipt_summary_retailer_logo_content_description = R.string.receipt_summary_retailer_logo_content_description;
    public static final int receipt_summary_title = 2132019145;
    public static final int receipt_title = R.string.receipt_title;
    public static final int receipt_total = 2132019147;
    public static final int receipt_total_and_date = R.string.receipt_total_and_date;
    public static final int receipts_notification_enter_details = 2132019149;
    public static final int receipts_notification_go_to_brands = 2132019150;
    public static final int receipts_notification_go_to_receipt = 2132019151;
    public static final int receipts_notification_go_to_rewards = 2132019152;
    /**
     * This R.string-based page_number entry splits the receipts_notification_ literals:
     * go_to_rewards at 2132019152 comes before it and re_scan at 2132019154 comes after it.
     */
    public static final int receipts_notification_page_number = R.string.receipts_notification_page_number;
    public static final int receipts_notification_re_scan = 2132019154;
    public static final int receipts_notification_rejected_secondline = 2132019155;
    public static final int receipts_notification_rejected_secondline_bad_image = 2132019156;
    public static final int receipts_notification_success_points_earned = 2132019157;
    public static final int receipts_notification_success_store_date_only = 2132019158;
    public static final int receipts_notification_success_store_name_and_date = 2132019159;
    public static final int receipts_notification_success_store_name_only = 2132019160;
    public static final int receipts_points_breakdown_format = 2132019161;
    public static final int receipts_total_spend_breakdown_format = 2132019162;
    public static final int recent_activity = R.string.recent_activity;
    public static final int redeemed_merch_order_placed_button_text = 2132019164;
    public static final int redeemed_offer_content_description = 2132019165;
    public static final int redeemed_social_avatar_label = 2132019166;
    public static final int redemption_barcode_no_url_option_text = R.string.redemption_barcode_no_url_option_text;
    public static final int redemption_barcode_yes_url_option_text = 2132019168;
    public static final int redemption_cancel_alert_text = R.string.redemption_cancel_alert_text;
    public static final int redemption_cancel_button_text = R.string.redemption_cancel_button_text;
    public static final int redemption_cancel_help_text = R.string.redemption_cancel_help_text;
    public static final int redemption_canceled_format_string = R.string.redemption_canceled_format_string;
    public static final int redemption_cancellation_toast_text = R.string.redemption_cancellation_toast_text;
    public static final int redemption_confirmation_halfView_button_text = R.string.redemption_confirmation_halfView_button_text;
    public static final int redemption_confirmation_halfView_title = R.string.redemption_confirmation_halfView_title;
    public static final int redemption_date_format = 2132019176;
    public static final int redemption_declined_format_string = R.string.redemption_declined_format_string;
    public static final int redemption_delay_contact_support = 2132019178;
    public static final int redemption_delay_explanation_text = R.string.redemption_delay_explanation_text;
    public static final int redemption_delay_help = 2132019180;
    public static final int redemption_detail_code_option_text = R.string.redemption_detail_code_option_text;
    public static final int redemption_detail_security_code_title = R.string.redemption_detail_security_code_title;
    public static final int redemption_details_card_number_copied_snackbar_message = R.string.redemption_details_card_number_copied_snackbar_message;
    public static final int redemption_details_pin_copied_snackbar_message = R.string.redemption_details_pin_copied_snackbar_message;
    public static final int redemption_details_security_code_copied_snackbar_message = 2132019185;
    public static final int redemption_notification_badge_content_description = 2132019186;
    public static final int redemption_option_label_default = R.string.redemption_option_label_default;
    public static final int redemption_pending_format_string = 2132019188;
    public static final int redemption_pending_view_label = 2132019189;
    public static final int redemption_redeemable_text = R.string.redemption_redeemable_text;
    public static final int redemption_redeemed_format_string = R.string.redemption_redeemed_format_string;
    public static final int redemption_rewarded_format_string = R.string.redemption_rewarded_format_string;
    public static final int redemption_rewarded_header_text_reward = R.string.redemption_rewarded_header_text_reward;
    public static final int redemption_rewarded_header_text_sweeps = 2132019194;
    public static final int redemption_security_url_option_text = R.string.redemption_security_url_option_text;
    public static final int redemption_sort_button_alphabetical = R.string.redemption_sort_button_alphabetical;
    public static final int redemption_sort_button_chronological = R.string.redemption_sort_button_chronological;
    public static final int redemption_sort_button_status = 2132019198;
    public static final int redemption_sweepstakes_format_string = R.string.redemption_sweepstakes_format_string;
    public static final int redemption_sweepstakes_live_until_string = R.string.redemption_sweepstakes_live_until_string;
    public static final int redemption_sweepstakes_notified_on_label = R.string.redemption_sweepstakes_notified_on_label;
    public static final int redemption_sweepstakes_results_by_string = R.string.redemption_sweepstakes_results_by_string;
    /**
     * These four literal ids run 2132019203 to 2132019206, directly after the sweepstakes formats
     * that come from R.string.
     */
    public static final int redemption_tango_code_prefix = 2132019203;
    public static final int redemption_tango_pin_format = 2132019204;
    public static final int redemption_tango_security_code_prefix = 2132019205;
    public static final int redemption_tango_security_code_subtext = 2132019206;
    public static final int redemption_url_option_text = R.string.redemption_url_option_text;
    public static final int redemption_view_gcn_title = R.string.redemption_view_gcn_title;
    public static final int redemption_view_gift_card = 2132019209;
    public static final int redemption_view_gift_card_button_text = R.string.redemption_view_gift_card_button_text;
    public static final int redemption_view_gift_pin_title = R.string.redemption_view_gift_pin_title;
    public static final int redemption_view_reward = 2132019212;
    public static final int redemption_viewed_section_toast = R.string.redemption_viewed_section_toast;
    public static final int redemption_you_earned_prefix = 2132019214;
    public static final int redemptions_bad_response_bottom = 2132019215;
    public static final int redemptions_bad_response_top = 2132019216;
    public static final int redemptions_empty_bottom = R.string.redemptions_empty_bottom;
    public static final int redemptions_empty_top = R.string.redemptions_empty_top;
    public static final int redemptions_tango_utid_icon_content_description = 2132019219;
    public static final int refer_a_friend = 2132019220;
    public static final int referral_code_confirmation_subtitle = 2132019221;
    public static final int referral_code_confirmation_title = 2132019222;
    public static final int referral_code_entry_cta = 2132019223;
    public static final int referral_code_entry_cta_text = R.string.referral_code_entry_cta_text;
    public static final int referral_code_entry_input_label = R.string.referral_code_entry_input_label;
    public static final int referral_code_entry_skip_text = 2132019226;
    public static final int referral_code_entry_subtitle = R.string.referral_code_entry_subtitle;
    public static final int referral_code_entry_success_text = R.string.referral_code_entry_success_text;
    public static final int referral_code_entry_success_text_content_desc = 2132019229;
    public static final int referral_code_entry_title = R.string.referral_code_entry_title;
    public static final int referral_code_placeholder = 2132019231;
    public static final int referral_enterButton = 2132019232;
    public static final int referral_entered_code = R.string.referral_entered_code;
    public static final int referral_has_not_entered_code = R.string.referral_has_not_entered_code;
    public static final int referral_has_not_scanned = 2132019235;
    public static final int referral_history_title = 2132019236;
    public static final int referral_nudge = R.string.referral_nudge;
    public static final int referral_nudge_message = R.string.referral_nudge_message;
    public static final int referral_qr_content_description = R.string.referral_qr_content_description;
    /**
     * From referral_redemption at 2132019240, the ids run without a break to
     * referral_success_subtitle_n_friends_singular at 2132019248. The subtitles for one, two and
     * three friends, the error subtitle, and the n-friends plural and singular forms are six
     * separate constants.
     */
    public static final int referral_redemption = 2132019240;
    public static final int referral_success_celebration_button_text = 2132019241;
    public static final int referral_success_celebration_title = 2132019242;
    public static final int referral_success_subtitle_1_friend = 2132019243;
    public static final int referral_success_subtitle_2_friends = 2132019244;
    public static final int referral_success_subtitle_3_friends = 2132019245;
    public static final int referral_success_subtitle_error = 2132019246;
    public static final int referral_success_subtitle_n_friends_plural = 2132019247;
    public static final int referral_success_subtitle_n_friends_singular = 2132019248;
    public static final int referral_successful_first_scan = R.string.referral_successful_first_scan;
    public static final int referral_toast_subtitle = R.string.referral_toast_subtitle;
    public static final int referral_toast_title = R.string.referral_toast_title;
    public static final int region_selection_content_description = 2132019252;
    public static final int reject_friend_request = R.string.reject_friend_request;
    public static final int rejected_details_duplicate = R.string.rejected_details_duplicate;
    public static final int rejected_details_duplicate_for_customer = R.string.rejected_details_duplicate_for_customer;
    public static final int rejected_details_foreign_receipt = R.string.rejected_details_foreign_receipt;
    public static final int rejected_details_incorrect_pelmedor_format = R.string.rejected_details_incorrect_pelmedor_format;
    public static final int rejected_details_incorrect_user_flagged = R.string.rejected_details_incorrect_user_flagged;
    public static final int rejected_details_missing_data = R.string.rejected_details_missing_data;
    public static final int rejected_details_missing_info = R.string.rejected_details_missing_info;
    public static final int rejected_details_multiple_receipt = R.string.rejected_details_multiple_receipt;
    public static final int rejected_details_not_receipt = R.string.rejected_details_not_receipt;
    public static final int rejected_details_old_copy = R.string.rejected_details_old_copy;
    public static final int rejected_details_store_name = 2132019264;
    public static final int rejected_dialog_correct_receipt_title = R.string.rejected_dialog_correct_receipt_title;
    public static final int rejected_dialog_date_hint = R.string.rejected_dialog_date_hint;
    public static final int rejected_dialog_date_subtitle = R.string.rejected_dialog_date_subtitle;
    public static final int rejected_dialog_date_title = R.string.rejected_dialog_date_title;
    public static final int rejected_dialog_old_edit_date = 2132019269;
    public static final int rejected_dialog_old_price_and_date = 2132019270;
    public static final int rejected_dialog_old_subtitle = 2132019271;
    public static final int rejected_dialog_old_title = 2132019272;
    public static final int rejected_dialog_price_hint = R.string.rejected_dialog_price_hint;
    public static final int rejected_dialog_price_subtitle = R.string.rejected_dialog_price_subtitle;
    public static final int rejected_dialog_price_title = R.string.rejected_dialog_price_title;
    public static final int rejected_dialog_store_name_hint = 2132019276;
    public static final int rejected_dialog_time_hint = R.string.rejected_dialog_time_hint;
    public static final int rejected_notification_other = 2132019278;
    public static final int rejected_receipt_not_duplicate = R.string.rejected_receipt_not_duplicate;
    public static final int rejected_receipt_status = R.string.rejected_receipt_status;
    public static final int rejected_receipt_view_original = R.string.rejected_receipt_view_original;
    /**
     * request_write_a_message, at 2132019313, is 35 past rejected_notification_other at
     * 2132019278, with three R.string-based fields listed between them.
     */
    public static final int request_write_a_message = 2132019313;
    public static final int required = 2132019314;
    public static final int reset = 2132019315;
    public static final int reset_password_success_title = 2132019316;
    public static final int reset_receipts = 2132019317;
    public static final int restart = 2132019318;
    public static final int retailer_search_bar_hint = R.string.retailer_search_bar_hint;
    public static final int retailer_sort_alphabetical = R.string.retailer_sort_alphabetical;
    public static final int retailer_sort_ranking = R.string.retailer_sort_ranking;
    public static final int retailer_spend_section_title = 2132019322;
    public static final int review_prompt_body = R.string.review_prompt_body;
    public static final int review_prompt_cta = R.string.review_prompt_cta;
    public static final int reward_detail_empty_cta = R.string.reward_detail_empty_cta;
    public static final int reward_detail_empty_subtitle = R.string.reward_detail_empty_subtitle;
    public static final int reward_detail_empty_title = R.string.reward_detail_empty_title;
    public static final int reward_details_button_default = 2132019329;
    public static final int reward_details_button_locked = R.string.reward_details_button_locked;
    public static final int reward_details_button_not_redeemable = R.string.reward_details_button_not_redeemable;
    public static final int reward_details_button_redeemable = R.string.reward_details_button_redeemable;
    public static final int reward_details_button_redeemable_sweeps_plural = 2132019333;
    public static final int reward_details_button_redeemable_sweeps_singular = 2132019334;
    public static final int reward_details_redeem_button_fetch_merch = 2132019335;
    public static final int reward_free_redeem_text = R.string.reward_free_redeem_text;
    public static final int reward_merch_confirmation_card_item_description_text = R.string.reward_merch_confirmation_card_item_description_text;
    public static final int reward_merch_confirmation_card_item_title = R.string.reward_merch_confirmation_card_item_title;
    public static final int reward_merch_confirmation_department_text = R.string.reward_merch_confirmation_department_text;
    public static final int reward_merch_confirmation_order_info_text = R.string.reward_merch_confirmation_order_info_text;
    public static final int reward_merch_confirmation_order_total_text = R.string.reward_merch_confirmation_order_total_text;
    public static final int reward_merch_confirmation_quantity_1_text = R.string.reward_merch_confirmation_quantity_1_text;
    public static final int reward_merch_confirmation_shipping_address_text = R.string.reward_merch_confirmation_shipping_address_text;
    public static final int reward_merch_confirmation_size_text = R.string.reward_merch_confirmation_size_text;
    public static final int reward_merch_country_hint = 2132019345;
    public static final int reward_merch_mens_text = R.string.reward_merch_mens_text;
    public static final int reward_merch_order_continue_button_text = R.string.reward_merch_order_continue_button_text;
    /**
     * reward_merch_order_mens_size_chart_title opens 16 consecutive literals, 2132019348 to
     * 2132019363, ending at reward_merch_orders_valid_only_us_text.
     */
    public static final int reward_merch_order_mens_size_chart_title = 2132019348;
    public static final int reward_merch_order_placed_card_body = 2132019349;
    public static final int reward_merch_order_placed_card_item_title = 2132019350;
    public static final int reward_merch_order_placed_department = 2132019351;
    public static final int reward_merch_order_placed_order_info = 2132019352;
    public static final int reward_merch_order_placed_processing = 2132019353;
    public static final int reward_merch_order_placed_qty_text = 2132019354;
    public static final int reward_merch_order_placed_rewarded = 2132019355;
    public static final int reward_merch_order_placed_rewarded_label = 2132019356;
    public static final int reward_merch_order_placed_shipping_address = 2132019357;
    public static final int reward_merch_order_placed_size = 2132019358;
    public static final int reward_merch_order_placed_when_reward_ready = 2132019359;
    public static final int reward_merch_order_size_chart_title = 2132019360;
    public static final int reward_merch_order_unisex_size_chart_title = 2132019361;
    public static final int reward_merch_order_womens_size_chart_title = 2132019362;
    public static final int reward_merch_orders_valid_only_us_text = 2132019363;
    public static final int reward_merch_place_order = R.string.reward_merch_place_order;
    public static final int reward_merch_unisex_text = R.string.reward_merch_unisex_text;
    public static final int reward_merch_us_country_text = 2132019366;
    public static final int reward_merch_women_text = R.string.reward_merch_women_text;
    public static final int reward_name_size_chart_screen_label = 2132019368;
    public static final int reward_redeemed_merch_all_sales_final_body = R.string.reward_redeemed_merch_all_sales_final_body;
    public static final int reward_redeemed_merch_all_sales_final_title = R.string.reward_redeemed_merch_all_sales_final_title;
    public static final int reward_redeemed_merch_canceled_label = R.string.reward_redeemed_merch_canceled_label;
    public static final int reward_redeemed_merch_cancelled = R.string.reward_redeemed_merch_cancelled;
    public static final int reward_redeemed_merch_cancelled_order_reason = R.string.reward_redeemed_merch_cancelled_order_reason;
    public static final int reward_redeemed_merch_contact_support = R.string.reward_redeemed_merch_contact_support;
    public static final int reward_redeemed_merch_delivered = R.string.reward_redeemed_merch_delivered;
    public static final int reward_redeemed_merch_delivery_carrier_aware = R.string.reward_redeemed_merch_delivery_carrier_aware;
    public static final int reward_redeemed_merch_department_text = R.string.reward_redeemed_merch_department_text;
    public static final int reward_redeemed_merch_error = R.string.reward_redeemed_merch_error;
    public static final int reward_redeemed_merch_have_a_question = R.string.reward_redeemed_merch_have_a_question;
    public static final int reward_redeemed_merch_in_progress = R.string.reward_redeemed_merch_in_progress;
    public static final int reward_redeemed_merch_order_info_label = R.string.reward_redeemed_merch_order_info_label;
    public static final int reward_redeemed_merch_processing = R.string.reward_redeemed_merch_processing;
    public static final int reward_redeemed_merch_qty_text = R.string.reward_redeemed_merch_qty_text;
    /**
     * reward_redeemed_merch_rewarded, at 2132019384, is the first literal after
     * reward_name_size_chart_screen_label at 2132019368. The 15 R.string-based fields between them
     * equal the 15 values 2132019369 to 2132019383.
     */
    public static final int reward_redeemed_merch_rewarded = 2132019384;
    public static final int reward_redeemed_merch_rewarded_label = R.string.reward_redeemed_merch_rewarded_label;

    public static final int reward_redeemed_merch_shipped = R.string.reward_redeemed_merch_shipped;

    public static final int reward_redeemed_merch_shopping_address_text = R.string.reward_redeemed_merch_shopping_address_text;

    public static final int reward_redeemed_merch_size_text = R.string.reward_redeemed_merch_size_text;

    public static final int reward_redeemed_merch_track_order_text = R.string.reward_redeemed_merch_track_order_text;

    /**
     * The five R.string-based fields before this entry likewise equal the five values 2132019385
     * to 2132019389. Those values lie between reward_redeemed_merch_rewarded and this entry at
     * 2132019390.
     */
    public static final int reward_redeemed_merch_tracking_link_invalid_error_text = 2132019390;

    public static final int reward_redeemed_merch_tracking_number_copied = R.string.reward_redeemed_merch_tracking_number_copied;

    public static final int reward_redeemed_merch_when_reward_ready = R.string.reward_redeemed_merch_when_reward_ready;

    /**
     * The two R.string-based fields above match the two values 2132019391 and 2132019392. Those
     * values lie between the tracking link entry and this one at 2132019393.
     */
    public static final int reward_redemption_validation_sent_message = 2132019393;

    public static final int reward_search_hint = R.string.reward_search_hint;

    public static final int reward_snackbar_close = R.string.reward_snackbar_close;

    public static final int reward_tag_canceled = R.string.reward_tag_canceled;

    public static final int reward_tag_complete = R.string.reward_tag_complete;

    public static final int reward_tag_declined = R.string.reward_tag_declined;

    public static final int reward_tag_live = R.string.reward_tag_live;

    public static final int reward_tag_now_drawing = R.string.reward_tag_now_drawing;

    public static final int reward_tag_processing = R.string.reward_tag_processing;

    public static final int reward_tag_ready = R.string.reward_tag_ready;

    public static final int reward_tag_used = R.string.reward_tag_used;

    public static final int rewards_available_list_header = R.string.rewards_available_list_header;

    /**
     * The five bucket names are listed in character order, so 5k falls between 30k and 60k. All
     * five come from R.string, so this order shows nothing about their values.
     */
    public static final int rewards_bucket_10k_formatted = R.string.rewards_bucket_10k_formatted;

    public static final int rewards_bucket_15k_formatted = R.string.rewards_bucket_15k_formatted;

    public static final int rewards_bucket_30k_formatted = R.string.rewards_bucket_30k_formatted;

    public static final int rewards_bucket_5k_formatted = R.string.rewards_bucket_5k_formatted;

    public static final int rewards_bucket_60k_formatted = R.string.rewards_bucket_60k_formatted;

    /**
     * rewards_bucket_featured_rewards and rewards_bucket_points_available are consecutive
     * literals, 2132019410 and 2132019411. The _formatted variant after them comes from R.string.
     */
    public static final int rewards_bucket_featured_rewards = 2132019410;

    public static final int rewards_bucket_points_available = 2132019411;

    public static final int rewards_bucket_points_available_formatted = R.string.rewards_bucket_points_available_formatted;

    public static final int rewards_canceled_list_header = R.string.rewards_canceled_list_header;

    public static final int rewards_deactivated_error_button = R.string.rewards_deactivated_error_button;

    public static final int rewards_deactivated_error_header = R.string.rewards_deactivated_error_header;

    public static final int rewards_deactivated_error_subtitle = R.string.rewards_deactivated_error_subtitle;

    public static final int rewards_details_share_button = 2132019417;

    public static final int rewards_firsttab = R.string.rewards_firsttab;

    public static final int rewards_item_mark = R.string.rewards_item_mark;

    public static final int rewards_item_used = R.string.rewards_item_used;

    public static final int rewards_page_title = R.string.rewards_page_title;

    public static final int rewards_processing_list_header = R.string.rewards_processing_list_header;

    public static final int rewards_recent_list_header = R.string.rewards_recent_list_header;

    public static final int rewards_redeemed_page_title = R.string.rewards_redeemed_page_title;

    public static final int rewards_thirdtab = R.string.rewards_thirdtab;

    public static final int rewards_tnc_button_text = R.string.rewards_tnc_button_text;

    public static final int rewards_used_list_header = R.string.rewards_used_list_header;

    /**
     * root_detected_message_android, rooted_device_message_confirm and save_brand_question take
     * 2132019428 to 2132019430.
     */
    public static final int root_detected_message_android = 2132019428;

    public static final int rooted_device_message_confirm = 2132019429;

    public static final int save_brand_question = 2132019430;

    public static final int save_firsttab = R.string.save_firsttab;

    public static final int save_secondtab = R.string.save_secondtab;

    public static final int save_title = 2132019433;

    public static final int scan_add_section_button_label = 2132019434;

    public static final int scan_align_and_capture_fields = R.string.scan_align_and_capture_fields;

    public static final int scan_blurry_text = 2132019436;

    public static final int scan_capture_fields = 2132019437;

    public static final int scan_first_bad_message = 2132019438;

    public static final int scan_first_good_message = 2132019439;

    public static final int scan_guide_done_cta = R.string.scan_guide_done_cta;

    /**
     * Fourteen literals run from scan_guide_intro_title at 2132019441 to
     * scan_instructions_title_emergency at 2132019454. The scan_guide_page_ entries alternate
     * subtitle then title, so the page 1 subtitle is 2132019442 and the page 1 title is
     * 2132019443.
     */
    public static final int scan_guide_intro_title = 2132019441;

    public static final int scan_guide_page_1_subtitle = 2132019442;

    public static final int scan_guide_page_1_title = 2132019443;

    public static final int scan_guide_page_2_subtitle = 2132019444;

    public static final int scan_guide_page_2_title = 2132019445;

    public static final int scan_guide_page_3_subtitle = 2132019446;

    public static final int scan_guide_page_3_title = 2132019447;

    public static final int scan_instructions_body = 2132019448;

    public static final int scan_instructions_body_emergency = 2132019449;

    public static final int scan_instructions_body_microblink = 2132019450;

    public static final int scan_instructions_checkbox_label = 2132019451;

    public static final int scan_instructions_next_button = 2132019452;

    public static final int scan_instructions_title = 2132019453;

    public static final int scan_instructions_title_emergency = 2132019454;

    public static final int scan_missing_info_tip = R.string.scan_missing_info_tip;

    /**
     * Ten more literals follow without a gap, 2132019456 to 2132019465. The one value before them,
     * 2132019455, has scan_missing_info_tip from R.string as the only field listed.
     */
    public static final int scan_permissions_not_allowed_message = 2132019456;

    public static final int scan_permissions_not_allowed_message_negative_button = 2132019457;

    public static final int scan_permissions_not_allowed_message_positive_button = 2132019458;

    public static final int scan_receipt = 2132019459;

    public static final int scan_scan_receipt = 2132019460;

    public static final int scan_session_time_out_alert_message = 2132019461;

    public static final int scan_session_time_out_alert_title = 2132019462;

    public static final int scan_submit_button = 2132019463;

    public static final int scan_successMsg = 2132019464;

    public static final int scan_successTitle = 2132019465;

    public static final int scan_tab_closed_content_description = R.string.scan_tab_closed_content_description;

    /**
     * scan_tab_galsavex, at 2132019467, and scan_tab_snap, at 2132019472, have four R.string-based
     * fields between them for the four values 2132019468 to 2132019471.
     */
    public static final int scan_tab_galsavex = 2132019467;

    public static final int scan_tab_galsavex_content_description = R.string.scan_tab_galsavex_content_description;

    public static final int scan_tab_open_content_description = R.string.scan_tab_open_content_description;

    public static final int scan_tab_scan_drawer_closed_state = R.string.scan_tab_scan_drawer_closed_state;

    public static final int scan_tab_scan_drawer_opened_state = R.string.scan_tab_scan_drawer_opened_state;

    public static final int scan_tab_snap = 2132019472;

    public static final int scan_tab_snap_content_description = R.string.scan_tab_snap_content_description;

    public static final int scan_tutorial_1_body = R.string.scan_tutorial_1_body;

    public static final int scan_tutorial_1_title = R.string.scan_tutorial_1_title;

    public static final int scan_tutorial_2_body = R.string.scan_tutorial_2_body;

    public static final int scan_tutorial_2_title = R.string.scan_tutorial_2_title;

    public static final int scan_tutorial_3_body = R.string.scan_tutorial_3_body;

    public static final int scan_tutorial_3_title = R.string.scan_tutorial_3_title;

    /**
     * The seven R.string-based fields from scan_tab_snap_content_description to
     * scan_tutorial_3_title match the seven values 2132019473 to 2132019479 before
     * scan_verify_items at 2132019480.
     */
    public static final int scan_verify_items = 2132019480;

    public static final int search = R.string.search;

    public static final int search_bar_clear_content_description = R.string.search_bar_clear_content_description;

    public static final int search_bar_clear_focus_content_description = R.string.search_bar_clear_focus_content_description;

    public static final int search_bar_hint = R.string.search_bar_hint;

    public static final int search_bar_hint_v2 = R.string.search_bar_hint_v2;

    public static final int search_for_similar_recipes_with_a_keyword = 2132019486;

    /**
     * search_for_similar_recipes_with_a_keyword is 2132019486 and second is 2132019491, so the
     * four values between them have no field here. seconds is 2132019492, and
     * see_all_login_options, at 2132019494, again skips a value.
     */
    public static final int second = 2132019491;

    public static final int seconds = 2132019492;

    public static final int see_all_login_options = 2132019494;

    public static final int see_all_offers = R.string.see_all_offers;

    public static final int see_more = R.string.see_more;

    public static final int select_retailers_exclusion = R.string.select_retailers_exclusion;

    public static final int selected_item_content_description = R.string.selected_item_content_description;

    public static final int send_email_body_network = 2132019500;

    public static final int send_email_subject_network = 2132019501;

    public static final int server_error_body = R.string.server_error_body;

    public static final int server_error_button = 2132019503;

    public static final int server_error_title = 2132019504;

    public static final int settings = R.string.settings;

    public static final int settings_haptic_feedback_title = R.string.settings_haptic_feedback_title;

    public static final int settings_list_licenses = R.string.settings_list_licenses;

    public static final int settings_sound_effect_title = R.string.settings_sound_effect_title;

    public static final int share_brand_preloadText = R.string.share_brand_preloadText;

    /**
     * share_ralranor_preloadText, at 2132019511, is listed before share_icon_content_description
     * (from R.string) and share_magazine_preloadText at 2132019513, even though its name sorts
     * after both.
     */
    public static final int share_ralranor_preloadText = 2132019511;

    public static final int share_icon_content_description = R.string.share_icon_content_description;

    public static final int share_magazine_preloadText = 2132019513;

    public static final int share_offer_alcohol = 2132019514;

    public static final int share_offer_preloadText = R.string.share_offer_preloadText;

    public static final int share_personal_record = 2132019516;

    public static final int share_personal_record_to_facebook = 2132019517;

    public static final int share_personal_record_to_instagram = 2132019518;

    public static final int share_reward_preloadText = R.string.share_reward_preloadText;

    public static final int share_to_friend = R.string.share_to_friend;

    public static final int shipping_address_text = 2132019521;

    public static final int shop_disabled_error_message = R.string.shop_disabled_error_message;

    public static final int shop_entry_faq = R.string.shop_entry_faq;

    public static final int shop_entry_faq_button_label = R.string.shop_entry_faq_button_label;

    public static final int shop_entry_spanish_disclaimer = R.string.shop_entry_spanish_disclaimer;

    public static final int shop_entry_terms_and_conditions = 2132019526;

    public static final int shop_entry_terms_and_conditions_2 = R.string.shop_entry_terms_and_conditions_2;

    public static final int shop_entry_title = R.string.shop_entry_title;

    public static final int shop_entry_watch_again_button = R.string.shop_entry_watch_again_button;

    public static final int shop_search_no_results_label = R.string.shop_search_no_results_label;

    public static final int shop_search_zero_query_sub_header = R.string.shop_search_zero_query_sub_header;

    public static final int short_amount_milestone_text = R.string.short_amount_milestone_text;

    public static final int short_app_name = 2132019533;

    public static final int short_quantity_milestone_text = R.string.short_quantity_milestone_text;

    public static final int show_all_login_options = R.string.show_all_login_options;

    public static final int show_more_merchants_button = R.string.show_more_merchants_button;

    /**
     * sign_in through signing_up are consecutive, 2132019539 to 2132019542. The sign-up show and
     * hide password entries are constants of their own, apart from the login_ ones listed earlier
     * at 2132018453 and 2132018455.
     */
    public static final int sign_in = 2132019539;

    public static final int sign_up_hide_password = 2132019540;

    public static final int sign_up_show_password = 2132019541;

    public static final int signing_up = 2132019542;

    public static final int signup_duplicate_phone_logout_cta = R.string.signup_duplicate_phone_logout_cta;

    public static final int signup_duplicate_phone_subtitle = R.string.signup_duplicate_phone_subtitle;

    public static final int signup_duplicate_phone_title = R.string.signup_duplicate_phone_title;

    public static final int simplified_email_signup_subtitle = 2132019546;

    public static final int simplified_email_signup_title = 2132019547;

    public static final int skip = R.string.skip;

    public static final int sms_optin_success = R.string.sms_optin_success;

    public static final int sms_optout_success = R.string.sms_optout_success;

    public static final int sms_preferences = R.string.sms_preferences;

    public static final int sms_preferences_update_error = R.string.sms_preferences_update_error;

    public static final int smsprefs_body = R.string.smsprefs_body;

    public static final int smsprefs_optIn = 2132019554;

    public static final int smsprefs_settingsTitle = R.string.smsprefs_settingsTitle;

    public static final int smsprefs_title = 2132019556;

    public static final int smsprefs_toggle = R.string.smsprefs_toggle;

    public static final int snap_another_button = R.string.snap_another_button;

    public static final int snap_to_play_chip_icon_content_description = 2132019559;

    public static final int social_accept_action_loading_text = 2132019560;

    public static final int social_accept_toast_message = 2132019561;

    public static final int social_activity_feed_tab_text = R.string.social_activity_feed_tab_text;

    public static final int social_add_friends = 2132019563;

    public static final int social_cancel_action_loading_text = 2132019564;

    public static final int social_card_plus_brands = 2132019565;

    public static final int social_compete_tab_emoji = 2132019566;

    public static final int social_compete_tab_text = 2132019567;

    public static final int social_confirmation_dialog_cancel_button = R.string.social_confirmation_dialog_cancel_button;

    public static final int social_confirmation_dialog_confirm_button = R.string.social_confirmation_dialog_confirm_button;

    public static final int social_deny_toast_message = 2132019570;

    public static final int social_disconnect_action_loading_text = 2132019571;

    public static final int social_disconnect_btn = R.string.social_disconnect_btn;

    public static final int social_disconnect_friend_confirmation = 2132019573;

    public static final int social_disconnect_friend_dialog_title = 2132019574;

    public static final int social_disconnect_friend_go_back_button = 2132019575;

    public static final int social_disconnect_friend_unfriend_button = 2132019576;

    public static final int social_dismiss_action_loading__text = 2132019577;

    public static final int social_education_snackbar_body = R.string.social_education_snackbar_body;

    public static final int social_education_snackbar_button = R.string.social_education_snackbar_button;

    public static final int social_empty_activity_list_of_friend = R.string.social_empty_activity_list_of_friend;

    public static final int social_empty_friend_list_of_friend = 2132019581;

    public static final int social_empty_friend_list_of_user = R.string.social_empty_friend_list_of_user;

    public static final int social_empty_incoming_friend_requests = R.string.social_empty_incoming_friend_requests;

    public static final int social_empty_mutual_friends_list_of_friend = 2132019584;

    public static final int social_empty_mutual_friends_list_of_user = R.string.social_empty_mutual_friends_list_of_user;

    public static final int social_empty_outgoing_friend_requests = R.string.social_empty_outgoing_friend_requests;

    public static final int social_fetch_play_tab_text = R.string.social_fetch_play_tab_text;

    public static final int social_find_a_friend_button = R.string.social_find_a_friend_button;

    public static final int social_find_friends = R.string.social_find_friends;

    public static final int social_find_friends_on_fetch = 2132019590;

    public static final int social_friend_not_found_email_placeholder = 2132019591;

    public static final int social_friend_profile_loading_text = 2132019592;

    public static final int social_friend_requests_title = R.string.social_friend_requests_title;

    public static final int social_friend_search_hint = R.string.social_friend_search_hint;

    /**
     * The eight social_friend_status_ literals run 2132019595 to 2132019602 in the order listed.
     */
    public static final int social_friend_status_blocked = 2132019595;

    public static final int social_friend_status_friend_request = 2132019596;

    public static final int social_friend_status_friends = 2132019597;

    public static final int social_friend_status_none = 2132019598;

    public static final int social_friend_status_pending = 2132019599;

    public static final int social_friend_status_private = 2132019600;

    public static final int social_friend_status_your_referral = 2132019601;

    public static final int social_friend_status_your_referree = 2132019602;

    public static final int social_friends_count_icon = R.string.social_friends_count_icon;

    public static final int social_friends_list_title = R.string.social_friends_list_title;

    public static final int social_friends_make_fetch_fun = R.string.social_friends_make_fetch_fun;

    public static final int social_friends_tab_text = R.string.social_friends_tab_text;

    public static final int social_leaderboards_tab_text = R.string.social_leaderboards_tab_text;

    public static final int social_mutual_friends_count_icon = R.string.social_mutual_friends_count_icon;

    public static final int social_my_contacts_title_text = R.string.social_my_contacts_title_text;

    public static final int social_no_friends_cta = 2132019610;

    public static final int social_no_friends_text = 2132019611;

    public static final int social_profile_activity_tab = R.string.social_profile_activity_tab;

    public static final int social_profile_friends_since_text = 2132019613;

    public static final int social_profile_joined_text = 2132019614;

    public static final int social_reject_friend_confirmation = R.string.social_reject_friend_confirmation;

    public static final int social_search_friend_not_found_referral_button_text = 2132019616;

    public static final int social_search_friend_not_found_referral_button_text_v2 = R.string.social_search_friend_not_found_referral_button_text_v2;

    public static final int social_send_action_loading_text = 2132019618;

    public static final int social_signup_title1 = 2132019619;

    public static final int social_snap_a_receipt = R.string.social_snap_a_receipt;

    public static final int social_sync_contacts_button_connect_title = R.string.social_sync_contacts_button_connect_title;

    public static final int social_sync_contacts_button_maybe_later_title = R.string.social_sync_contacts_button_maybe_later_title;

    public static final int social_sync_contacts_button_settings_title = R.string.social_sync_contacts_button_settings_title;

    public static final int social_sync_contacts_button_sync_contacts_title = R.string.social_sync_contacts_button_sync_contacts_title;

    public static final int social_sync_contacts_button_sync_title = R.string.social_sync_contacts_button_sync_title;

    public static final int social_sync_contacts_landing_image = R.string.social_sync_contacts_landing_image;

    public static final int social_sync_contacts_permission_body = R.string.social_sync_contacts_permission_body;

    public static final int social_sync_contacts_permission_header = R.string.social_sync_contacts_permission_header;

    public static final int social_sync_contacts_permission_settings_body = R.string.social_sync_contacts_permission_settings_body;

    public static final int social_sync_contacts_promo_text = 2132019630;

    public static final int social_sync_contacts_promo_title = 2132019631;

    public static final int social_sync_contacts_refer_header_title = R.string.social_sync_contacts_refer_header_title;

    public static final int social_user_entry_list_item_action_button = R.string.social_user_entry_list_item_action_button;

    public static final int social_user_entry_list_item_avatar = R.string.social_user_entry_list_item_avatar;

    public static final int sorry_unknown_error_message = R.string.sorry_unknown_error_message;

    public static final int spanish = 2132019636;

    public static final int spark_intro_charge_more_cta = 2132019637;

    public static final int sparkle_img_content_desc = R.string.sparkle_img_content_desc;

    public static final int sparks_mode_close_button_content_description = 2132019639;

    /**
     * From special_offers_label_category to sponsoring_brand_description, ten literals run
     * 2132019640 to 2132019649.
     */
    public static final int special_offers_label_category = 2132019640;

    public static final int special_offers_label_expiring_first = 2132019641;

    public static final int special_offers_label_high_to_low = 2132019642;

    public static final int special_offers_label_most_recent = 2132019643;

    public static final int special_offers_label_suggested = 2132019644;

    public static final int special_reward_category = 2132019645;

    public static final int special_reward_confirm = 2132019646;

    public static final int special_reward_popup_text = 2132019647;

    public static final int special_reward_popup_title = 2132019648;

    public static final int sponsoring_brand_description = 2132019649;

    public static final int state = 2132019650;

    public static final int state_hint = R.string.state_hint;

    public static final int store_logo_content_description = 2132019653;

    public static final int store_name = 2132019654;

    public static final int store_name_indicator = R.string.store_name_indicator;

    public static final int stores_near_you = R.string.stores_near_you;

    public static final int street_address_hint = R.string.street_address_hint;

    public static final int submit = 2132019658;

    public static final int submit_my_reciept_as_is = 2132019659;

    public static final int subtract = R.string.subtract;

    public static final int success = 2132019661;

    public static final int suggested = 2132019662;

    public static final int suggested_brands = R.string.suggested_brands;

    public static final int support_correct_receipt_text = R.string.support_correct_receipt_text;

    public static final int support_email_body = 2132019671;

    public static final int support_modal_about_section = R.string.support_modal_about_section;

    public static final int support_modal_cancel_text = R.string.support_modal_cancel_text;

    public static final int support_modal_close_button_description = R.string.support_modal_close_button_description;

    public static final int support_modal_contact_support_text = R.string.support_modal_contact_support_text;

    public static final int support_modal_continue_text = R.string.support_modal_continue_text;

    public static final int support_modal_title = R.string.support_modal_title;

    /**
     * The four support_receipt_correction_prompt_ entries and support_receipt_summary_text run
     * 2132019681 to 2132019685 without a gap.
     */
    public static final int support_receipt_correction_prompt_message = 2132019681;

    public static final int support_receipt_correction_prompt_no = 2132019682;

    public static final int support_receipt_correction_prompt_title = 2132019683;

    public static final int support_receipt_correction_prompt_yes = 2132019684;

    public static final int support_receipt_summary_text = 2132019685;

    public static final int support_section_header_action_label = R.string.support_section_header_action_label;

    public static final int support_section_header_label = R.string.support_section_header_label;

    public static final int support_select_receipt_missing_points = R.string.support_select_receipt_missing_points;

    public static final int sweep_timer_minutes = R.string.sweep_timer_minutes;

    public static final int sweep_timer_seconds = R.string.sweep_timer_seconds;

    public static final int sweeps_countdown_header = R.string.sweeps_countdown_header;

    public static final int sweeps_redeemable_text = R.string.sweeps_redeemable_text;

    public static final int sweeps_reward_popup_text = R.string.sweeps_reward_popup_text;

    public static final int sweeps_reward_popup_title = R.string.sweeps_reward_popup_title;

    public static final int sweeps_tnc_button_text = R.string.sweeps_tnc_button_text;

    public static final int sweeps_tnc_webview_title = R.string.sweeps_tnc_webview_title;

    public static final int swipe_dismiss_icon_description = R.string.swipe_dismiss_icon_description;

    public static final int tab_bar_main_me = R.string.tab_bar_main_me;

    /**
     * tab_bar_main_rewards, at 2132019702, and tab_bar_main_scan, at 2132019704, are literals.
     * tab_bar_main_save between them comes from R.string, as do the other tab_bar_main_ entries.
     */
    public static final int tab_bar_main_rewards = 2132019702;

    public static final int tab_bar_main_save = R.string.tab_bar_main_save;

    public static final int tab_bar_main_scan = 2132019704;

    public static final int tab_bar_main_shop = R.string.tab_bar_main_shop;

    public static final int tab_bar_main_social = R.string.tab_bar_main_social;

    public static final int tab_milestone_completed = R.string.tab_milestone_completed;

    public static final int tab_milestone_expired = R.string.tab_milestone_expired;

    public static final int tab_milestone_next_up = R.string.tab_milestone_next_up;

    public static final int tap_here = 2132019710;

    public static final int tap_to_copy = 2132019711;

    public static final int terms_conditions_fallback_text = R.string.terms_conditions_fallback_text;

    public static final int terms_conditions_header = R.string.terms_conditions_header;

    public static final int terms_exclusions_header = R.string.terms_exclusions_header;

    public static final int terms_exclusions_sub_header = R.string.terms_exclusions_sub_header;

    public static final int terms_inclusions_header = R.string.terms_inclusions_header;

    public static final int terms_of_service_with_age_consent = R.string.terms_of_service_with_age_consent;

    public static final int terms_points_header = R.string.terms_points_header;

    public static final int text_to_friend = R.string.text_to_friend;

    public static final int theia_camera_error_message = R.string.theia_camera_error_message;

    public static final int theia_network_timeout_subtitle = R.string.theia_network_timeout_subtitle;

    public static final int theia_network_timeout_title = R.string.theia_network_timeout_title;

    public static final int theia_scan_ui_close = R.string.theia_scan_ui_close;

    public static final int theia_scan_ui_close_click_label = R.string.theia_scan_ui_close_click_label;

    public static final int theia_scan_ui_coaching_subtitle = R.string.theia_scan_ui_coaching_subtitle;

    public static final int theia_scan_ui_coaching_title = R.string.theia_scan_ui_coaching_title;

    public static final int theia_scan_ui_flash = R.string.theia_scan_ui_flash;

    public static final int theia_scan_ui_help = R.string.theia_scan_ui_help;

    public static final int theia_scan_ui_help_click_label = R.string.theia_scan_ui_help_click_label;

    public static final int theia_scan_ui_in_progress_label = R.string.theia_scan_ui_in_progress_label;

    public static final int theia_scan_ui_indicator_field_found = R.string.theia_scan_ui_indicator_field_found;

    public static final int theia_scan_ui_indicator_field_not_found = R.string.theia_scan_ui_indicator_field_not_found;

    public static final int theia_scan_ui_release_to_submit = R.string.theia_scan_ui_release_to_submit;

    public static final int theia_scan_ui_slide_to_submit = R.string.theia_scan_ui_slide_to_submit;

    public static final int theia_scan_ui_snap = R.string.theia_scan_ui_snap;

    public static final int theia_scan_ui_submit_receipt = R.string.theia_scan_ui_submit_receipt;

    public static final int theia_scan_ui_take_picture = R.string.theia_scan_ui_take_picture;

    /**
     * third, timerTextClaimRewardFormat and timerTextLockedCardFormat hold 2132019739 to
     * 2132019741, and tips_btn_got_it continues the run at 2132019742.
     */
    public static final int third = 2132019739;

    public static final int timerTextClaimRewardFormat = 2132019740;

    public static final int timerTextLockedCardFormat = 2132019741;

    /**
     * tips_btn_next, from R.string, is the one field without a literal between this entry at
     * 2132019742 and tips_close_content_description at 2132019744. The tips_ literals then run on
     * to title_list_item_added_velocity at 2132019750.
     */
    public static final int tips_btn_got_it = 2132019742;

    public static final int tips_btn_next = R.string.tips_btn_next;

    public static final int tips_close_content_description = 2132019744;

    public static final int tips_dialog_title = 2132019745;

    public static final int tips_gif_content_description = 2132019746;

    public static final int tips_instruction_text1 = 2132019747;

    public static final int tips_instruction_text2 = 2132019748;

    public static final int tips_instruction_text3 = 2132019749;

    public static final int title_list_item_added_velocity = 2132019750;

    public static final int title_your_games = R.string.title_your_games;

    public static final int tnc_checkbox_text = 2132019752;

    public static final int toggle_password_visibility_content_description = R.string.toggle_password_visibility_content_description;

    public static final int top_brand_for_offer_logo = R.string.top_brand_for_offer_logo;

    public static final int total_indicator = R.string.total_indicator;

    public static final int total_spend_section_title = 2132019760;

    public static final int transition_cta_fallback_text = R.string.transition_cta_fallback_text;

    public static final int trophy_pointling = R.string.trophy_pointling;

    public static final int try_again = R.string.try_again;

    public static final int try_again_later = R.string.try_again_later;

    public static final int try_different_search_term = 2132019765;

    public static final int uh_oh = R.string.uh_oh;

    public static final int uncharge_offer = 2132019767;

    public static final int unknown = R.string.unknown;

    public static final int unknown_error_message = R.string.unknown_error_message;

    public static final int unknown_error_title = R.string.unknown_error_title;

    public static final int unknown_store_name = R.string.unknown_store_name;

    public static final int unredeemed_offer_content_description = 2132019772;

    public static final int unsupported_region_message = R.string.unsupported_region_message;

    public static final int update_account = R.string.update_account;

    public static final int update_account_content_description = R.string.update_account_content_description;

    public static final int update_me_backup_login_header = R.string.update_me_backup_login_header;

    public static final int update_me_change_photo = R.string.update_me_change_photo;

    public static final int update_me_duplicate_button = R.string.update_me_duplicate_button;

    public static final int update_me_fragment_header = 2132019779;

    public static final int update_me_phone_label = R.string.update_me_phone_label;

    public static final int update_me_photo_label = R.string.update_me_photo_label;

    public static final int update_me_photo_menu = R.string.update_me_photo_menu;

    public static final int update_me_remove_photo = R.string.update_me_remove_photo;

    public static final int update_me_save_label = R.string.update_me_save_label;

    public static final int update_me_snackbar_default = R.string.update_me_snackbar_default;

    public static final int update_phone = 2132019786;

    public static final int update_profile_picture_error = R.string.update_profile_picture_error;

    public static final int update_your_name = 2132019788;

    /**
     * The four user_auth_method_ entries, user_demographics_justification and user_not_found_error
     * run 2132019791 to 2132019796.
     */
    public static final int user_auth_method_email = 2132019791;

    public static final int user_auth_method_facebook = 2132019792;

    public static final int user_auth_method_google = 2132019793;

    public static final int user_auth_method_phone = 2132019794;

    public static final int user_demographics_justification = 2132019795;

    public static final int user_not_found_error = 2132019796;

    public static final int validation_email_fail_text = R.string.validation_email_fail_text;

    /**
     * verify_successMsg, verify_successTitle and verify_verifyItems hold 2132019800 to 2132019802.
     */
    public static final int verify_successMsg = 2132019800;

    public static final int verify_successTitle = 2132019801;

    public static final int verify_verifyItems = 2132019802;

    public static final int video_ads_cc_disabled_button_description = R.string.video_ads_cc_disabled_button_description;

    public static final int video_ads_cc_enabled_button_description = R.string.video_ads_cc_enabled_button_description;

    public static final int video_ads_close_button_description = R.string.video_ads_close_button_description;

    public static final int video_ads_current_resolution = R.string.video_ads_current_resolution;

    public static final int video_ads_landscaped_disabled_button_description = R.string.video_ads_landscaped_disabled_button_description;

    public static final int video_ads_landscaped_enabled_button_description = R.string.video_ads_landscaped_enabled_button_description;

    public static final int video_ads_logo_description = R.string.video_ads_logo_description;

    public static final int video_ads_mute_button_description = R.string.video_ads_mute_button_description;

    public static final int video_ads_pause_button_description = R.string.video_ads_pause_button_description;

    public static final int video_ads_play_button_description = R.string.video_ads_play_button_description;

    public static final int video_ads_playback_time = R.string.video_ads_playback_time;

    public static final int video_ads_retry_button_description = R.string.video_ads_retry_button_description;

    public static final int video_ads_skip_backward_button_description = R.string.video_ads_skip_backward_button_description;

    public static final int video_ads_skip_forward_button_description = R.string.video_ads_skip_forward_button_description;

    public static final int video_ads_skip_text = R.string.video_ads_skip_text;

    public static final int video_ads_unmute_button_description = R.string.video_ads_unmute_button_description;

    public static final int view_all = R.string.view_all;

    public static final int view_license = R.string.view_license;

    public static final int view_more_format = R.string.view_more_format;

    public static final int view_offer_img_content_description = 2132019826;

    public static final int view_receipt_image = R.string.view_receipt_image;

    public static final int view_source = R.string.view_source;

    public static final int walmart_label = 2132019829;

    public static final int web_auth_failure_title = R.string.web_auth_failure_title;

    public static final int web_auth_success_title = R.string.web_auth_success_title;

    public static final int welcome_back = R.string.welcome_back;

    public static final int why = 2132019833;

    /**
     * From widget_label_pelmedor_scan at 2132019834 to x_days at 2132019847, fourteen literals run
     * without a gap. widget_label_pelmedor_scan comes first even though other widget_label_ names
     * sort before it.
     */
    public static final int widget_label_pelmedor_scan = 2132019834;

    public static final int widget_label_fetch_icon = 2132019835;

    public static final int widget_label_friend_referral = 2132019836;

    public static final int widget_label_offers = 2132019837;

    public static final int widget_label_points = 2132019838;

    public static final int widget_label_receipt_scan = 2132019839;

    public static final int widget_log_in_sign_up = 2132019840;

    public static final int widget_preview_1_description = 2132019841;

    public static final int widget_preview_1_point_total = 2132019842;

    public static final int widget_preview_2_description = 2132019843;

    public static final int widget_preview_2_point_total = 2132019844;

    public static final int widget_preview_3_description = 2132019845;

    public static final int widget_preview_3_point_total = 2132019846;

    public static final int x_days = 2132019847;

    /**
     * yes sits between x_days at 2132019847 and you_earned at 2132019849. From x_days onward, each
     * value up to 2132019861 is either a literal here or the one value where a single
     * R.string-based field sits. Those two values are 2132019848, for yes, and 2132019851, for the
     * description entry.
     */
    public static final int yes = R.string.yes;

    public static final int you_earned = 2132019849;

    public static final int you_earned_points = 2132019850;

    public static final int zendesk_description_point_deduction = R.string.zendesk_description_point_deduction;

    /**
     * These ten literals, 2132019852 to 2132019861, are the last in the class. 2132019861 is the
     * largest literal, and it is still 15463786 below the int maximum of 2147483647, so every
     * literal fits in an int.
     */
    public static final int zendesk_dropdown_galsavex = 2132019852;

    public static final int zendesk_dropdown_ralranor = 2132019853;

    public static final int zendesk_dropdown_missing_points = 2132019854;

    public static final int zendesk_dropdown_play = 2132019855;

    public static final int zendesk_dropdown_profile_help = 2132019856;

    public static final int zendesk_dropdown_referrals = 2132019857;

    public static final int zendesk_dropdown_rejected_receipt = 2132019858;

    public static final int zendesk_dropdown_rewards = 2132019859;

    public static final int zendesk_dropdown_select_one = 2132019860;

    public static final int zendesk_dropdown_social = 2132019861;

    /**
     * The fields from here to the end all come from R.string, so no id after 2132019861 is set in
     * this file.
     */
    public static final int zendesk_submitting_review = R.string.zendesk_submitting_review;

    public static final int zip_code_error_label = R.string.zip_code_error_label;

    public static final int zip_code_hint = R.string.zip_code_hint;

    public static final int zzz_resolution_locale_bcp_code = R.string.zzz_resolution_locale_bcp_code;
    /**
     * This last field follows the zzz_ entry, so the list does not end in name order. Like the
     * field before it, it takes its value from R.string.
     */
    public static final int common_somethingWentWrong = R.string.common_somethingWentWrong;
}
