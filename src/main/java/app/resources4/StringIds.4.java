package app.resources4;

// String resource ids for point boosts, points hub, post-scan, receipts, redemptions,
// referrals, rejected details and rewards.
public final class StringIds {
    public static final int point_boost_empty_boost;
    public static final int point_boost_empty_max;
    public static final int point_boost_empty_super;
    public static final int point_boost_excludes;
    public static final int point_boost_exclusions_apply;
    public static final int point_boost_for_you;
    public static final int point_boost_high_to_low;
    public static final int point_boost_max;
    public static final int point_boost_max_header;
    public static final int point_boost_on_all_products;
    public static final int point_boost_on_products;
    public static final int point_boost_start_earning;
    public static final int point_boost_super;
    public static final int point_boost_super_header;
    public static final int point_deduction_bottomsheet_button_label;
    public static final int point_deduction_bottomsheet_subtitle;
    public static final int point_deduction_bottomsheet_title_v2;
    public static final int point_deduction_success_bottomsheet_body;
    public static final int point_deduction_success_bottomsheet_title;
    public static final int point_icon_content_description;
    public static final int point_icon_string_fmt;
    /**
     * A static final int initialised with a constant expression is a compile-time constant. Java
     * inlines it into every class that reads it, so changing this value only reaches callers that
     * are recompiled.
     */
    public static final int point_widget_description = 2132018965;
    public static final int points_earned_chart_title;
    public static final int points_education_cta;
    public static final int points_hub_breakdown_icon_desc_next_date;
    public static final int points_hub_breakdown_icon_desc_prev_date;
    public static final int points_hub_breakdown_title;
    public static final int points_hub_close_chart_content_description;
    public static final int points_hub_education_close_snackbar_content_description;
    public static final int points_hub_no_data_start_earning;
    public static final int points_hub_no_data_track_fortune;
    public static final int points_hub_no_receipts_for_date;
    public static final int points_hub_no_spend;
    public static final int points_hub_other_brands;
    public static final int points_hub_percent;
    public static final int points_hub_points_title;
    public static final int points_hub_receipt_item_logo_content_desciption;
    public static final int points_hub_receipts_title;
    public static final int points_hub_spend_title;
    /**
     * Assigned values rise by one per declared field in declaration order. From
     * point_widget_description at 2132018965 to here is 18 fields, and 2132018965 + 18 =
     * 2132018983. Inserting or reordering entries shifts every later value if the ids are assigned
     * in this order.
     */
    public static final int points_hub_view_all = 2132018983;
    /**
     * Continues the run of consecutive ids: 2132018983 + 1.
     */
    public static final int points_hub_view_by_year = 2132018984;
    public static final int points_label_format = 2132018985;
    public static final int points_summary_title = 2132018986;
    public static final int post_confirmation_header;
    public static final int post_confirmation_processing_time_header;
    public static final int post_confirmation_title;
    /**
     * Continues the count from points_summary_title at 2132018986 across the three
     * post_confirmation fields: 2132018986 + 4 = 2132018990.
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
    /**
     * From post_scan_rescan_receipt at 2132018998, the next assigned value is
     * previous_receipt_content_description at 2132019006. That is 8 further, matching the eight
     * fields declared in between.
     */
    public static final int pr_cta_chevron_right_action_chip;
    public static final int pr_cta_personal_record_text;
    public static final int pr_cta_tier_image;
    public static final int pr_trophy_page_date_text;
    public static final int pr_trophy_page_share_button;
    public static final int previous_login_message;
    public static final int previous_receipt_content_description = 2132019006;
    public static final int privacy;
    public static final int privacy_request_forms;
    public static final int processing_receipts_button_text = 2132019009;
    public static final int profile_photo_content_description;
    public static final int profile_photo_removed_toast;
    public static final int profile_photo_updated_toast;
    public static final int progress_complete = 2132019013;
    public static final int progress_get_started = 2132019014;
    public static final int progress_made = 2132019015;
    public static final int prx_add_item_content_description;
    public static final int prx_add_item_text = 2132019018;
    public static final int prx_more_items_text;
    public static final int prx_nudge_card_verify_button_text;
    public static final int prx_nudge_card_verify_subtitle_text;
    public static final int prx_page_header;
    public static final int purchase_entries = 2132019023;
    public static final int put_in_clipboard = 2132019024;
    /**
     * The next assigned id after question_mark is 2132019028, not 2132019026. Two values in this
     * range have no field in this class, so ids cannot be assumed dense across the whole table.
     */
    public static final int question_mark = 2132019025;
    /**
     * The numbering resumes its step of one per field from here through the receipt entries.
     */
    public static final int receipt_add_item_search_hint = 2132019028;
    public static final int receipt_add_item_search_instructions = 2132019029;
    public static final int receipt_basePoints = 2132019030;
    public static final int receipt_bonus = 2132019031;
    public static final int receipt_bonusPoints = 2132019032;
    public static final int receipt_bucket_amount_spent = 2132019033;
    public static final int receipt_bucket_points_earned = 2132019034;
    public static final int receipt_change_submitted_done_button;
    public static final int receipt_change_submitted_subtitle;
    public static final int receipt_change_submitted_title;
    public static final int receipt_daysleft_body = 2132019038;
    public static final int receipt_denied_contact_support;
    public static final int receipt_detail_ab_view_image;
    public static final int receipt_detail_dialog_store_name_subtitle = 2132019041;
    public static final int receipt_detail_dialog_store_name_title = 2132019042;
    public static final int receipt_detail_error_message;
    public static final int receipt_detail_error_refresh;
    public static final int receipt_detail_physical_receipt_button_for_next_page;
    public static final int receipt_details = 2132019046;
    public static final int receipt_details_loading_original = 2132019047;
    public static final int receipt_details_loading_original_failed;
    public static final int receipt_details_no_images_body;
    public static final int receipt_details_no_images_neutral_button;
    public static final int receipt_details_no_images_title;
    public static final int receipt_details_processing_body;
    public static final int receipt_details_processing_title = 2132019053;
    public static final int receipt_details_rejected_button;
    public static final int receipt_details_rejected_button_label;
    public static final int receipt_details_rejected_secondline;
    public static final int receipt_details_rejected_secondline_duplicate;
    public static final int receipt_details_rejected_thirdline;
    public static final int receipt_details_rejected_title;
    public static final int receipt_details_rejected_title_old;
    public static final int receipt_details_still_processing_body = 2132019061;
    public static final int receipt_details_still_processing_title;
    /**
     * Ids stay unique per field, and a gap of 2 between still_processing_body and earn5MorePoints
     * reflects the one field declared between them.
     */
    public static final int receipt_earn5MorePoints = 2132019063;
    public static final int receipt_edit_add_quantity_price = 2132019064;
    public static final int receipt_edit_cancel_button_negative;
    public static final int receipt_edit_cancel_button_positive;
    public static final int receipt_edit_cancel_message;
    public static final int receipt_edit_cancel_title;
    public static final int receipt_edit_details_add_item = 2132019069;
    public static final int receipt_edit_details_footer = 2132019070;
    public static final int receipt_edit_details_total = 2132019071;
    public static final int receipt_edit_empty_message = 2132019072;
    public static final int receipt_edit_header_body = 2132019073;
    public static final int receipt_edit_header_button = 2132019074;
    public static final int receipt_edit_header_label = 2132019075;
    public static final int receipt_edit_message = 2132019076;
    public static final int receipt_edit_no_edit = 2132019077;
    public static final int receipt_edit_price;
    public static final int receipt_edit_price_limit = 2132019079;
    public static final int receipt_edit_price_quantity_error = 2132019080;
    public static final int receipt_edit_quantity;
    public static final int receipt_edit_quantity_limit = 2132019082;
    public static final int receipt_edit_submit_button;
    public static final int receipt_edit_submit_item = 2132019084;
    public static final int receipt_edit_yes_submit = 2132019085;
    public static final int receipt_empty_view = 2132019086;
    public static final int receipt_expired_body = 2132019087;
    public static final int receipt_header = 2132019088;
    /**
     * The singular and plural headers are separate ids. Choosing between them is left to the
     * caller; nothing here picks one by count.
     */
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
    public static final int receipt_item_quantity;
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
    public static final int receipt_processor_alert_title;
    public static final int receipt_referral_bonus = 2132019132;
    public static final int receipt_rejected = 2132019133;
    public static final int receipt_review_dialog_message_duplicate;
    public static final int receipt_review_dialog_message_old;
    public static final int receipt_review_dialog_title;
    public static final int receipt_scan_success_button = 2132019137;
    public static final int receipt_search_unknown_description = 2132019138;
    public static final int receipt_selection_support_text;
    public static final int receipt_selection_support_text_clickable;
    public static final int receipt_snap_bonus = 2132019141;
    public static final int receipt_spark_snap_bonus = 2132019142;
    public static final int receipt_submission_toast_text = 2132019143;
    public static final int receipt_summary_retailer_logo_content_description;
    public static final int receipt_summary_title = 2132019145;
    public static final int receipt_title;
    public static final int receipt_total = 2132019147;
    public static final int receipt_total_and_date;
    public static final int receipts_notification_enter_details = 2132019149;
    public static final int receipts_notification_go_to_brands = 2132019150;
    public static final int receipts_notification_go_to_receipt = 2132019151;
    public static final int receipts_notification_go_to_rewards = 2132019152;
    public static final int receipts_notification_page_number;
    public static final int receipts_notification_re_scan = 2132019154;
    public static final int receipts_notification_rejected_secondline = 2132019155;
    public static final int receipts_notification_rejected_secondline_bad_image = 2132019156;
    public static final int receipts_notification_success_points_earned = 2132019157;
    public static final int receipts_notification_success_store_date_only = 2132019158;
    public static final int receipts_notification_success_store_name_and_date = 2132019159;
    public static final int receipts_notification_success_store_name_only = 2132019160;
    public static final int receipts_points_breakdown_format = 2132019161;
    public static final int receipts_total_spend_breakdown_format = 2132019162;
    public static final int recent_activity;
    public static final int redeemed_merch_order_placed_button_text = 2132019164;
    public static final int redeemed_offer_content_description = 2132019165;
    public static final int redeemed_social_avatar_label = 2132019166;
    public static final int redemption_barcode_no_url_option_text;
    public static final int redemption_barcode_yes_url_option_text = 2132019168;
    public static final int redemption_cancel_alert_text;
    public static final int redemption_cancel_button_text;
    public static final int redemption_cancel_help_text;
    public static final int redemption_canceled_format_string;
    public static final int redemption_cancellation_toast_text;
    public static final int redemption_confirmation_halfView_button_text;
    public static final int redemption_confirmation_halfView_title;
    public static final int redemption_date_format = 2132019176;
    public static final int redemption_declined_format_string;
    public static final int redemption_delay_contact_support = 2132019178;
    public static final int redemption_delay_explanation_text;
    public static final int redemption_delay_help = 2132019180;
    public static final int redemption_detail_code_option_text;
    public static final int redemption_detail_security_code_title;
    public static final int redemption_details_card_number_copied_snackbar_message;
    public static final int redemption_details_pin_copied_snackbar_message;
    public static final int redemption_details_security_code_copied_snackbar_message = 2132019185;
    public static final int redemption_notification_badge_content_description = 2132019186;
    public static final int redemption_option_label_default;
    public static final int redemption_pending_format_string = 2132019188;
    public static final int redemption_pending_view_label = 2132019189;
    public static final int redemption_redeemable_text;
    public static final int redemption_redeemed_format_string;
    public static final int redemption_rewarded_format_string;
    public static final int redemption_rewarded_header_text_reward;
    public static final int redemption_rewarded_header_text_sweeps = 2132019194;
    public static final int redemption_security_url_option_text;
    public static final int redemption_sort_button_alphabetical;
    public static final int redemption_sort_button_chronological;
    public static final int redemption_sort_button_status = 2132019198;
    public static final int redemption_sweepstakes_format_string;
    public static final int redemption_sweepstakes_live_until_string;
    public static final int redemption_sweepstakes_notified_on_label;
    public static final int redemption_sweepstakes_results_by_string;
    /**
     * Code prefix, pin format and security code prefix are consecutive ids. Each is used on its
     * own, so a format id and its prefix are never combined by this class.
     */
    public static final int redemption_tango_code_prefix = 2132019203;
    public static final int redemption_tango_pin_format = 2132019204;
    public static final int redemption_tango_security_code_prefix = 2132019205;
    public static final int redemption_tango_security_code_subtext = 2132019206;
    public static final int redemption_url_option_text;
    public static final int redemption_view_gcn_title;
    public static final int redemption_view_gift_card = 2132019209;
    public static final int redemption_view_gift_card_button_text;
    public static final int redemption_view_gift_pin_title;
    public static final int redemption_view_reward = 2132019212;
    public static final int redemption_viewed_section_toast;
    public static final int redemption_you_earned_prefix = 2132019214;
    public static final int redemptions_bad_response_bottom = 2132019215;
    public static final int redemptions_bad_response_top = 2132019216;
    public static final int redemptions_empty_bottom;
    public static final int redemptions_empty_top;
    public static final int redemptions_tango_utid_icon_content_description = 2132019219;
    public static final int refer_a_friend = 2132019220;
    public static final int referral_code_confirmation_subtitle = 2132019221;
    public static final int referral_code_confirmation_title = 2132019222;
    public static final int referral_code_entry_cta = 2132019223;
    public static final int referral_code_entry_cta_text;
    public static final int referral_code_entry_input_label;
    public static final int referral_code_entry_skip_text = 2132019226;
    public static final int referral_code_entry_subtitle;
    public static final int referral_code_entry_success_text;
    public static final int referral_code_entry_success_text_content_desc = 2132019229;
    public static final int referral_code_entry_title;
    public static final int referral_code_placeholder = 2132019231;
    public static final int referral_enterButton = 2132019232;
    public static final int referral_entered_code;
    public static final int referral_has_not_entered_code;
    public static final int referral_has_not_scanned = 2132019235;
    public static final int referral_history_title = 2132019236;
    public static final int referral_nudge;
    public static final int referral_nudge_message;
    public static final int referral_qr_content_description;
    public static final int referral_redemption = 2132019240;
    public static final int referral_success_celebration_button_text = 2132019241;
    public static final int referral_success_celebration_title = 2132019242;
    /**
     * The one, two and three friend subtitles have their own ids. The n_friends plural and
     * singular entries below are separate, so callers choose which family applies for a given
     * count.
     */
    public static final int referral_success_subtitle_1_friend = 2132019243;
    public static final int referral_success_subtitle_2_friends = 2132019244;
    public static final int referral_success_subtitle_3_friends = 2132019245;
    /**
     * The error subtitle sits between the fixed-count and n-friends ids. Its value alone does not
     * mark it as an error case; callers must refer to it by name.
     */
    public static final int referral_success_subtitle_error = 2132019246;
    public static final int referral_success_subtitle_n_friends_plural = 2132019247;
    public static final int referral_success_subtitle_n_friends_singular = 2132019248;
    public static final int referral_successful_first_scan;
    public static final int referral_toast_subtitle;
    public static final int referral_toast_title;
    public static final int region_selection_content_description = 2132019252;
    public static final int reject_friend_request;
    public static final int rejected_details_duplicate;
    public static final int rejected_details_duplicate_for_customer;
    public static final int rejected_details_foreign_receipt;
    public static final int rejected_details_incorrect_pelmedor_format;
    public static final int rejected_details_incorrect_user_flagged;
    public static final int rejected_details_missing_data;
    public static final int rejected_details_missing_info;
    public static final int rejected_details_multiple_receipt;
    public static final int rejected_details_not_receipt;
    public static final int rejected_details_old_copy;
    /**
     * Only this rejected_details entry has an assigned value. The other rejected_details ids above
     * it are declared without one here.
     */
    public static final int rejected_details_store_name = 2132019264;
    public static final int rejected_dialog_correct_receipt_title;
    public static final int rejected_dialog_date_hint;
    public static final int rejected_dialog_date_subtitle;
    public static final int rejected_dialog_date_title;
    public static final int rejected_dialog_old_edit_date = 2132019269;
    public static final int rejected_dialog_old_price_and_date = 2132019270;
    public static final int rejected_dialog_old_subtitle = 2132019271;
    public static final int rejected_dialog_old_title = 2132019272;
    public static final int rejected_dialog_price_hint;
    public static final int rejected_dialog_price_subtitle;
    public static final int rejected_dialog_price_title;
    public static final int rejected_dialog_store_name_hint = 2132019276;
    public static final int rejected_dialog_time_hint;
    /**
     * After rejected_notification_other at 2132019278 the next assigned id is
     * request_write_a_message at 2132019313. Only three fields are declared in between, so most of
     * that numeric range belongs to ids not listed in this class.
     */
    public static final int rejected_notification_other = 2132019278;
    public static final int rejected_receipt_not_duplicate;
    public static final int rejected_receipt_status;
    public static final int rejected_receipt_view_original;
    /**
     * A new consecutive run starts here: request_write_a_message, required, reset and the
     * following fields step by one from 2132019313.
     */
    public static final int request_write_a_message = 2132019313;
    public static final int required = 2132019314;
    public static final int reset = 2132019315;
    public static final int reset_password_success_title = 2132019316;
    public static final int reset_receipts = 2132019317;
    public static final int restart = 2132019318;
    public static final int retailer_search_bar_hint;
    public static final int retailer_sort_alphabetical;
    public static final int retailer_sort_ranking;
    public static final int retailer_spend_section_title = 2132019322;
    public static final int review_prompt_body;
    public static final int review_prompt_cta;
    public static final int reward_detail_empty_cta;
    public static final int reward_detail_empty_subtitle;
    public static final int reward_detail_empty_title;
    public static final int reward_details_button_default = 2132019329;
    public static final int reward_details_button_locked;
    public static final int reward_details_button_not_redeemable;
    public static final int reward_details_button_redeemable;
    /**
     * The sweepstakes redeem button has singular and plural ids next to each other. Callers pick
     * one by count, since no plural resource is used for this pair.
     */
    public static final int reward_details_button_redeemable_sweeps_plural = 2132019333;
    public static final int reward_details_button_redeemable_sweeps_singular = 2132019334;
    public static final int reward_details_redeem_button_fetch_merch = 2132019335;
    public static final int reward_free_redeem_text;
    public static final int reward_merch_confirmation_card_item_description_text;
    public static final int reward_merch_confirmation_card_item_title;
    public static final int reward_merch_confirmation_department_text;
    public static final int reward_merch_confirmation_order_info_text;
    public static final int reward_merch_confirmation_order_total_text;
    public static final int reward_merch_confirmation_quantity_1_text;
    public static final int reward_merch_confirmation_shipping_address_text;
    public static final int reward_merch_confirmation_size_text;
    public static final int reward_merch_country_hint = 2132019345;
    public static final int reward_merch_mens_text;
    public static final int reward_merch_order_continue_button_text;
    /**
     * The mens, unisex and womens size chart titles are separate ids from the generic size chart
     * title at 2132019360. Each screen references its own.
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
    public static final int reward_merch_place_order;
    public static final int reward_merch_unisex_text;
    public static final int reward_merch_us_country_text = 2132019366;
    public static final int reward_merch_women_text;
    public static final int reward_name_size_chart_screen_label = 2132019368;
    public static final int reward_redeemed_merch_all_sales_final_body;
    public static final int reward_redeemed_merch_all_sales_final_title;
    public static final int reward_redeemed_merch_canceled_label;
    public static final int reward_redeemed_merch_cancelled;
    public static final int reward_redeemed_merch_cancelled_order_reason;
    public static final int reward_redeemed_merch_contact_support;
    public static final int reward_redeemed_merch_delivered;
    public static final int reward_redeemed_merch_delivery_carrier_aware;
    public static final int reward_redeemed_merch_department_text;
    public static final int reward_redeemed_merch_error;
    public static final int reward_redeemed_merch_have_a_question;
    public static final int reward_redeemed_merch_in_progress;
    public static final int reward_redeemed_merch_order_info_label;
    public static final int reward_redeemed_merch_processing;
    public static final int reward_redeemed_merch_qty_text;
    /**
     * The last id in this class. Any field added after it extends the sequence from 2132019384
     * only if ids keep being assigned in declaration order.
     */
    public static final int reward_redeemed_merch_rewarded = 2132019384;
}
