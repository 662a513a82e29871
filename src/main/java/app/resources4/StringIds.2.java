package app.resources4;

// Resource ids of the app's string resources.
public final class StringIds {
    public static final int galsaVex_review_card_check_content_desc;

    public static final int galsaVex_select_all;

    public static final int galsaVex_select_all_content_desc;

    public static final int galsaVex_select_all_unchecked_content_desc;

    public static final int galsaVex_selected_count;

    public static final int galsaVex_skipped_down_arrow_content_desc;

    public static final int galsaVex_skipped_header;

    public static final int galsaVex_skipped_up_arrow_content_desc;

    public static final int galsaVex_submit_ready_button_text;

    public static final int galsaVex_tab_submit;

    /**
     * Fields with an initializer are compile-time constants, so callers get the number copied into
     * their own class files. Changing a value here has no effect on those callers until they are
     * recompiled.
     */
    public static final int e_receipt_banner_content_description = 2132017775;

    /**
     * Fields without an initializer are not constant expressions. Callers read them at run time,
     * and they cannot be used as switch case labels, unlike the initialized ones around them.
     */
    public static final int earn_more;

    public static final int earned_free_sparks_subtitle = 2132017777;

    public static final int earned_free_sparks_title = 2132017778;

    public static final int edit_label;

    public static final int edit_receipt_action;

    public static final int edit_receipt_title = 2132017781;

    public static final int email_label;

    public static final int email_resend = 2132017783;

    public static final int email_subtitle = 2132017784;

    public static final int email_title = 2132017785;

    public static final int email_to_friend;

    public static final int email_to_phone_verification = 2132017787;

    public static final int email_warning = 2132017788;

    public static final int empty_inbox_text;

    public static final int empty_points_label = 2132017790;

    public static final int enable_location_cta = 2132017791;

    public static final int enable_sms_notifications = 2132017792;

    public static final int enter_app_password = 2132017793;

    public static final int enter_birthday_MDY_hint;

    public static final int enter_birthday_error_empty;

    public static final int enter_birthday_error_format;

    public static final int enter_birthday_error_invalid_age = 2132017797;

    public static final int enter_email = 2132017798;

    public static final int enter_email_error_empty;

    public static final int enter_name_bottom_text = 2132017800;

    public static final int enter_name_error_empty;

    public static final int enter_name_error_invalid_language = 2132017802;

    public static final int enter_password = 2132017803;

    public static final int enter_phone_error_empty;

    public static final int enter_phone_error_format;

    public static final int enter_phone_error_length;

    public static final int enter_phone_hint = 2132017807;

    public static final int enter_phone_us_country_code = 2132017808;

    public static final int enter_referral_error_empty = 2132017809;

    public static final int enter_referral_error_invalid = 2132017810;

    public static final int enter_referral_hint = 2132017811;

    public static final int enter_referral_subtitle = 2132017812;

    public static final int enter_region_error_empty;

    public static final int enter_region_error_unknown = 2132017814;

    public static final int enter_region_hint = 2132017815;

    public static final int enter_sparks_mode_bottom_sheet_cta = 2132017816;

    public static final int enter_sparks_mode_bottom_sheet_title = 2132017817;

    /**
     * er_action_bar through pelmedor_api_error_primary_button have no number here, so nothing
     * above pins their ids. Their order among the numbered pelmedor entries still has to follow
     * the resource names.
     */
    public static final int er_action_bar;

    public static final int ereceips_view_all_title;

    public static final int pelmedor_api_error_connection_secondary_button;

    public static final int pelmedor_api_error_primary_button;

    /**
     * Three numbered ids in a row, 2132017822 to 2132017824, match three adjacent names. Inserting
     * a string between them in the resources would shift the later numbers, and the constants here
     * would then point at the wrong text.
     */
    public static final int pelmedor_confirm_disconnect_dialog_confirm = 2132017822;

    public static final int pelmedor_confirm_disconnect_disabled_provider_dialog_title = 2132017823;

    public static final int pelmedor_confirm_disconnect_provider_dialog_title = 2132017824;

    public static final int pelmedor_disconnect;

    public static final int pelmedor_gmail_connection_error_body;

