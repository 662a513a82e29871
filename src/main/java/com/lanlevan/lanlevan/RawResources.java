/*
 * Holds named int constants in a final class. Some are compile-time constants initialized where
 * declared; the rest are blank finals assigned once in the static initializer. Values rise
 * strictly in declaration order from 2131951616 to 2131951670. There are gaps where no field
 * exists: nothing takes 2131951639 through 2131951641, 2131951649, or 2131951658 through
 * 2131951660.
 */
package com.lanlevan.lanlevan;

public final class RawResources {
  public static final int boost_flow_a_en;

  public static final int boost_flow_a_sp;

  public static final int boost_flow_b_en;

  public static final int boost_flow_b_sp;

  /**
   * calvin_coins and calvin_confetti (2131951620, 2131951621) are inline constants placed directly
   * after boost_flow_b_sp's static-block 2131951619.
   */
  public static final int calvin_coins = 2131951620;

  public static final int calvin_confetti = 2131951621;

  public static final int celebration_animation;

  public static final int celebration_common_default;

  public static final int claim = 2131951624;

  public static final int clock_white = 2131951625;

  /**
   * The four clubs_celebration_fetti tiers take consecutive values 2131951626 through 2131951629,
   * so tier n has the value 2131951625 + n.
   */
  public static final int clubs_celebration_fetti_tier_1 = 2131951626;

  public static final int clubs_celebration_fetti_tier_2 = 2131951627;

  public static final int clubs_celebration_fetti_tier_3 = 2131951628;

  public static final int clubs_celebration_fetti_tier_4 = 2131951629;

  public static final int common_01_sound;

  public static final int daily_reward_cta_b_anim = 2131951631;

  public static final int daily_reward_default_intro_manual_spin;

  public static final int daily_reward_intro_sounds;

  public static final int daily_reward_outro_sounds;

  /**
   * Lies between the static-block daily_reward_outro_sounds (2131951634) and fetch_dr_coins_s
   * (2131951636).
   */
  public static final int default_no_anim = 2131951635;

  public static final int fetch_dr_coins_s;

  public static final int fetch_dr_coins_xs;

  public static final int fetch_mobile_mix;

  public static final int locked_to_unlock;

  public static final int logo;

  public static final int lottie_error_checkmark;

  public static final int lottie_lock;

  public static final int lottie_push_prompt;

  public static final int lottie_scan_button_daily_reward;

  public static final int lottie_success_checkmark;

  /**
   * 2131951650 follows lottie_success_checkmark's 2131951648; no field uses 2131951649.
   */
  public static final int pop_over_lottie_v9 = 2131951650;

  public static final int receipt_point_burst = 2131951651;

  public static final int receipt_point_burst_plus = 2131951652;

  public static final int red_timer = 2131951653;

  public static final int reward_alert_cloud_podium_background;

  public static final int reward_alert_clouds_intro;

  public static final int reward_alert_default_intro_fanfare;

  public static final int scan_image_slide_motion_scene;

  public static final int spin_screen_background;

  public static final int spinner_tick;

  public static final int sponsored_game_offer_unlock_transition;

  /**
   * 2131951664 separates sponsored_game_offer_unlock_transition (2131951663) from
   * video_ads_offer_reward_unlock (2131951665).
   */
  public static final int tap_to_play_button = 2131951664;

  public static final int video_ads_offer_reward_unlock;

  public static final int video_offer_unlock_bg_rays;

  public static final int video_offer_unlock_type_eng;

  public static final int video_offer_unlock_type_sp;

  public static final int winter_splash_anim_gift;

  public static final int winter_splash_anim_snowflake;

  static {
    // Assigns each blank final once, at class initialization. Reading one of these from another
    // class triggers that initialization, whereas reading an inline constant such as claim does
    // not, because its value is copied into the reader.
    boost_flow_a_en = 2131951616;
    boost_flow_a_sp = 2131951617;
    boost_flow_b_en = 2131951618;
    boost_flow_b_sp = 2131951619;
    celebration_animation = 2131951622;
    celebration_common_default = 2131951623;
    common_01_sound = 2131951630;
    daily_reward_default_intro_manual_spin = 2131951632;
    daily_reward_intro_sounds = 2131951633;
    daily_reward_outro_sounds = 2131951634;
    fetch_dr_coins_s = 2131951636;
    fetch_dr_coins_xs = 2131951637;
    fetch_mobile_mix = 2131951638;
    locked_to_unlock = 2131951642;
    logo = 2131951643;
    lottie_error_checkmark = 2131951644;
    lottie_lock = 2131951645;
    lottie_push_prompt = 2131951646;
    lottie_scan_button_daily_reward = 2131951647;
    lottie_success_checkmark = 2131951648;
    reward_alert_cloud_podium_background = 2131951654;
    reward_alert_clouds_intro = 2131951655;
    reward_alert_default_intro_fanfare = 2131951656;
    scan_image_slide_motion_scene = 2131951657;
    spin_screen_background = 2131951661;
    spinner_tick = 2131951662;
    sponsored_game_offer_unlock_transition = 2131951663;
    video_ads_offer_reward_unlock = 2131951665;
    video_offer_unlock_bg_rays = 2131951666;
    video_offer_unlock_type_eng = 2131951667;
    video_offer_unlock_type_sp = 2131951668;
    winter_splash_anim_gift = 2131951669;
    // Highest value in the class, 2131951670.
    winter_splash_anim_snowflake = 2131951670;
  }
}
