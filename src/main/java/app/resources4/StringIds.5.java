package app.resources4;

// Integer identifiers of the app's string resources.
public final class StringIds {

    public static final int reward_redeemed_merch_rewarded_label;

    public static final int reward_redeemed_merch_shipped;

    public static final int reward_redeemed_merch_shopping_address_text;

    public static final int reward_redeemed_merch_size_text;

    public static final int reward_redeemed_merch_track_order_text;

    /**
     * Initialised fields here are compile-time constants, so javac copies their values into every
     * class that reads them. A changed value has no effect on callers until those callers are
     * recompiled too.
     */
    public static final int reward_redeemed_merch_tracking_link_invalid_error_text = 2132019390;

    public static final int reward_redeemed_merch_tracking_number_copied;

    public static final int reward_redeemed_merch_when_reward_ready;

    public static final int reward_redemption_validation_sent_message = 2132019393;

    public static final int reward_search_hint;

    public static final int reward_snackbar_close;

    public static final int reward_tag_canceled;

    public static final int reward_tag_complete;

    public static final int reward_tag_declined;

    public static final int reward_tag_live;

    public static final int reward_tag_now_drawing;

    public static final int reward_tag_processing;

    public static final int reward_tag_ready;

    public static final int reward_tag_used;

    public static final int rewards_available_list_header;

    public static final int rewards_bucket_10k_formatted;

    public static final int rewards_bucket_15k_formatted;

    public static final int rewards_bucket_30k_formatted;

    public static final int rewards_bucket_5k_formatted;

    public static final int rewards_bucket_60k_formatted;

    /**
     * This value and the next one are consecutive (2132019410, 2132019411). Give each identifier
     * its own value; two names with the same value cannot be told apart by code that switches on
     * or compares them.
     */
    public static final int rewards_bucket_featured_rewards = 2132019410;

    public static final int rewards_bucket_points_available = 2132019411;

    public static final int rewards_bucket_points_available_formatted;

    public static final int rewards_canceled_list_header;

    public static final int rewards_deactivated_error_button;

    public static final int rewards_deactivated_error_header;

    public static final int rewards_deactivated_error_subtitle;

    public static final int rewards_details_share_button = 2132019417;

    public static final int rewards_firsttab;

    public static final int rewards_item_mark;

    public static final int rewards_item_used;

    public static final int rewards_page_title;

    public static final int rewards_processing_list_header;

    public static final int rewards_recent_list_header;

    public static final int rewards_redeemed_page_title;

    public static final int rewards_thirdtab;

    public static final int rewards_tnc_button_text;

    public static final int rewards_used_list_header;

    /**
     * Successive assigned values are not always one apart. Eleven fields separate 2132019417 and
     * 2132019428, so an unassigned field in between does not imply a value one above its
     * neighbour.
     */
    public static final int root_detected_message_android = 2132019428;

    public static final int rooted_device_message_confirm = 2132019429;

    public static final int save_brand_question = 2132019430;

    public static final int save_firsttab;

    public static final int save_secondtab;

    public static final int save_title = 2132019433;

    public static final int scan_add_section_button_label = 2132019434;

    public static final int scan_align_and_capture_fields;

    public static final int scan_blurry_text = 2132019436;

    public static final int scan_capture_fields = 2132019437;

    public static final int scan_first_bad_message = 2132019438;

    public static final int scan_first_good_message = 2132019439;

    public static final int scan_guide_done_cta;

    public static final int scan_guide_intro_title = 2132019441;

    public static final int scan_guide_page_1_subtitle = 2132019442;

    public static final int scan_guide_page_1_title = 2132019443;

    public static final int scan_guide_page_2_subtitle = 2132019444;

    public static final int scan_guide_page_2_title = 2132019445;

    public static final int scan_guide_page_3_subtitle = 2132019446;

    public static final int scan_guide_page_3_title = 2132019447;

    /**
     * The scan_instructions group runs without a break from 2132019448 to 2132019454. Code that
     * compares these values directly will keep seeing this order only while no field is inserted
     * between them.
     */
    public static final int scan_instructions_body = 2132019448;

    public static final int scan_instructions_body_emergency = 2132019449;

    public static final int scan_instructions_body_microblink = 2132019450;

    public static final int scan_instructions_checkbox_label = 2132019451;

    public static final int scan_instructions_next_button = 2132019452;

    public static final int scan_instructions_title = 2132019453;

    public static final int scan_instructions_title_emergency = 2132019454;