    public static final int pelmedor_gmail_connection_error_title;

    public static final int pelmedor_go_to_provider_content_description = 2132017828;

    public static final int pelmedor_landing_connection_tab_header;

    public static final int pelmedor_landing_galsaVex_tab_header = 2132017830;

    public static final int pelmedor_landing_header_content_description;

    public static final int pelmedor_landing_title;

    public static final int pelmedor_manual_scan_dialog_message;

    public static final int pelmedor_partner_auth_sign_in_error_subtitle;

    public static final int pelmedor_partner_auth_sign_in_error_title;

    public static final int pelmedor_partner_auth_sign_up_success_sign_in_error_subtitle;

    public static final int pelmedor_partner_auth_sign_up_success_sign_in_error_title;

    public static final int pelmedor_partner_auth_temp_locked_subtitle;

    public static final int pelmedor_partner_auth_temp_locked_title;

    public static final int pelmedor_partner_disconnect_error_title;

    public static final int pelmedor_partner_social_loading_title = 2132017841;

    public static final int pelmedor_provider_disabled_subtitle;

    public static final int pelmedor_scan_button_available_receipts_content_description;

    public static final int pelmedor_scan_button_default_content_description;

    public static final int pelmedor_scan_button_problem_content_description = 2132017845;

    public static final int pelmedor_scan_status_card_clickable_text;

    public static final int galsavex_automated_error_sub_title = 2132017847;

    public static final int galsavex_dynamic_webview_module_name = 2132017848;

    public static final int galsavex_try_manual_flow = 2132017849;

    public static final int galsavex_view_all_retailers_desc;

    public static final int galsavex_view_all_text1;

    public static final int galsavex_view_all_text2;

    /**
     * The ids jump here. galsavex_try_manual_flow is 2132017849 and error_birthday_required is
     * 2132017855. The gap holds the unnumbered fields in between plus names not listed in this
     * class, so a gap does not mean a number is free to reuse.
     */
    public static final int error;

    public static final int error_birthday_required = 2132017855;

    public static final int error_brand_image_content_description;

    public static final int error_email_contains_plus;

    public static final int error_email_match = 2132017858;

    public static final int error_first_name_required;

    public static final int error_gender_required;

    public static final int error_last_name_required;

    public static final int error_password_required;

    public static final int error_receipt_prepare = 2132017867;

    public static final int error_receipt_prepare_v2;

    public static final int error_sign_up = 2132017869;

    public static final int error_sign_up_message = 2132017870;

    public static final int error_signing_in;

    public static final int error_state_required = 2132017872;

    /**
     * After exit at 2132017873, the next number is facebook_cancelled at 2132017935. Ids are not
     * dense across this class, so never derive one id by adding an offset to another.
     */
    public static final int exit = 2132017873;

    public static final int exit_now;

    public static final int expand_point_boost_exclusions;

    public static final int expandable_text_default_condensed;

    public static final int expandable_text_default_expanded;

    public static final int expanded_state_description;

    /**
     * facebook_cancelled comes before facebook_signup_button in name order, so it takes the lower
     * id. The button's id, which is not given here, has to be greater than 2132017935.
     */
    public static final int facebook_cancelled = 2132017935;

    public static final int facebook_signup_button;

    public static final int faf2_share_body;

    public static final int faf2_share_twitter;

    public static final int faf3_how_it_works_body = 2132017973;

    public static final int faf3_how_it_works_body_campaign = 2132017974;

    public static final int faf3_how_it_works_body_threshold_campaign = 2132017975;

    public static final int faf3_how_it_works_title = 2132017976;

    public static final int faf3_how_it_works_title_campaign = 2132017977;

    public static final int faf3_how_it_works_title_threshold_campaign = 2132017978;

    public static final int faf_enter_code_button;

    public static final int faf_entry_skip = 2132017980;

    public static final int faf_messaging_email_body = 2132017981;

    public static final int faf_messaging_email_subject;

    public static final int faf_messaging_sms = 2132017983;

    public static final int faf_ui_code_placeholder = 2132017984;

    public static final int failed_receipt_creation_alert_message = 2132017985;

