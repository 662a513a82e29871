/*
 * Gathers named int constants for dimensions in two blocks. Within each block the names sort
 * alphabetically and the values rise in that same order. The second block's values slot into gaps
 * between the first block's values rather than extending past them. Every field is static final
 * and set from a literal, so each is a compile-time constant. javac copies the value into any
 * class that reads it, so a changed value reaches those readers only when they are recompiled.
 */
package app.resources;

/**
 * Dimension used in the application.
 */
public final class Dimens {
    /**
     * The first block starts here. action_chip_padding holds 2131165265 and each following name
     * holds a larger value, such as activity_horizontal_margin at 2131165266 and
     * activity_vertical_margin at 2131165267. Steps are not always one: all_icons_widget_min_width
     * at 2131165269 is followed by basic_list_item_height at 2131165271, and 2131165270 appears in
     * neither block.
     */
    public static final int action_chip_padding =  2131165265;
    public static final int activity_horizontal_margin =  2131165266;
    public static final int activity_vertical_margin =  2131165267;
    public static final int all_icons_widget_min_height =  2131165268;
    public static final int all_icons_widget_min_width =  2131165269;
    public static final int basic_list_item_height =  2131165271;
    /**
     * The two brand_logo_* names are adjacent and take adjacent values, 2131165284 and 2131165285.
     * bottom_pinned_recycler_view_elevation, at 2131165282 in the second block, sorts by name
     * between basic_list_item_height and this field. By value it likewise falls between 2131165271
     * and 2131165284, which shows how the two blocks interleave.
     */
    public static final int brand_logo_diameter =  2131165284;
    public static final int brand_logo_diameter_border_added =  2131165285;
    public static final int button_default_corner_radius =  2131165298;
    public static final int button_default_height =  2131165299;
    public static final int button_horizontal_padding =  2131165300;
    /**
     * The card_* image constants run without a gap from 2131165301 to 2131165308. Each height is
     * followed by the next value for its width, as with card_left_image_height at 2131165303 and
     * card_left_image_width at 2131165304.
     */
    public static final int card_circle_image_large_size =  2131165301;
    public static final int card_circle_image_medium_size =  2131165302;
    public static final int card_left_image_height =  2131165303;
    public static final int card_left_image_width =  2131165304;
    public static final int card_me_image_height =  2131165305;
    public static final int card_me_image_width =  2131165306;
    public static final int card_right_image_height =  2131165307;
    public static final int card_right_image_width =  2131165308;
    public static final int chip_corner_radius =  2131165312;
    public static final int chip_standard_height =  2131165313;
    /**
     * clubs_cta_join_button_width is 2131165315. The nine clubs_join_* and clubs_milestone_*
     * constants take 2131165316 through 2131165324 in the second block. No constant in either
     * block uses 2131165325 to 2131165348, the values before cta_text_size_med.
     */
    public static final int clubs_cta_join_button_width =  2131165315;
    public static final int cta_text_size_med =  2131165349;
    public static final int cta_text_size_small =  2131165350;
    /**
     * The daily_reward_celebration_text_size_* values are split across the blocks.
     * grand_prize_5_digit (2131165352), 7_digit (2131165354), 8_digit (2131165355) and xxl
     * (2131165359) are here. 6_digit (2131165353) and l, m and xl (2131165356 to 2131165358) are
     * in the second block. The run from 2131165352 to 2131165359 is complete only when both blocks
     * are read together.
     */
    public static final int daily_reward_celebration_pointling_size =  2131165351;
    public static final int daily_reward_celebration_text_size_grand_prize_5_digit =  2131165352;
    public static final int daily_reward_celebration_text_size_grand_prize_7_digit =  2131165354;
    public static final int daily_reward_celebration_text_size_grand_prize_8_digit =  2131165355;
    public static final int daily_reward_celebration_text_size_xxl =  2131165359;
    public static final int daily_reward_celebration_text_top_padding_grand_prize =  2131165360;
    public static final int daily_reward_celebration_text_top_padding_xxl =  2131165361;
    public static final int daily_reward_celebration_xl_end_margin =  2131165362;
    public static final int daily_reward_cta_b_height =  2131165363;
    public static final int daily_reward_sparkle_height =  2131165364;
    public static final int daily_reward_sparkle_width =  2131165365;
    /**
     * default_negative_spacing_small is 2131165369. The eleven default_spacing_* constants in the
     * second block take 2131165370 to 2131165380. The next value in this block,
     * enlarged_tile_height, jumps to 2131165450.
     */
    public static final int default_negative_spacing_small =  2131165369;
    public static final int enlarged_tile_height =  2131165450;
    public static final int enlarged_tile_width =  2131165451;
    public static final int featured_rewards_image_card_size =  2131165490;
    public static final int flat_card_image_height =  2131165493;
    public static final int flat_card_image_width =  2131165494;
    /**
     * The game_tile text sizes are split across the blocks. 7_digit (2131165496), 8_digit
     * (2131165497) and XXL (2131165505) are here. The other sizes sit in the second block: 6_digit
     * at 2131165495, and the L, M, S_enlarged, S, XL, XS_enlarged and XS sizes at 2131165498 to
     * 2131165504. Uppercase letters sort before lowercase in this ordering, which is why
     * game_tile_XXL_text_size comes before game_tile_height.
     */
    public static final int game_tile_7_digit_GRAND_PRIZE_text_size =  2131165496;
    public static final int game_tile_8_digit_GRAND_PRIZE_text_size =  2131165497;
    public static final int game_tile_XXL_text_size =  2131165505;
    public static final int game_tile_height =  2131165506;
    /**
     * The five global_points_* values run from 2131165510 to 2131165514 with no gap, one per name
     * in sorted order.
     */
    public static final int global_points_button_height =  2131165510;
    public static final int global_points_button_icon_size =  2131165511;
    public static final int global_points_components_spacing =  2131165512;
    public static final int global_points_horizontal_spacing =  2131165513;
    public static final int global_points_vertical_spacing =  2131165514;
    /**
     * The eleven constants from here through 2131165525 are consecutive, with no value missing
     * between 2131165515 and 2131165525.
     */
    public static final int good_rx_body_text_size =  2131165515;
    public static final int good_rx_bottom_info_text_size =  2131165516;
    public static final int good_rx_bottom_sheet_spacing =  2131165517;
    public static final int good_rx_card_height =  2131165518;
    public static final int good_rx_card_margin_large =  2131165519;
    public static final int good_rx_card_spacing_small =  2131165520;
    public static final int good_rx_card_spacing_xsmall =  2131165521;
    public static final int good_rx_card_spacing_xxsmall =  2131165522;
    public static final int good_rx_card_width =  2131165523;
    public static final int good_rx_front_top_banner_text_size =  2131165524;
    public static final int good_rx_header_text_size =  2131165525;
    public static final int inbox_unread_message_indicator_diameter =  2131165533;
    /**
     * The leaderboard_* values 2131165537 to 2131165542 are consecutive and are followed by
     * line_width at 2131165543. inbox_unread_message_indicator_diameter (2131165533) and
     * unread_message_indicator_diameter (2131166309) are separate constants with different values,
     * despite their shared suffix.
     */
    public static final int leaderboard_accessory_image_height =  2131165537;
    public static final int leaderboard_accessory_image_width =  2131165538;
    public static final int leaderboard_chip_width =  2131165539;
    public static final int leaderboard_rank_card_margin =  2131165540;
    public static final int leaderboard_ranking_avatar_size =  2131165541;
    public static final int leaderboard_ranking_list_item_height =  2131165542;
    public static final int line_width =  2131165543;
    /**
     * list_item_empty_space_3x (2131165546) is the only one of its group in this block. 1x
     * (2131165544), 2x (2131165545), 4x (2131165547), 6x (2131165548) and 8x (2131165549) are in
     * the second block. Read together, the six values are consecutive even though the names skip
     * 5x and 7x.
     */
    public static final int list_item_empty_space_3x =  2131165546;
    public static final int list_item_spacing =  2131165550;
    public static final int list_item_spacing_half =  2131165551;
    public static final int location_permission_banner_height =  2131165552;
    public static final int login_button_drawable =  2131165553;
    /**
     * No constant in either block takes a value between login_button_drawable at 2131165553 and
     * this field's 2131165885. None takes a value between 2131165885 and nav_bar_height at
     * 2131166081 either.
     */
    public static final int merch_redemption_bundle_image_width =  2131165885;
    public static final int nav_bar_height =  2131166081;
    public static final int no_icon_widget_min_height =  2131166082;
    public static final int no_icon_widget_min_width =  2131166083;
    /**
     * The offer_* constants fill 2131166099 to 2131166105 without a gap. The run continues through
     * overlay_* and personal_record_* and on to points_hub_view_by_btn_height at 2131166125.
     */
    public static final int offer_card_condensed_image_height =  2131166099;
    public static final int offer_card_image_height =  2131166100;
    public static final int offer_card_progress_bar_height =  2131166101;
    public static final int offer_image_height =  2131166102;
    public static final int offer_progress_bar_height =  2131166103;
    public static final int offer_progress_radius =  2131166104;
    public static final int offer_widget_image_size =  2131166105;
    public static final int overlay_border_thickness =  2131166106;
    public static final int overlay_corner_radius =  2131166107;
    public static final int personal_record_height =  2131166108;
    public static final int personal_record_leaderboard_chip_height =  2131166109;
    public static final int personal_record_leaderboard_chip_width =  2131166110;
    /**
     * The fifteen points_hub_* constants take 2131166111 to 2131166125 in name order.
     * list_item_max_height (2131166120) comes before list_item_min_height (2131166121) because
     * "max" sorts before "min".
     */
    public static final int points_hub_app_bar_view_height =  2131166111;
    public static final int points_hub_avatar_image_dimension =  2131166112;
    public static final int points_hub_avatar_padding =  2131166113;
    public static final int points_hub_chart_title_top_margin =  2131166114;
    public static final int points_hub_charts_height =  2131166115;
    public static final int points_hub_charts_placeholder_height =  2131166116;
    public static final int points_hub_charts_sort_option_width =  2131166117;
    public static final int points_hub_charts_width =  2131166118;
    public static final int points_hub_global_points_top_margin =  2131166119;
    public static final int points_hub_list_item_max_height =  2131166120;
    public static final int points_hub_list_item_min_height =  2131166121;
    public static final int points_hub_pointling_margin_vertical =  2131166122;
    public static final int points_hub_points_type_icon_height =  2131166123;
    public static final int points_hub_points_type_icon_width =  2131166124;
    public static final int points_hub_view_by_btn_height =  2131166125;
    /**
     * points_icon_xsmall (2131166129) is the only points_icon_* constant here. medium, small and
     * standard take 2131166126 to 2131166128 in the second block, in name order. Neither block
     * uses 2131166130 to 2131166134.
     */
    public static final int points_icon_xsmall =  2131166129;
    /**
     * Read together with the second block, the values run without a break from
     * processing_giftbox_size at 2131166135 to single_icon_widget_min_width at 2131166191.
     */
    public static final int processing_giftbox_size =  2131166135;
    public static final int progress_bar_corner_radius =  2131166136;
    public static final int progress_bar_padding =  2131166137;
    public static final int punch_card_progress_segment_height =  2131166138;
    public static final int receipt_header_point_icon_size =  2131166139;
    public static final int receipt_header_point_sparks_divider_height =  2131166140;
    public static final int redemption_gift_card_corner_radius =  2131166141;
    public static final int redemption_image_used_spacing =  2131166142;
    public static final int redemption_list_empty_image_height =  2131166143;
    public static final int redemption_list_empty_image_width =  2131166144;
    public static final int redemption_merch_used_item_image_height =  2131166145;
    public static final int redemption_merch_used_item_image_width =  2131166146;
    public static final int redemption_red_dot_image_size =  2131166147;
    public static final int redemption_unused_list_item_height =  2131166148;
    public static final int redemption_unused_list_item_width =  2131166149;
    public static final int redemption_used_item_image_height =  2131166150;
    public static final int redemption_used_item_image_width =  2131166151;
    public static final int reward_bucket_image_container_size =  2131166152;
    public static final int reward_bundle_image_corner_radius =  2131166153;
    public static final int reward_bundle_image_height =  2131166154;
    public static final int reward_bundle_image_width =  2131166155;
    public static final int reward_bundle_vert_image_height =  2131166156;
    public static final int reward_bundle_vert_image_width =  2131166157;
    public static final int reward_category_list_item_height =  2131166158;
    public static final int reward_confirmation_icon_size =  2131166159;
    public static final int reward_denomination_max_text_size =  2131166160;
    public static final int reward_denomination_min_text_size =  2131166161;
    /**
     * reward_merch_close_button_margin is 2131166162. The four reward_merch_img_viewer_* and
     * reward_merch_redemption_history_* constants in the second block take 2131166163 to
     * 2131166166. That is why reward_progress_bar_min_size continues at 2131166167.
     */
    public static final int reward_merch_close_button_margin =  2131166162;
    public static final int reward_progress_bar_min_size =  2131166167;
    public static final int reward_progress_bar_size =  2131166168;
    public static final int reward_redemption_bundle_image_height =  2131166169;
    public static final int row_list_image_size =  2131166170;
    public static final int row_list_image_size_small =  2131166171;
    public static final int row_list_item_height_normal =  2131166172;
    public static final int scan_again_button_height =  2131166173;
    public static final int scan_again_button_width =  2131166174;
    public static final int scan_tab_animation_size =  2131166175;
    public static final int scan_tab_galsavex_size_start =  2131166176;
    public static final int scan_tab_galsavex_start_margin_bottom =  2131166177;
    public static final int scan_tab_galsavex_start_margin_start =  2131166178;
    public static final int scan_tab_open_button_bottom_offset =  2131166179;
    public static final int scan_tab_open_button_center_offset =  2131166180;
    public static final int scan_tab_open_button_size =  2131166181;
    public static final int scan_tab_scan_size_start =  2131166182;
    public static final int scan_tab_scan_start_margin_bottom =  2131166183;
    public static final int scantron_submit_offset =  2131166184;
    public static final int search_bar_close_size =  2131166185;
    public static final int search_bar_horizontal_margins =  2131166186;
    public static final int search_bar_size =  2131166187;
    public static final int shadow_top_bar_height =  2131166188;
    public static final int side_overlay_width =  2131166189;
    public static final int single_icon_widget_min_height =  2131166190;
    public static final int single_icon_widget_min_width =  2131166191;
    /**
     * snackbar_corner_radius resumes at 2131166193, after single_icon_widget_min_width at
     * 2131166191. The value 2131166192 appears in neither block.
     */
    public static final int snackbar_corner_radius =  2131166193;
    public static final int snackbar_shape_padding =  2131166194;
    /**
     * These three names sort as text, so social_6dp comes after social_26dp and holds the largest
     * of the three values, 2131166197. The number inside a name does not decide its place.
     */
    public static final int social_10dp =  2131166195;
    public static final int social_26dp =  2131166196;
    public static final int social_6dp =  2131166197;
    /**
     * social_activity_feed_card_stack_one_horizontal_margin is 2131166205. In the second block,
     * social_activity_feed_body_top_margin through social_activity_feed_card_stack_one_elevation
     * take 2131166198 to 2131166204. social_activity_feed_card_stack_two_elevation takes
     * 2131166206, which falls between this field and social_activity_feed_footer_gone_margin at
     * 2131166207.
     */
    public static final int social_activity_feed_card_stack_one_horizontal_margin =  2131166205;
    public static final int social_activity_feed_footer_gone_margin =  2131166207;
    public static final int social_activity_feed_secondary_header_translationZ =  2131166210;
    public static final int social_activity_primary_text_left_margin =  2131166211;
    /**
     * The social_add_friend_icon_* constants take 2131166215 to 2131166218. Just before them, the
     * social_activity_reaction_* values 2131166212 to 2131166214 sit in the second block.
     */
    public static final int social_add_friend_icon_elevation =  2131166215;
    public static final int social_add_friend_icon_margin =  2131166216;
    public static final int social_add_friend_icon_padding =  2131166217;
    public static final int social_add_friend_icon_size =  2131166218;
    public static final int social_avatar_border_padding =  2131166219;
    public static final int social_avatar_image_dimension =  2131166220;
    public static final int social_button_default_height =  2131166221;
    /**
     * social_card_global_icon_height is 2131166224, following the second block's
     * social_card_divider_line_* values 2131166222 and 2131166223.
     * social_connect_button_text_padding at 2131166225 fills the slot before
     * social_contact_card_avatar_image at 2131166226.
     */
    public static final int social_card_global_icon_height =  2131166224;
    public static final int social_contact_card_avatar_image =  2131166226;
    public static final int social_contact_card_min_height =  2131166227;
    public static final int social_contact_card_share_referral_icon_size =  2131166228;
    public static final int social_default_small_medium =  2131166229;
    public static final int social_default_spacing_large =  2131166230;
    public static final int social_disconnect_button_margin_end =  2131166231;
    public static final int social_email_error_image_size =  2131166232;
    /**
     * social_find_friend_button_margin is 2131166234. The second block's
     * social_empty_state_image_size takes 2131166233, right after social_email_error_image_size at
     * 2131166232, because "email" sorts before "empty".
     */
    public static final int social_find_friend_button_margin =  2131166234;
    public static final int social_friend_activity_feed_max_height =  2131166235;
    public static final int social_friend_activity_feed_min_height =  2131166236;
    public static final int social_friend_activity_text_margin =  2131166237;
    public static final int social_friend_entry_list_item_max_width =  2131166238;
    public static final int social_friend_horizontal_card_min_height =  2131166239;
    public static final int social_friend_profile_avatar_image =  2131166240;
    /**
     * social_friend_request_card_accept_button_width (2131166242) and
     * social_friend_request_card_avatar_image (2131166244) surround the second block's
     * social_friend_request_card_action_button_size (2131166243).
     * social_friend_request_avatar_image, at 2131166241, is a different constant from
     * social_friend_request_card_avatar_image.
     */
    public static final int social_friend_request_card_accept_button_width =  2131166242;
    public static final int social_friend_request_card_avatar_image =  2131166244;
    public static final int social_friend_request_card_corner_radius =  2131166245;
    public static final int social_friend_request_card_declined_button_width =  2131166246;
    public static final int social_friend_request_card_elevation =  2131166247;
    public static final int social_friend_request_card_layout_width =  2131166248;
    public static final int social_friends_activity_list_item_height =  2131166249;
    public static final int social_global_icon_top_margin =  2131166250;
    public static final int social_margin_end_xlarge =  2131166251;
    public static final int social_points_min_text_size =  2131166252;
    public static final int social_profile_details_height =  2131166253;
    public static final int social_profile_details_margin_top =  2131166254;
    public static final int social_profile_disconnect_btn_padding_end =  2131166255;
    public static final int social_profile_disconnect_translationY =  2131166256;
    public static final int social_profile_edit_pencil_dimension =  2131166257;
    public static final int social_profile_line_item_height =  2131166258;
    public static final int social_profile_name_gone_margin =  2131166259;
    public static final int social_profile_name_line_height =  2131166260;
    public static final int social_profile_sort_chip_width =  2131166261;
    public static final int social_profile_tab_height =  2131166262;
    /**
     * social_suggested_friend_layout_width is 2131166264 because social_search_sync_header_height,
     * at 2131166263 in the second block, sorts just before it. In the same way,
     * social_sync_button_text_padding at 2131166266 sits between
     * social_suggested_friend_request_avatar_image (2131166265) and social_ui_stroke (2131166267).
     */
    public static final int social_suggested_friend_layout_width =  2131166264;
    public static final int social_suggested_friend_request_avatar_image =  2131166265;
    public static final int social_ui_stroke =  2131166267;
    public static final int special_offer_button_padding_horizontal =  2131166268;
    public static final int special_offer_button_padding_vertical =  2131166269;
    public static final int special_offer_image_size =  2131166270;
    /**
     * The spinner_* constants take 2131166271 to 2131166277, and splash_animation_dimension takes
     * 2131166278. The next value in this block, title_5_default_text_size, is 2131166287. Only
     * store_logo_height (2131166286, second block) lies between them.
     */
    public static final int spinner_bottom_margin =  2131166271;
    public static final int spinner_frame_inner_padding =  2131166272;
    public static final int spinner_frame_inner_radius =  2131166273;
    public static final int spinner_frame_middle_radius =  2131166274;
    public static final int spinner_frame_outer_padding =  2131166275;
    public static final int spinner_frame_outer_radius =  2131166276;
    public static final int spinner_width =  2131166277;
    public static final int splash_animation_dimension =  2131166278;
    public static final int title_5_default_text_size =  2131166287;
    public static final int title_5_min_text_size =  2131166288;
    /**
     * Values run from top_overlay_height at 2131166297 to top_rank_points_min_width at 2131166308
     * with no gap. In each max/min pair the max name sorts first and takes the lower value, as in
     * top_rank_individual_max_width (2131166301) and top_rank_individual_min_width (2131166302).
     */
    public static final int top_overlay_height =  2131166297;
    public static final int top_rank_avatar_dimension =  2131166298;
    public static final int top_rank_card_avatar_border =  2131166299;
    public static final int top_rank_card_height =  2131166300;
    public static final int top_rank_individual_max_width =  2131166301;
    public static final int top_rank_individual_min_width =  2131166302;
    public static final int top_rank_one_avatar_dimension =  2131166303;
    public static final int top_rank_one_points_max_width =  2131166304;
    public static final int top_rank_one_points_min_width =  2131166305;
    public static final int top_rank_one_top_margin =  2131166306;
    public static final int top_rank_points_max_width =  2131166307;
    public static final int top_rank_points_min_width =  2131166308;
    /**
     * The first block ends with consecutive values from 2131166309 to widget_single_icon_size at
     * 2131166316, the largest value in either block.
     */
    public static final int unread_message_indicator_diameter =  2131166309;
    public static final int welcome_back_social_button_margin =  2131166310;
    public static final int widget_button_icon_padding =  2131166311;
    public static final int widget_button_size =  2131166312;
    public static final int widget_logo_height =  2131166313;
    public static final int widget_logo_width =  2131166314;
    public static final int widget_min_resize_height =  2131166315;
    public static final int widget_single_icon_size =  2131166316;