    public static final int scan_missing_info_tip;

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

    public static final int scan_tab_closed_content_description;

    public static final int scan_tab_galsavex = 2132019467;

    public static final int scan_tab_galsavex_content_description;

    public static final int scan_tab_open_content_description;

    public static final int scan_tab_scan_drawer_closed_state;

    public static final int scan_tab_scan_drawer_opened_state;

    public static final int scan_tab_snap = 2132019472;

    public static final int scan_tab_snap_content_description;

    public static final int scan_tutorial_1_body;

    public static final int scan_tutorial_1_title;

    public static final int scan_tutorial_2_body;

    public static final int scan_tutorial_2_title;

    public static final int scan_tutorial_3_body;

    public static final int scan_tutorial_3_title;

    public static final int scan_verify_items = 2132019480;

    public static final int search;

    public static final int search_bar_clear_content_description;

    public static final int search_bar_clear_focus_content_description;

    public static final int search_bar_hint;

    public static final int search_bar_hint_v2;

    /**
     * The next value jumps from 2132019486 to 2132019491. Consecutive fields do not always have
     * consecutive values, so do not derive one identifier by adding an offset to another.
     */
    public static final int search_for_similar_recipes_with_a_keyword = 2132019486;

    /**
     * Ids are plain ints with no type tag. Passing one of these where a different kind of int is
     * expected still compiles, so check the name at each call site.
     */
    public static final int second = 2132019491;

    public static final int seconds = 2132019492;

    public static final int see_all_login_options = 2132019494;

    public static final int see_all_offers;

    public static final int see_more;

    public static final int select_retailers_exclusion;

    public static final int selected_item_content_description;

    public static final int send_email_body_network = 2132019500;

    public static final int send_email_subject_network = 2132019501;

    public static final int server_error_body;

    public static final int server_error_button = 2132019503;

    public static final int server_error_title = 2132019504;

    public static final int settings;

    public static final int settings_haptic_feedback_title;

    public static final int settings_list_licenses;

    public static final int settings_sound_effect_title;

    public static final int share_brand_preloadText;

    public static final int share_ralranor_preloadText = 2132019511;

    public static final int share_icon_content_description;

    public static final int share_magazine_preloadText = 2132019513;

    public static final int share_offer_alcohol = 2132019514;

    public static final int share_offer_preloadText;

    public static final int share_personal_record = 2132019516;

    public static final int share_personal_record_to_facebook = 2132019517;

    public static final int share_personal_record_to_instagram = 2132019518;

    public static final int share_reward_preloadText;

    public static final int share_to_friend;

    public static final int shipping_address_text = 2132019521;

    public static final int shop_disabled_error_message;

    public static final int shop_entry_faq;

    public static final int shop_entry_faq_button_label;

    public static final int shop_entry_spanish_disclaimer;

    public static final int shop_entry_terms_and_conditions = 2132019526;

    public static final int shop_entry_terms_and_conditions_2;

    public static final int shop_entry_title;

    public static final int shop_entry_watch_again_button;

    public static final int shop_search_no_results_label;

    public static final int shop_search_zero_query_sub_header;

    public static final int short_amount_milestone_text;

    public static final int short_app_name = 2132019533;

    public static final int short_quantity_milestone_text;

    public static final int show_all_login_options;

    public static final int show_more_merchants_button;

    public static final int sign_in = 2132019539;

    public static final int sign_up_hide_password = 2132019540;

    public static final int sign_up_show_password = 2132019541;

    public static final int signing_up = 2132019542;

    public static final int signup_duplicate_phone_logout_cta;

    public static final int signup_duplicate_phone_subtitle;

    public static final int signup_duplicate_phone_title;

    public static final int simplified_email_signup_subtitle = 2132019546;

    public static final int simplified_email_signup_title = 2132019547;

    public static final int skip;

    public static final int sms_optin_success;

    public static final int sms_optout_success;

    public static final int sms_preferences;

    public static final int sms_preferences_update_error;

    public static final int smsprefs_body;

    public static final int smsprefs_optIn = 2132019554;

    public static final int smsprefs_settingsTitle;

    public static final int smsprefs_title = 2132019556;

    public static final int smsprefs_toggle;

    public static final int snap_another_button;

    public static final int snap_to_play_chip_icon_content_description = 2132019559;

    public static final int social_accept_action_loading_text = 2132019560;

    public static final int social_accept_toast_message = 2132019561;

    public static final int social_activity_feed_tab_text;

    public static final int social_add_friends = 2132019563;