    public static final int failed_receipt_creation_alert_title = 2132017986;

    /**
     * favorites is 2132017990, while failed_receipt_creation_alert_title just above is 2132017986.
     * The three ids in between belong to names not listed in this class.
     */
    public static final int favorites = 2132017990;

    public static final int featured;

    public static final int featured_brands;

    public static final int featured_rewards_footer;

    public static final int featured_rewards_header;

    public static final int female;

    public static final int fetch_pelmedor_widget_description = 2132017998;

    public static final int fetch_icon_widget_description = 2132017999;

    public static final int fetch_merch_department_text;

    public static final int fetch_merch_details_text;

    /**
     * This run of size-chart strings goes from 2132018002 to 2132018012 with no gaps, eleven
     * entries. Adding or removing one of those resources renumbers every later constant in the
     * run.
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

    public static final int fetch_merch_size_chart_table_title;

    public static final int fetch_merch_size_chart_text;

    public static final int fetch_merch_size_text;

    public static final int fetch_merch_sold_out_text;

    public static final int fetch_ok;

    /**
     * The fetch_pay block is numbered without gaps from 2132018018 to 2132018038. Each
     * faq_row_desc_N and faq_row_title_N pair shares the suffix N, from 1 to 6. Code that builds a
     * row from its index must stay within that range.
     */
    public static final int fetch_pay_avatars_label = 2132018018;

    public static final int fetch_pay_benefits_title = 2132018019;

    public static final int fetch_pay_bottom_button_description = 2132018020;

    public static final int fetch_pay_bottom_button_text = 2132018021;

    public static final int fetch_pay_expand_faq_section = 2132018022;

    /**
     * The description ids 2132018023 to 2132018028 and the title ids 2132018029 to 2132018034 are
     * each consecutive. So desc N is 2132018022 + N and title N is 2132018028 + N, but only while
     * the resource names keep this order.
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

    public static final int fetch_play_apps_card;

    public static final int fetch_play_apps_card_cta_button_text;

    public static final int fetch_play_apps_card_icon_badge;

    public static final int fetch_play_card_body;

    public static final int fetch_play_card_cta;

    public static final int fetch_play_chip_text;

    /**
     * fetch_play_earned_point_icon_label_format is a format string and expects arguments when
     * formatted. The same applies to fetch_play_next_up_point_icon_label_format at 2132018056.
     */
    public static final int fetch_play_earned_point_icon_label_format = 2132018045;

    public static final int fetch_play_error_text;

    public static final int fetch_play_existing_user_cta = 2132018047;

    public static final int fetch_play_games_card;

    public static final int fetch_play_new_user_body_v2;

    public static final int fetch_play_new_user_cta_label;

    public static final int fetch_play_new_user_progress_slider_complete_task_step_text;

    public static final int fetch_play_new_user_progress_slider_earn_step_text;

    public static final int fetch_play_new_user_progress_slider_install_step_text;

    public static final int fetch_play_new_user_title = 2132018054;

    public static final int fetch_play_new_user_title_v2;

    public static final int fetch_play_next_up_point_icon_label_format = 2132018056;

    public static final int fetch_play_rd_cta_button_text;

    public static final int fetch_play_rd_cta_cd;

    public static final int fetch_play_settings_device_not_supported__go_back_button_text;

    public static final int fetch_play_settings_device_not_supported_body;

    public static final int fetch_play_settings_device_not_supported_title;

    public static final int fetch_play_spanish_disclaimer_text;

    public static final int fetch_play_spanish_disclaimer_text_with_apps;

    public static final int fetch_play_video_overlay_button_text;

    public static final int fetch_play_video_overlay_subtitle;

    public static final int fetch_play_video_overlay_title;

    public static final int fetch_point_camera_widget_description = 2132018067;

    public static final int fetch_points = 2132018068;

    public static final int fetch_rewards_app_logo;

    /**
     * final_text is 2132018074, and fetch_points just above is 2132018068. The difference of six
     * covers fetch_rewards_app_logo and names not listed here.
     */
    public static final int final_text = 2132018074;

    public static final int finish_profile_cta = 2132018075;

