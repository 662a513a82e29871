/*
 * Holds 33 compile-time int constants whose values fill every integer from 2130837504 to
 * 2130837536 exactly once, though the source order does not follow the values. Because they are
 * static final ints set from literals, javac inlines them into referencing classes, so changing a
 * value needs those classes recompiled.
 */
package app.resources.animators;

public final class AnimatorIds {

    /**
     * These six come first but not in value order: the mtrl trio holds 2130837528 to 2130837530
     * and the m3 trio 2130837519 to 2130837521.
     */
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837528;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec   = 2130837529;
    public static final int mtrl_extended_fab_hide_motion_spec                 = 2130837530;
    public static final int m3_extended_fab_change_size_collapse_motion_spec   = 2130837519;
    public static final int m3_extended_fab_change_size_expand_motion_spec     = 2130837520;
    public static final int m3_extended_fab_hide_motion_spec                   = 2130837521;

    /**
     * This block runs without gaps from 2130837504 to 2130837512, the lowest values in the class.
     */
    public static final int design_appbar_state_list_animator = 2130837504;
    public static final int design_fab_hide_motion_spec       = 2130837505;
    public static final int design_fab_show_motion_spec       = 2130837506;
    public static final int fragment_close_enter              = 2130837507;
    public static final int fragment_close_exit               = 2130837508;
    public static final int fragment_fade_enter               = 2130837509;
    public static final int fragment_fade_exit                = 2130837510;
    public static final int fragment_open_enter               = 2130837511;
    public static final int fragment_open_exit                = 2130837512;

    /**
     * Values in this block are not sequential by line: 2130837522 and 2130837523 follow the chip
     * entries at 2130837518, and the last two lines take 2130837531 and 2130837532.
     */
    public static final int m3_btn_elevated_btn_state_list_anim     = 2130837513;
    public static final int m3_btn_state_list_anim                  = 2130837514;
    public static final int m3_card_elevated_state_list_anim        = 2130837515;
    public static final int m3_card_state_list_anim                 = 2130837516;
    public static final int m3_chip_state_list_anim                 = 2130837517;
    public static final int m3_elevated_chip_state_list_anim        = 2130837518;
    public static final int m3_extended_fab_show_motion_spec        = 2130837522;
    public static final int m3_extended_fab_state_list_animator     = 2130837523;
    public static final int mtrl_btn_state_list_anim                    = 2130837524;
    public static final int mtrl_btn_unelevated_state_list_anim         = 2130837525;
    public static final int mtrl_card_state_list_anim                   = 2130837526;
    public static final int mtrl_chip_state_list_anim                   = 2130837527;
    public static final int mtrl_fab_hide_motion_spec                   = 2130837533;
    public static final int mtrl_fab_show_motion_spec                   = 2130837534;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837535;
    public static final int mtrl_fab_transformation_sheet_expand_spec   = 2130837536;
    public static final int mtrl_extended_fab_show_motion_spec          = 2130837531;
    public static final int mtrl_extended_fab_state_list_animator       = 2130837532;
}