    public static final int social_cancel_action_loading_text = 2132019564;

    public static final int social_card_plus_brands = 2132019565;

    public static final int social_compete_tab_emoji = 2132019566;

    public static final int social_compete_tab_text = 2132019567;

    public static final int social_confirmation_dialog_cancel_button;

    public static final int social_confirmation_dialog_confirm_button;

    public static final int social_deny_toast_message = 2132019570;

    public static final int social_disconnect_action_loading_text = 2132019571;

    public static final int social_disconnect_btn;

    public static final int social_disconnect_friend_confirmation = 2132019573;

    public static final int social_disconnect_friend_dialog_title = 2132019574;

    public static final int social_disconnect_friend_go_back_button = 2132019575;

    public static final int social_disconnect_friend_unfriend_button = 2132019576;

    public static final int social_dismiss_action_loading__text = 2132019577;

    public static final int social_education_snackbar_body;

    public static final int social_education_snackbar_button;

    public static final int social_empty_activity_list_of_friend;

    public static final int social_empty_friend_list_of_friend = 2132019581;

    public static final int social_empty_friend_list_of_user;

    public static final int social_empty_incoming_friend_requests;

    public static final int social_empty_mutual_friends_list_of_friend = 2132019584;

    public static final int social_empty_mutual_friends_list_of_user;

    public static final int social_empty_outgoing_friend_requests;

    public static final int social_fetch_play_tab_text;

    public static final int social_find_a_friend_button;

    public static final int social_find_friends;

    public static final int social_find_friends_on_fetch = 2132019590;

    public static final int social_friend_not_found_email_placeholder = 2132019591;

    public static final int social_friend_profile_loading_text = 2132019592;

    public static final int social_friend_requests_title;

    public static final int social_friend_search_hint;

    public static final int social_friend_status_blocked = 2132019595;

    public static final int social_friend_status_friend_request = 2132019596;

    public static final int social_friend_status_friends = 2132019597;

    public static final int social_friend_status_none = 2132019598;

    public static final int social_friend_status_pending = 2132019599;

    public static final int social_friend_status_private = 2132019600;

    public static final int social_friend_status_your_referral = 2132019601;

    public static final int social_friend_status_your_referree = 2132019602;

    public static final int social_friends_count_icon;

    public static final int social_friends_list_title;

    public static final int social_friends_make_fetch_fun;

    public static final int social_friends_tab_text;

    public static final int social_leaderboards_tab_text;

    public static final int social_mutual_friends_count_icon;

    public static final int social_my_contacts_title_text;

    public static final int social_no_friends_cta = 2132019610;

    public static final int social_no_friends_text = 2132019611;

    public static final int social_profile_activity_tab;

    public static final int social_profile_friends_since_text = 2132019613;

    public static final int social_profile_joined_text = 2132019614;

    public static final int social_reject_friend_confirmation;

    public static final int social_search_friend_not_found_referral_button_text = 2132019616;

    public static final int social_search_friend_not_found_referral_button_text_v2;

    public static final int social_send_action_loading_text = 2132019618;

    public static final int social_signup_title1 = 2132019619;

    public static final int social_snap_a_receipt;

    public static final int social_sync_contacts_button_connect_title;

    public static final int social_sync_contacts_button_maybe_later_title;

    public static final int social_sync_contacts_button_settings_title;

    public static final int social_sync_contacts_button_sync_contacts_title;

    public static final int social_sync_contacts_button_sync_title;

    public static final int social_sync_contacts_landing_image;

    public static final int social_sync_contacts_permission_body;

    public static final int social_sync_contacts_permission_header;

    public static final int social_sync_contacts_permission_settings_body;

    public static final int social_sync_contacts_promo_text = 2132019630;

    public static final int social_sync_contacts_promo_title = 2132019631;

    public static final int social_sync_contacts_refer_header_title;

    public static final int social_user_entry_list_item_action_button;

    public static final int social_user_entry_list_item_avatar;

    public static final int sorry_unknown_error_message;

    public static final int spanish = 2132019636;

    public static final int spark_intro_charge_more_cta = 2132019637;

    public static final int sparkle_img_content_desc;

    public static final int sparks_mode_close_button_content_description = 2132019639;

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

    public static final int state_hint;

    public static final int store_logo_content_description = 2132019653;

    public static final int store_name = 2132019654;

    public static final int store_name_indicator;

    public static final int stores_near_you;

    public static final int street_address_hint;

    public static final int submit = 2132019658;