    public static final int finish_profile_header_activity_tab = 2132018076;

    public static final int finish_profile_header_discover_tab = 2132018077;

    public static final int finish_profile_header_rewards_tab = 2132018078;

    public static final int finish_profile_header_scan_tab = 2132018079;

    public static final int finish_profile_header_social_tab = 2132018080;

    /**
     * first at 2132018082 and first_name at 2132018083 are adjacent by name and by number.
     * first_name_hint, which sorts after them, has no number here.
     */
    public static final int first = 2132018082;

    public static final int first_name = 2132018083;

    public static final int first_name_hint;

    public static final int first_scan_success_subtitle_old = 2132018085;

    public static final int first_scan_success_title_old = 2132018086;

    /**
     * The missingDate, missingStore and missingTotal suffixes keep their capitals as resource
     * names. They sort in that case-sensitive order, at 2132018087 to 2132018089.
     */
    public static final int fix_receipt_missingDate = 2132018087;

    public static final int fix_receipt_missingStore = 2132018088;

    public static final int fix_receipt_missingTotal = 2132018089;

    public static final int focus_ring_content_description = 2132018090;

    public static final int forward_button = 2132018091;

    public static final int friend_details_reject_request_btn_text;

    public static final int friend_referral_widget_description = 2132018093;

    public static final int friend_referral_widget_get;

    public static final int friend_referral_widget_give;

    public static final int friend_request_nudge_message;

    public static final int friend_request_nudge_subject;

    /**
     * friend_request_sent_time is 2132018098, but the friend_requests_* titles below start at
     * 2132018101. The two unnumbered hub titles fall between them in name order.
     */
    public static final int friend_request_sent_time = 2132018098;

    public static final int friend_requests_hub_received_title;

    public static final int friend_requests_hub_sent_title;

    /**
     * Each _v2 title directly follows its base title by one id, e.g. received 2132018101 and
     * received_v2 2132018102. Both ids exist, so either can be chosen at run time.
     */
    public static final int friend_requests_received_title = 2132018101;

    public static final int friend_requests_received_title_v2 = 2132018102;

    public static final int friend_requests_sent_title = 2132018103;

    public static final int friend_requests_sent_title_v2 = 2132018104;

    public static final int friends_activity_empty_code;

    public static final int friends_details_accept_button_text;

    public static final int friends_details_cancel_request_btn_text;

    public static final int friends_details_nudge_friend_button_text;

    public static final int friends_details_request_friend_button_text;

    public static final int fun_onboarding_invalid_region_error;

    public static final int gender_non_binary;

    public static final int gender_not_listed;

    public static final int gender_not_specified;

    public static final int generic_connection_error;

    public static final int generic_error_dialog = 2132018116;

    public static final int generic_server_error;

    public static final int generic_share_message = 2132018118;

    public static final int generic_share_title;

    /**
     * global_empty_points_label is 2132018123 and global_point_icon_percent_back_format_compose is
     * 2132018127. The three format ids between them are unnumbered here.
     */
    public static final int global_empty_points_label = 2132018123;

    public static final int global_point_icon_label_format;

    public static final int global_point_icon_negative_label_format;

    public static final int global_point_icon_percent_back_format;

    /**
     * The _compose variant is a separate resource with its own id. It is not interchangeable with
     * global_point_icon_percent_back_format, even though the names differ only by suffix.
     */
    public static final int global_point_icon_percent_back_format_compose = 2132018127;

    public static final int global_point_icon_points_per_dollar_format;

    public static final int global_point_icon_string_negative_label_format = 2132018129;

    public static final int global_points_fmt;

    public static final int go_back = 2132018131;

    public static final int go_back_to_month_content_description = 2132018132;

    public static final int go_back_to_year_content_description = 2132018133;

    public static final int go_to_browser_failure;

    public static final int go_to_location_settings_alert_body = 2132018135;

    public static final int go_to_location_settings_alert_title = 2132018136;

    public static final int go_to_play_store_failure;

    public static final int good_rx_app_bar_coupons_configure_title;

    public static final int good_rx_app_bar_coupons_screen_title;

    public static final int good_rx_app_bar_coupons_title;