    /**
     * The second block starts here. The same name-then-value ordering restarts, so each value
     * below is smaller than some value above it. A field placed by name in the merged order is
     * also placed by value. For example, store_logo_height (2131166286) falls between
     * splash_animation_dimension (2131166278) and title_5_default_text_size (2131166287).
     */
    public static final int bottom_pinned_recycler_view_elevation =  2131165282;
    public static final int clubs_join_body_civ_size =  2131165316;
    public static final int clubs_join_body_content_height =  2131165317;
    public static final int clubs_join_body_height =  2131165318;
    public static final int clubs_join_body_iv_height =  2131165319;
    public static final int clubs_milestone_card_body_circle_height =  2131165320;
    public static final int clubs_milestone_card_body_circle_logo_max_height =  2131165321;
    public static final int clubs_milestone_card_body_circle_logo_max_width =  2131165322;
    public static final int clubs_milestone_card_body_circle_with =  2131165323;
    public static final int clubs_milestone_card_body_height =  2131165324;
    public static final int daily_reward_celebration_text_size_grand_prize_6_digit =  2131165353;
    public static final int daily_reward_celebration_text_size_l =  2131165356;
    public static final int daily_reward_celebration_text_size_m =  2131165357;
    public static final int daily_reward_celebration_text_size_xl =  2131165358;
    /**
     * These eleven values, 2131165370 to 2131165380, come right after
     * default_negative_spacing_small in the first block. default_spacing_zero sorts last by name
     * and so takes the largest of them, 2131165380.
     */
    public static final int default_spacing_large =  2131165370;
    public static final int default_spacing_medium =  2131165371;
    public static final int default_spacing_medium_large =  2131165372;
    public static final int default_spacing_medium_small =  2131165373;
    public static final int default_spacing_small =  2131165374;
    public static final int default_spacing_xlarge =  2131165375;
    public static final int default_spacing_xsmall =  2131165376;
    public static final int default_spacing_xxlarge =  2131165377;
    public static final int default_spacing_xxsmall =  2131165378;
    public static final int default_spacing_xxxlarge =  2131165379;
    public static final int default_spacing_zero =  2131165380;
    public static final int eltanix_celeb_image_height =  2131165491;
    public static final int eltanix_celeb_image_width =  2131165492;
    /**
     * game_tile_6_digit_GRAND_PRIZE_text_size takes 2131165495, one below
     * game_tile_7_digit_GRAND_PRIZE_text_size in the first block, because "6" sorts before "7".
     */
    public static final int game_tile_6_digit_GRAND_PRIZE_text_size =  2131165495;
    public static final int game_tile_L_text_size =  2131165498;
    public static final int game_tile_M_text_size =  2131165499;
    public static final int game_tile_S_enlarged_text_size =  2131165500;
    public static final int game_tile_S_text_size =  2131165501;
    public static final int game_tile_XL_text_size =  2131165502;
    public static final int game_tile_XS_enlarged_text_size =  2131165503;
    public static final int game_tile_XS_text_size =  2131165504;
    public static final int list_item_empty_space_1x =  2131165544;
    public static final int list_item_empty_space_2x =  2131165545;
    public static final int list_item_empty_space_4x =  2131165547;
    public static final int list_item_empty_space_6x =  2131165548;
    public static final int list_item_empty_space_8x =  2131165549;
    /**
     * medium, small and standard take 2131166126 to 2131166128 purely by name order, so medium
     * holds the lowest value. The first block's points_icon_xsmall follows at 2131166129.
     */
    public static final int points_icon_medium =  2131166126;
    public static final int points_icon_small =  2131166127;
    public static final int points_icon_standard =  2131166128;
    public static final int reward_merch_img_viewer_height =  2131166163;
    public static final int reward_merch_img_viewer_width =  2131166164;
    public static final int reward_merch_redemption_history_bundle_image_height =  2131166165;
    public static final int reward_merch_redemption_history_bundle_image_width =  2131166166;
    /**
     * The social_* constants here span 2131166198 to 2131166266. Each value falls into a gap
     * between two of the first block's social_* values, and none repeats a value from that block.
     */
    public static final int social_activity_feed_body_top_margin =  2131166198;
    public static final int social_activity_feed_brand_logo_size =  2131166199;
    public static final int social_activity_feed_card_elevation =  2131166200;
    public static final int social_activity_feed_card_horizontal_divider =  2131166201;
    public static final int social_activity_feed_card_image_height =  2131166202;
    public static final int social_activity_feed_card_image_width =  2131166203;
    public static final int social_activity_feed_card_stack_one_elevation =  2131166204;
    public static final int social_activity_feed_card_stack_two_elevation =  2131166206;
    public static final int social_activity_feed_primary_body_image_height =  2131166208;
    public static final int social_activity_feed_secondary_body_redemption_image_height =  2131166209;
    public static final int social_activity_reaction_size =  2131166212;
    public static final int social_activity_reaction_translationX =  2131166213;
    public static final int social_activity_reaction_translationY =  2131166214;
    public static final int social_card_divider_line_reset_translation =  2131166222;
    public static final int social_card_divider_line_translationY =  2131166223;
    public static final int social_connect_button_text_padding =  2131166225;
    public static final int social_empty_state_image_size =  2131166233;
    public static final int social_friend_request_avatar_image =  2131166241;
    public static final int social_friend_request_card_action_button_size =  2131166243;
    public static final int social_search_sync_header_height =  2131166263;
    public static final int social_sync_button_text_padding =  2131166266;
    /**
     * store_logo_height, at 2131166286, is the largest value in this block and is still below the
     * first block's top value, 2131166316.
     */
    public static final int store_logo_height =  2131166286;
}