    public static final int submit_my_reciept_as_is = 2132019659;

    public static final int subtract;

    public static final int success = 2132019661;

    public static final int suggested = 2132019662;

    public static final int suggested_brands;

    /**
     * The next value jumps from 2132019662 to 2132019671 with only two fields in between. This is
     * another place where ids cannot be computed from a neighbour.
     */
    public static final int support_correct_receipt_text;

    public static final int support_email_body = 2132019671;

    public static final int support_modal_about_section;

    public static final int support_modal_cancel_text;

    public static final int support_modal_close_button_description;

    public static final int support_modal_contact_support_text;

    public static final int support_modal_continue_text;

    public static final int support_modal_title;

    public static final int support_receipt_correction_prompt_message = 2132019681;

    public static final int support_receipt_correction_prompt_no = 2132019682;

    public static final int support_receipt_correction_prompt_title = 2132019683;

    public static final int support_receipt_correction_prompt_yes = 2132019684;

    public static final int support_receipt_summary_text = 2132019685;

    public static final int support_section_header_action_label;

    public static final int support_section_header_label;

    public static final int support_select_receipt_missing_points;

    public static final int sweep_timer_minutes;

    public static final int sweep_timer_seconds;

    public static final int sweeps_countdown_header;

    public static final int sweeps_redeemable_text;

    public static final int sweeps_reward_popup_text;

    public static final int sweeps_reward_popup_title;

    public static final int sweeps_tnc_button_text;

    public static final int sweeps_tnc_webview_title;

    public static final int swipe_dismiss_icon_description;

    public static final int tab_bar_main_me;

    /**
     * The tab_bar_main fields are interleaved: only rewards and scan have values here, 2132019702
     * and 2132019704. Look up each tab's id by name, not by its position in the group.
     */
    public static final int tab_bar_main_rewards = 2132019702;

    public static final int tab_bar_main_save;

    public static final int tab_bar_main_scan = 2132019704;

    public static final int tab_bar_main_shop;

    public static final int tab_bar_main_social;

    public static final int tab_milestone_completed;

    public static final int tab_milestone_expired;

    public static final int tab_milestone_next_up;

    public static final int tap_here = 2132019710;

    public static final int tap_to_copy = 2132019711;

    public static final int terms_conditions_fallback_text;

    public static final int terms_conditions_header;

    public static final int terms_exclusions_header;

    public static final int terms_exclusions_sub_header;

    public static final int terms_inclusions_header;

    public static final int terms_of_service_with_age_consent;

    public static final int terms_points_header;

    public static final int text_to_friend;

    public static final int theia_camera_error_message;

    public static final int theia_network_timeout_subtitle;

    public static final int theia_network_timeout_title;

    public static final int theia_scan_ui_close;

    public static final int theia_scan_ui_close_click_label;

    public static final int theia_scan_ui_coaching_subtitle;

    public static final int theia_scan_ui_coaching_title;

    public static final int theia_scan_ui_flash;

    public static final int theia_scan_ui_help;

    public static final int theia_scan_ui_help_click_label;

    public static final int theia_scan_ui_in_progress_label;

    public static final int theia_scan_ui_indicator_field_found;

    public static final int theia_scan_ui_indicator_field_not_found;

    public static final int theia_scan_ui_release_to_submit;

    public static final int theia_scan_ui_slide_to_submit;

    public static final int theia_scan_ui_snap;

    public static final int theia_scan_ui_submit_receipt;

    public static final int theia_scan_ui_take_picture;

    /**
     * These three timer and tips ids follow one after another (2132019739, 2132019740,
     * 2132019741). Adding a field between them would break that run.
     */
    public static final int third = 2132019739;

    public static final int timerTextClaimRewardFormat = 2132019740;

    public static final int timerTextLockedCardFormat = 2132019741;

    public static final int tips_btn_got_it = 2132019742;

    public static final int tips_btn_next;

    public static final int tips_close_content_description = 2132019744;

    public static final int tips_dialog_title = 2132019745;

    public static final int tips_gif_content_description = 2132019746;

    public static final int tips_instruction_text1 = 2132019747;

    public static final int tips_instruction_text2 = 2132019748;

    public static final int tips_instruction_text3 = 2132019749;

    public static final int title_list_item_added_velocity = 2132019750;

    public static final int title_your_games;

    public static final int tnc_checkbox_text = 2132019752;

    public static final int toggle_password_visibility_content_description;

    public static final int top_brand_for_offer_logo;

    public static final int total_indicator;