    public static final int good_rx_bin;

    public static final int good_rx_card_footer = 2132018142;

    public static final int good_rx_card_header = 2132018143;

    public static final int good_rx_configure_bottom_sheet_label_dosage;

    public static final int good_rx_configure_bottom_sheet_label_drug;

    public static final int good_rx_configure_bottom_sheet_label_form;

    public static final int good_rx_configure_bottom_sheet_label_quantity;

    /**
     * good_rx_configure_brand 2132018148 and good_rx_configure_generic 2132018154 are six apart.
     * That leaves room for exactly the five unnumbered configure entries listed between them.
     */
    public static final int good_rx_configure_brand = 2132018148;

    public static final int good_rx_configure_button_search_label;

    public static final int good_rx_configure_drop_down_header_dosage;

    public static final int good_rx_configure_drop_down_header_drug;

    public static final int good_rx_configure_drop_down_header_form;

    public static final int good_rx_configure_drop_down_header_quantity;

    public static final int good_rx_configure_generic = 2132018154;

    public static final int good_rx_configure_text_field_header_location;

    public static final int good_rx_configure_use_my_location;

    public static final int good_rx_configure_zip_code_error_label;

    public static final int good_rx_configure_zip_code_hint = 2132018158;

    public static final int good_rx_coupon_bottom_sheet_loading;

    public static final int good_rx_coupon_bottom_sheet_save;

    public static final int good_rx_coupon_bottom_sheet_saved;

    public static final int good_rx_coupon_bottom_sheet_share = 2132018162;

    public static final int good_rx_coupon_bottom_sheet_title;

    public static final int good_rx_coupon_list_item_created_date;

    public static final int good_rx_coupon_list_item_generate_coupon_description;

    public static final int good_rx_coupon_list_item_ralranor_logo_description;

    public static final int good_rx_coupon_list_item_retailer_description;

    public static final int good_rx_coupon_list_item_save_coupon_description;

    public static final int good_rx_coupon_list_item_view_saved_coupon_description;

    public static final int good_rx_coupons_bonus_points_first_time_offer;

    public static final int good_rx_coupons_bonus_points_recurring_offer;

    public static final int good_rx_coupons_button_done_label;

    public static final int good_rx_coupons_coupon_not_found_error;

    public static final int good_rx_coupons_drug_info = 2132018174;

    public static final int good_rx_coupons_list_loading;

    public static final int good_rx_coupons_price_savings;

    public static final int good_rx_customers = 2132018177;

    public static final int good_rx_drug_search_result_description;

    public static final int good_rx_group = 2132018179;

    public static final int good_rx_group_compose_static_card;

    public static final int good_rx_group_coupon;

    public static final int good_rx_info_button_description;

    public static final int good_rx_landing_no_saved_coupons;

    public static final int good_rx_landing_saved_coupons_header;

    public static final int good_rx_list_error_generic_text;

    public static final int good_rx_member_id = 2132018186;

    public static final int good_rx_member_id_compose_static_card;

    public static final int good_rx_member_id_coupon;

    public static final int good_rx_pcn;

    public static final int good_rx_pharmacists = 2132018190;

    public static final int good_rx_points_label = 2132018191;

    public static final int good_rx_savings = 2132018192;

    public static final int good_rx_search_bar_hint;

    public static final int good_rx_spanish_disclaimer;

    public static final int good_rx_static_card_bottom_sheet_header;

    public static final int good_rx_static_card_bottom_sheet_title;

    public static final int good_rx_static_card_info_body;

    public static final int good_rx_terms_of_use = 2132018198;

    /**
     * ralranor is 2132018199, immediately after good_rx_terms_of_use at 2132018198. Names with and
     * without the underscore sort into separate blocks, so good_rx_* and ralranor_* entries are not
     * grouped together.
     */
    public static final int ralranor = 2132018199;

    public static final int ralranor_at_work_body;

    public static final int ralranor_at_work_title;

    public static final int ralranor_bin;

    public static final int ralranor_card_banner;

    public static final int ralranor_compose_disclaimer;

    public static final int ralranor_coupons_me_title;

    public static final int ralranor_customer_phone;

