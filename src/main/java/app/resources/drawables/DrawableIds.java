/*
 * Holds twenty distinct compile-time int constants spanning 2131231829 to 2131232044, listed out
 * of value order and with gaps; javac inlines them into referencing classes, so a changed value
 * needs those classes recompiled.
 */
package app.resources.drawables;

public final class DrawableIds {

    /**
     * This value, 2131232011, sits next to the single_row variant's 2131232012, though the two are
     * listed far apart.
     */
    public static final int ic_play_landing_page_app_icons = 2131232011;
    public static final int ic_apps_circle = 2131231829;
    public static final int ic_banner_fallback = 2131231839;
    /**
     * The four coin constants take consecutive values 2131231891 to 2131231894.
     */
    public static final int ic_coin_bottom_left = 2131231891;
    public static final int ic_coin_bottom_right = 2131231892;
    public static final int ic_coin_top_left = 2131231893;
    public static final int ic_coin_top_right = 2131231894;
    public static final int ic_device_not_supported = 2131231906;
    public static final int ic_earn_point = 2131231913;
    public static final int ic_next_up_background_vector_one = 2131231992;
    public static final int ic_next_up_background_vector_two = 2131231993;
    public static final int ic_next_up_banner = 2131231994;
    public static final int ic_next_up_empty_state_icon = 2131231995;
    public static final int ic_play_landing_page_app_icons_single_row = 2131232012;
    public static final int ic_group_settings_privacy = 2131231939;
    public static final int ic_hero_fallback = 2131231941;
    public static final int ic_info_filled_fetch_play = 2131231950;
    public static final int ic_joystick_circle = 2131231951;
    public static final int ic_recent_activity_empty_state_icon = 2131232044;
    public static final int ic_error_state = 2131231924;
}