    public static final int total_spend_section_title = 2132019760;

    public static final int transition_cta_fallback_text;

    public static final int trophy_pointling;

    public static final int try_again;

    public static final int try_again_later;

    public static final int try_different_search_term = 2132019765;

    public static final int uh_oh;

    public static final int uncharge_offer = 2132019767;

    public static final int unknown;

    public static final int unknown_error_message;

    public static final int unknown_error_title;

    public static final int unknown_store_name;

    public static final int unredeemed_offer_content_description = 2132019772;

    public static final int unsupported_region_message;

    public static final int update_account;

    public static final int update_account_content_description;

    public static final int update_me_backup_login_header;

    public static final int update_me_change_photo;

    public static final int update_me_duplicate_button;

    public static final int update_me_fragment_header = 2132019779;

    public static final int update_me_phone_label;

    public static final int update_me_photo_label;

    public static final int update_me_photo_menu;

    public static final int update_me_remove_photo;

    public static final int update_me_save_label;

    public static final int update_me_snackbar_default;

    public static final int update_phone = 2132019786;

    public static final int update_profile_picture_error;

    public static final int update_your_name = 2132019788;

    public static final int user_auth_method_email = 2132019791;

    public static final int user_auth_method_facebook = 2132019792;

    public static final int user_auth_method_google = 2132019793;

    public static final int user_auth_method_phone = 2132019794;

    public static final int user_demographics_justification = 2132019795;

    public static final int user_not_found_error = 2132019796;

    public static final int validation_email_fail_text;

    public static final int verify_successMsg = 2132019800;

    public static final int verify_successTitle = 2132019801;

    public static final int verify_verifyItems = 2132019802;

    public static final int video_ads_cc_disabled_button_description;

    public static final int video_ads_cc_enabled_button_description;

    public static final int video_ads_close_button_description;

    public static final int video_ads_current_resolution;

    public static final int video_ads_landscaped_disabled_button_description;

    public static final int video_ads_landscaped_enabled_button_description;

    public static final int video_ads_logo_description;

    public static final int video_ads_mute_button_description;

    public static final int video_ads_pause_button_description;

    public static final int video_ads_play_button_description;

    public static final int video_ads_playback_time;

    public static final int video_ads_retry_button_description;

    public static final int video_ads_skip_backward_button_description;

    public static final int video_ads_skip_forward_button_description;

    public static final int video_ads_skip_text;

    public static final int video_ads_unmute_button_description;

    public static final int view_all;

    public static final int view_license;

    public static final int view_more_format;

    public static final int view_offer_img_content_description = 2132019826;

    public static final int view_receipt_image;

    public static final int view_source;

    public static final int walmart_label = 2132019829;

    public static final int web_auth_failure_title;

    public static final int web_auth_success_title;

    public static final int welcome_back;

    public static final int why = 2132019833;

    public static final int widget_label_pelmedor_scan = 2132019834;

    public static final int widget_label_fetch_icon = 2132019835;

    public static final int widget_label_friend_referral = 2132019836;

    public static final int widget_label_offers = 2132019837;

    public static final int widget_label_points = 2132019838;

    public static final int widget_label_receipt_scan = 2132019839;

    public static final int widget_log_in_sign_up = 2132019840;

    /**
     * The widget_preview entries pair a description with a point total per preview number. Each
     * pair takes two consecutive values, e.g. 2132019841 and 2132019842 for preview 1. Code that
     * builds a field name from a preview number has to keep both members of each pair.
     */
    public static final int widget_preview_1_description = 2132019841;

    public static final int widget_preview_1_point_total = 2132019842;

    public static final int widget_preview_2_description = 2132019843;

    public static final int widget_preview_2_point_total = 2132019844;

    public static final int widget_preview_3_description = 2132019845;

    public static final int widget_preview_3_point_total = 2132019846;

    public static final int x_days = 2132019847;

    public static final int yes;

    public static final int you_earned = 2132019849;

    public static final int you_earned_points = 2132019850;

    public static final int zendesk_description_point_deduction;

    /**
     * The zendesk_dropdown ids are consecutive from 2132019852 to 2132019861, following
     * alphabetical order. A list built from them in value order will show them alphabetically.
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

    public static final int zendesk_submitting_review;

    public static final int zip_code_error_label;

    public static final int zip_code_hint;

    /**
     * This is the last field by alphabetical order, so a new field that sorts after it goes at the
     * end of the class.
     */
    public static final int zzz_resolution_locale_bcp_code;
}