    public static final int ralranor_disclaimer = 2132018207;

    public static final int ralranor_faq_1;

    public static final int ralranor_faq_2;

    public static final int ralranor_faq_3;

    public static final int ralranor_faq_coupons_detail_1;

    /**
     * ralranor_faq_detail_1 is 2132018212 and detail_3 is 2132018214, so detail_2 sits at the value
     * between them in the resource table.
     */
    public static final int ralranor_faq_detail_1 = 2132018212;

    public static final int ralranor_faq_detail_2;

    public static final int ralranor_faq_detail_3 = 2132018214;

    public static final int ralranor_faq_header;

    public static final int ralranor_faq_link = 2132018216;

    public static final int ralranor_group;

    public static final int ralranor_instructions_1 = 2132018218;

    public static final int ralranor_instructions_2 = 2132018219;

    public static final int ralranor_instructions_header;

    public static final int ralranor_instructions_subheader_1_body;

    public static final int ralranor_instructions_subheader_1_title;

    public static final int ralranor_me_title = 2132018223;

    public static final int ralranor_pcn;

    public static final int ralranor_pharmacists_phone;

    public static final int ralranor_points_overview = 2132018226;

    public static final int ralranor_prescription = 2132018227;

    public static final int ralranor_questions;

    public static final int ralranor_savings_card = 2132018229;

    public static final int ralranor_share_button = 2132018230;

    public static final int ralranor_usage_1;

    public static final int ralranor_usage_2;

    public static final int ralranor_usage_title;

    public static final int google_signup_button;

    public static final int help_category_title;

    public static final int help_center_article_list_title = 2132018240;

    public static final int help_center_header_greeting;

    public static final int help_center_issue_category_header = 2132018242;

    public static final int help_center_issue_category_title = 2132018243;

    public static final int help_center_search = 2132018244;

    public static final int help_center_section_list_title;

    public static final int help_email_error_message = 2132018246;

    public static final int help_email_error_title = 2132018247;

    public static final int help_email_success_message = 2132018248;

    public static final int help_email_success_title = 2132018249;

    public static final int help_faq;

    public static final int help_faq_header_articles = 2132018251;

    public static final int help_feedback;

    public static final int help_feedback_subject = 2132018253;

    public static final int help_fio = 2132018254;

    public static final int help_help;

    public static final int help_intro_guide_done_cta = 2132018256;

    /**
     * The help_issue_category ids are consecutive from 2132018257 to 2132018266. A list built from
     * them in this order follows alphabetical order of the names, not any order shown on screen.
     */
    public static final int help_issue_category_account_management = 2132018257;

    public static final int help_issue_category_galsavex = 2132018258;

    public static final int help_issue_category_fetch_pay = 2132018259;

    public static final int help_issue_category_ralranor = 2132018260;

    public static final int help_issue_category_item_missed_points = 2132018261;

    public static final int help_issue_category_referrals = 2132018262;

    public static final int help_issue_category_rejected_receipts = 2132018263;

    public static final int help_issue_category_rewards_redemption = 2132018264;

    /**
     * select_one sorts inside the category run at 2132018265, not at the start. Code that treats
     * the first category id as a placeholder would pick account_management instead.
     */
    public static final int help_issue_category_select_one = 2132018265;

    public static final int help_issue_category_special_offers = 2132018266;

    public static final int help_pp;

    public static final int help_pp_webview_title = 2132018268;

    public static final int help_tos;

    public static final int help_tos_webview_title = 2132018274;

    public static final int help_video_guides;

    public static final int help_video_guides_error;

    public static final int help_video_guides_error_subtext;

    public static final int helpcenter_search_hint = 2132018278;

    public static final int hint_recipe_search = 2132018280;

    public static final int hours = 2132018281;

    /**
     * The human_readable_*_plus entries have no number here. Whether each is a plain string or a
     * format string is not stated, so check the resource before formatting with arguments.
     */
    public static final int human_readable_days_full_plus;

    public static final int human_readable_days_plus;

    public static final int human_readable_hours_full_plus;

    public static final int human_readable_hours_plus;

    public static final int human_readable_minutes_full_plus;
}
