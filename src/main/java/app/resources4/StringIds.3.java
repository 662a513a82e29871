package app.resources4;

// Integer ids of the app's string resources.
public final class StringIds {
  /**
   * Fields are listed in alphabetical order, and the values that are assigned rise in that same
   * order. For example, in_app_guide_image_content_desc is 2132018304 and inbox_no_messages is
   * 2132018307. Keep new entries in that order so the sequence still holds.
   */
  public static final int human_readable_minutes_plus;
  public static final int human_readable_months_full_plus;
  public static final int human_readable_months_plus;
  public static final int human_readable_weeks_full_plus;
  public static final int human_readable_weeks_plus;
  public static final int human_readable_years_full_plus;
  public static final int human_readable_years_plus;
  public static final int human_readable_zero_minutes;
  public static final int image_error;
  public static final int image_limit_hit_body;
  public static final int image_limit_hit_title;
  /**
   * A static final int with a constant initializer is a compile-time constant, so javac copies the
   * number into every class that reads it. Changing a value here has no effect on already-compiled
   * callers until they are recompiled.
   */
  public static final int in_app_guide_image_content_desc = 2132018304;
  public static final int inbox_new_messages_cta;
  /**
   * The values are not contiguous. This is 2132018307, three above the previous assigned value. Do
   * not work out an id by adding an offset to a neighbour; read the field.
   */
  public static final int inbox_no_messages = 2132018307;
  public static final int inbox_no_messages_cta;
  public static final int inbox_title;
  public static final int instant_redemption_confirmation_halfView_subtitle;
  public static final int instant_redemption_confirmation_halfView_title;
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
  public static final int invalid_address;
  public static final int invalid_age_error;
  public static final int invalid_city;
  public static final int invalid_email = 2132018327;
  public static final int invalid_first_name = 2132018328;
  public static final int invalid_gender = 2132018329;
  public static final int invalid_language_error;
  public static final int invalid_last_name = 2132018331;
  public static final int invalid_name = 2132018332;
  public static final int invalid_state;
  public static final int invalid_zip;
  public static final int invite_friends_code_copied = 2132018335;
  public static final int invite_friends_copy_code_content_desc = 2132018336;
  public static final int invite_friends_download_fetch = 2132018337;
  public static final int invite_friends_earn_rewards = 2132018338;
  public static final int invite_friends_faq_body = 2132018339;
  public static final int invite_friends_faq_link_compose;
  public static final int invite_friends_faq_link_text = 2132018341;
  public static final int invite_friends_snap_receipts = 2132018342;
  public static final int invite_friends_tab_title = 2132018343;
  public static final int invite_friends_tell_friends_header = 2132018344;
  public static final int is_this_incorrect = 2132018345;
  public static final int item_selected_checkmark_content_description;
  /**
   * join is 2132018349, four above is_this_incorrect (2132018345), although only one field lies
   * between them. Ids therefore cannot be recovered from their position in this list.
   */
  public static final int join = 2132018349;
  public static final int join_club_text;
  public static final int key_section_remaining_label;
  public static final int key_section_title;
  public static final int key_section_view_all;
  public static final int landing_signupButton = 2132018354;
  public static final int language_changed_dialog_body = 2132018355;
  public static final int language_changed_dialog_title = 2132018356;
  public static final int language_selection_screen_device_default;
  public static final int language_selection_screen_title;
  public static final int language_selection_title = 2132018359;
  public static final int languages = 2132018360;
  public static final int last_name = 2132018361;
  public static final int last_name_hint;
  public static final int lbl_add_items = 2132018363;
  public static final int lbl_add_multiple_items = 2132018364;
  public static final int lbl_add_one_item = 2132018365;
  public static final int lbl_categories;
  public static final int lbl_change_password = 2132018367;
  public static final int lbl_change_phone_number = 2132018368;
  public static final int lbl_change_photo = 2132018369;
  public static final int lbl_complete = 2132018370;
  public static final int lbl_confirm_password_caps = 2132018371;
  public static final int lbl_contact_support;
  public static final int lbl_correct_date = 2132018373;
  public static final int lbl_correct_purchase_date = 2132018374;
  public static final int lbl_correct_store_name = 2132018375;
  public static final int lbl_correct_total_paid = 2132018376;
  public static final int lbl_email_caps;
  public static final int lbl_first_name_caps;
  public static final int lbl_gender_caps;
  public static final int lbl_last_name_caps;
  /**
   * The field name is spelled lbl_multiple_mising_items_header, and references must match it
   * exactly.
   */
  public static final int lbl_multiple_mising_items_header = 2132018381;
  public static final int lbl_my_tickets;
  public static final int lbl_no_recipes = 2132018383;
  public static final int lbl_prep_time = 2132018384;
  public static final int lbl_privacy;
  public static final int lbl_purchase_date = 2132018386;
  public static final int lbl_referral_code_caps = 2132018387;
  public static final int lbl_select_article_header = 2132018388;
  public static final int lbl_signup_next;
  public static final int lbl_social_friend_requests = 2132018390;
  public static final int lbl_social_grouped_activity_multiplier_value;
  public static final int lbl_social_grouped_activity_page_friends_title = 2132018392;
  public static final int lbl_social_view_all_requests;
  public static final int lbl_start_saving = 2132018394;
  public static final int lbl_state_caps;
  public static final int lbl_submit = 2132018396;
  public static final int lbl_submit_anyway = 2132018397;
  public static final int lbl_total_time = 2132018398;
  public static final int lbl_undo = 2132018399;
  public static final int lbl_update_phone_details = 2132018400;
  public static final int lbl_view_all = 2132018401;
  public static final int lbl_view_full_recipe = 2132018402;
  public static final int learn_more;
  public static final int lidar_no_location_permission_card_subtitle;
  public static final int lidar_no_location_permission_card_title;
  public static final int lidar_see_all;
  public static final int lidar_see_more;
  public static final int like_button_accessibility_label;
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
  public static final int location_currently_unknown;
  public static final int location_enabled_success_body = 2132018433;
  public static final int location_enabled_success_header = 2132018434;
  public static final int location_header = 2132018435;
  public static final int location_services_disabled_dialog_body;
  public static final int location_settings_cancel;
  public static final int location_settings_ok;
  public static final int location_turned_off_cancel = 2132018439;
  public static final int location_turned_off_message_body = 2132018440;
  public static final int location_turned_off_message_title;
  public static final int location_turned_off_settings = 2132018442;
  public static final int log_out;
  public static final int log_out_progress = 2132018444;
  public static final int login_error_message = 2132018445;
  public static final int login_error_missing_info_body = 2132018446;
  public static final int login_error_missing_info_title = 2132018447;
  public static final int login_error_title = 2132018448;
  public static final int login_facebook_190_error_body;
  public static final int login_facebook_190_error_title;
  public static final int login_facebook_error;
  public static final int login_forgotPass = 2132018452;
  public static final int login_hide_password = 2132018453;
  public static final int login_loginButton = 2132018454;
  public static final int login_show_password = 2132018455;
  public static final int long_amount_milestone_text;
  public static final int long_quantity_milestone_text_plural;
  public static final int long_quantity_milestone_text_singular;
  public static final int long_receipt_count_milestone_text_plural;
  public static final int long_receipt_count_milestone_text_singular;
  /**
   * Here the sequence jumps from the earlier login ids (2132018455) to 2132018472. Every
   * name-to-number pair must be taken from its own field.
   */
  public static final int magazine_label_not_available_abbreviation = 2132018472;
  public static final int male;
  public static final int marketing_email_opt_in_text = 2132018474;
  public static final int masked_phone_number_default = 2132018475;
  public static final int me_galsavex_subtitle;
  public static final int me_galsavex_title;
  public static final int me_ralranor_subtitle;
  public static final int me_help_center_subtitle;
  public static final int me_help_center_title;
  public static final int me_notifications_title;
  public static final int me_rate_app_subtitle;
  public static final int me_rate_app_title;
  /**
   * me_rate_our_app_title is 2132018506, more than thirty above the previous assigned value. Any
   * lookup keyed on these numbers must tolerate large gaps.
   */
  public static final int me_rate_our_app_title = 2132018506;
  public static final int me_refer_friend_subtitle;
  public static final int me_refer_title;
  public static final int me_referral_entry_subtitle;
  public static final int me_referral_entry_title;
  public static final int me_scan_barcode_title = 2132018511;
  public static final int me_settings_ar_tutorial = 2132018512;
  public static final int me_settings_subtitle;
  public static final int me_settings_title;
  public static final int me_user_points_activity_subtitle;
  public static final int me_user_points_activity_title;
  public static final int menu_help;
  public static final int menu_referral = 2132018518;
  public static final int merch_confirmation_review_and_place_order;
  public static final int merch_order_placed_done = 2132018520;
  public static final int merchant_card_cta_button_default_label;
  public static final int merchant_name = 2132018522;
  public static final int merchant_point_per_dollar_description;
  public static final int minutes = 2132018524;
  public static final int missing_merchant_dialog_hint;
  public static final int missing_merchant_dialog_submit_button;
  public static final int missing_merchant_dialog_title;
  public static final int missing_merchant_guess_dialog_edit_text_button;
  public static final int missing_merchant_guess_dialog_hint;
  public static final int missing_merchant_guess_dialog_submit_button;
  public static final int missing_merchant_guess_dialog_title;
  public static final int missing_web_view_message = 2132018532;
  public static final int missing_web_view_message_confirm = 2132018533;
  public static final int monthly_challenge_card_progress_description = 2132018534;
  public static final int monthly_challenge_header_title = 2132018535;
  public static final int monthly_challenge_sticker_content_description = 2132018536;
  public static final int monthly_spend_dialog_clear_button_text = 2132018537;
  public static final int msg_account_info_updated;
  /**
   * msg_already_have_account is 2132018628, about ninety above
   * monthly_spend_dialog_clear_button_text (2132018537). Ranges of numbers do not map onto
   * prefixes such as msg_.
   */
  public static final int msg_already_have_account = 2132018628;
  public static final int msg_empty_recipe_box = 2132018629;
  public static final int msg_empty_search_article_list_header;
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
  public static final int multi_ar_complete;
  /**
   * my_receipts_section_title is 2132018704, another jump of more than sixty. A number's distance
   * from its neighbours tells nothing about which string it names.
   */
  public static final int my_receipts_section_title = 2132018704;
  public static final int my_referrals_invite_friends_cta;
  public static final int my_referrals_send_nudge_title;
  public static final int my_referrals_tab_title = 2132018707;
  public static final int my_referrals_title;
  public static final int nav_bar_galsavex_notification;
  public static final int navigate_into_screen_description;
  public static final int navigate_to_retailers;
  public static final int navigate_up_description;
  public static final int nearby_retailer_detail_error;
  public static final int nearby_retailer_detail_title;
  public static final int nearby_retailer_list_footer_body;
  public static final int nearby_retailer_list_footer_comment;
  public static final int nearby_retailer_location_callout_count;
  public static final int nearby_retailer_location_callout_count_truncated;
  public static final int nearby_retailer_location_callout_location;
  public static final int nearby_retailer_preceding_location_icon;
  public static final int nearby_retailers;
  public static final int nearby_retailers_invalid_location_settings_cta;
  /**
   * The field name is spelled nearby_retailers_missing_location_permisison_header. The next field
   * uses permission, so search for both spellings when tracing references.
   */
  public static final int nearby_retailers_missing_location_permisison_header;
  public static final int nearby_retailers_missing_location_permission_body;
  public static final int nearby_retailers_missing_location_permission_cta;
  public static final int new_discover_boost_shelf;
  public static final int new_discover_clubs_shelf;
  public static final int new_discover_offer_shelf_expiring;
  public static final int new_discover_offer_shelf_points;
  public static final int new_discover_offer_shelf_recent;
  public static final int new_discover_offer_shelf_suggested;
  public static final int new_discover_see_more = 2132018736;
  public static final int new_personal_record = 2132018737;
  public static final int new_points_hub_education_snackbar_body;
  public static final int new_points_hub_education_snackbar_button;
  public static final int new_prx_page_app_bar_title;
  public static final int next_receipt_content_description = 2132018741;
  public static final int next_up;
  public static final int no;
  public static final int no_brands_error_text = 2132018744;
  public static final int no_internet_connection = 2132018745;
  public static final int no_internet_connection_content_description = 2132018746;
  public static final int no_internet_connection_launch_body = 2132018747;
  public static final int no_nearby_retailers_body;
  public static final int no_nearby_retailers_header;
  public static final int no_offer_error_text = 2132018750;
  public static final int no_receipts = 2132018751;
  public static final int no_recent_receipts_image_label = 2132018752;
  public static final int no_referrals;
  public static final int no_results_found;
  public static final int no_results_found_content_description = 2132018755;
  public static final int no_results_image_content_description;
  public static final int no_share_app_found;
  public static final int no_video_error;
  public static final int not_connected_label = 2132018759;
  public static final int not_enough_sparks_bottom_sheet_title = 2132018760;
  public static final int notificationprefs_settingsTitle;
  public static final int offer_benefit_points_per_dollar;
  public static final int offer_charged_intro_subtitle = 2132018766;
  /**
   * The field name is spelled offer_charged_intro_titte. Callers refer to it by this exact
   * spelling, so renaming it means updating every reference.
   */
  public static final int offer_charged_intro_titte = 2132018767;
  public static final int offer_charged_sparks_tutorial_cta = 2132018768;
  public static final int offer_charged_sparks_tutorial_exit_cta = 2132018769;
  public static final int offer_chip_content_description_text = 2132018770;
  public static final int offer_detail_action_requirement_badge_text_quantity_plural;
  public static final int offer_detail_club_circle_text;
  public static final int offer_detail_excludes_title;
  public static final int offer_detail_includes_title;
  public static final int offer_detail_limits_title;
  public static final int offer_detail_participating_brands_title;
  public static final int offer_detail_quantity_left_text;
  public static final int offer_detail_quantity_milestone_text_plural;
  public static final int offer_detail_quantity_milestone_text_singular = 2132018779;
  public static final int offer_detail_redemption_chip_text;
  public static final int offer_detail_redemptions_title;
  public static final int offer_detail_validity_date_format;
  public static final int offer_details_support_text_clickable;
  public static final int offer_details_support_text_non_clickable;
  public static final int offer_expiration_badge_today = 2132018785;
  public static final int offer_image_content_description = 2132018786;
  public static final int offer_image_error_content_description = 2132018787;
  public static final int offer_info_title;
  public static final int offer_list_page_title;
  public static final int offer_progress_title = 2132018790;
  public static final int offer_ranking_category_text = 2132018791;
  public static final int offer_ranking_expiring_text = 2132018792;
  public static final int offer_ranking_highlow_text = 2132018793;
  public static final int offer_ranking_recent_text = 2132018794;
  public static final int offer_ranking_suggested_text = 2132018795;
  public static final int offer_reaction_icon_content_description;
  public static final int offer_widget_description = 2132018797;
  public static final int offer_widget_empty_text = 2132018798;
  public static final int offer_widget_points_per_dollar = 2132018799;
  public static final int offer_widget_preview_subheader_one = 2132018800;
  public static final int offer_widget_preview_subheader_three = 2132018801;
  public static final int offer_widget_preview_subheader_two = 2132018802;
  public static final int offer_widget_title = 2132018803;
  public static final int offers_for_you;
  public static final int offers_tab_label;
  public static final int offline = 2132018806;
  public static final int okay;
  public static final int old_receipt_missed_points_subtitle = 2132018808;
  public static final int old_receipt_missed_points_title = 2132018809;
  public static final int onboarding_guide_body_slide_1 = 2132018811;
  public static final int onboarding_guide_body_slide_2 = 2132018812;
  public static final int onboarding_guide_body_slide_3 = 2132018813;
  public static final int onboarding_guide_done_cta = 2132018814;
  public static final int onboarding_guide_intro_title;
  public static final int onboarding_guide_title_slide_1 = 2132018816;
  public static final int onboarding_guide_title_slide_2 = 2132018817;
  public static final int onboarding_guide_title_slide_3 = 2132018818;
  public static final int one_day = 2132018819;
  public static final int only_at_retailers;
  public static final int opt_in_select = 2132018821;
  public static final int opt_me_out = 2132018822;
  public static final int opt_out = 2132018823;
  public static final int opt_out_dialog_confirm = 2132018824;
  public static final int orangebox_brands_firstline = 2132018825;
  public static final int orangebox_brands_secondline = 2132018826;
  public static final int orangebox_special_firstline = 2132018827;
  public static final int orangebox_special_secondline = 2132018828;
  public static final int oss_header_text;
  public static final int oss_sub_header;
  public static final int other;
  public static final int otp_device_limit_default_message;
  public static final int otp_help_button;
  public static final int otp_help_phone_verification_form;
  public static final int otp_invalid;
  public static final int otp_resend_button;
  public static final int otp_resend_cooldown;
  public static final int otp_resend_description;
  public static final int otp_submit_button;
  public static final int otp_subtitle = 2132018840;
  public static final int otp_subtitle_2;
  public static final int otp_title;
  public static final int partner_web_banner_image_content_description = 2132018843;
  public static final int partner_web_create_account_button = 2132018844;
  public static final int partner_web_sign_in_button = 2132018845;
  public static final int password = 2132018846;
  public static final int pc_choose_field_gender;
  public static final int pc_choose_field_region;
  public static final int pc_confirm;
  public static final int pc_confirm_top_bar;
  public static final int pc_continue;
  public static final int pc_email = 2132018857;
  public static final int pc_email_description = 2132018858;
  public static final int pc_phone_icon_content_description;
  public static final int pc_phone_number;
  public static final int pc_phone_number_add;
  public static final int pc_phone_number_description;
  public static final int pc_phone_number_edit;
  public static final int pc_phone_number_verify;
  public static final int pc_push_notifications = 2132018865;
  public static final int pc_push_notifications_description = 2132018866;
  public static final int pc_subtitle;
  public static final int pc_top_bar;
  public static final int pc_zip_code = 2132018869;
  public static final int pending_receipt_fragment_title = 2132018870;
  public static final int pending_receipt_status;
  public static final int pending_receipt_title = 2132018872;
  public static final int percent_back_format = 2132018873;
  public static final int personal_record;
  public static final int personal_record_reactions = 2132018875;
  public static final int phone_number_format;
  public static final int phone_number_hint = 2132018877;
  public static final int phone_number_message = 2132018878;
  public static final int phone_number_update_prompt = 2132018879;
  public static final int phone_signup_cta_label;
  public static final int phone_signup_separation_label;
  public static final int phone_signup_subtitle;
  public static final int phone_signup_title;
  public static final int phone_to_email_verification = 2132018884;
  public static final int phone_verification_already_verified_error;
  public static final int phone_verification_button;
  public static final int phone_verification_country_code_content_description;
  public static final int phone_verification_help_content;
  public static final int phone_verification_help_cta;
  public static final int phone_verification_help_footer;
  public static final int phone_verification_help_subtitle;
  public static final int phone_verification_help_title;
  public static final int phone_verification_invalid_number;
  public static final int phone_verification_invalid_otp_error;
  public static final int phone_verification_invalid_phone_error;
  public static final int phone_verification_legal_first;
  public static final int phone_verification_legal_second;
  public static final int phone_verification_signup_cta;
  public static final int phone_verification_signup_subtitle = 2132018899;
  public static final int phone_verification_signup_title = 2132018900;
  public static final int phone_verification_sub_title;
  public static final int phone_verification_subtitle;
  public static final int phone_verification_support_body;
  public static final int phone_verification_support_cta;
  public static final int phone_verification_support_title;
  public static final int phone_verification_title;
  public static final int phone_verification_update_title;
  public static final int phone_verification_value_prop_1;
  public static final int phone_verification_value_prop_2;
  public static final int phone_verification_value_prop_content_description;
  public static final int phone_verification_verify_bottom_text_resend;
  public static final int phone_verification_verify_subtitle = 2132018912;
  public static final int phone_verification_verify_title;
  public static final int pie_chart_empty_label_string = 2132018917;
  public static final int pie_chart_legend_entry = 2132018918;
  public static final int pie_chart_other_entry_label_string = 2132018919;
  public static final int pii_subtitle_redemption;
  public static final int pii_title_redemption;
  public static final int plan_title = 2132018923;
  public static final int play_milestone_error_contact_us_action_label;
  public static final int play_milestone_error_reload_action_label;
  public static final int play_milestone_error_sub_title_text;
  public static final int play_milestone_error_title_text;
  public static final int play_open_settings_button_text;
  public static final int play_settings_body_text;
  public static final int play_settings_confirmation_dialog_confirm_button_text;
  public static final int play_settings_confirmation_dialog_dismiss_button_text;
  public static final int play_settings_confirmation_dialog_sub_title;
  public static final int play_settings_confirmation_dialog_title;
  public static final int play_settings_continue_button_text;
  public static final int play_settings_step_five;
  public static final int play_settings_step_four;
  public static final int play_settings_step_one;
  public static final int play_settings_step_three;
  public static final int play_settings_step_two;
  public static final int play_settings_title_text;
  public static final int pnv_signup_supporting_text;
  public static final int point_boost;
  public static final int point_boost_all_boosts;
}
