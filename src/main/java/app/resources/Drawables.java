/*
 * Holds named int constants whose values rise as the names sort, from arrow_right at 2131231450 to
 * video_ads_unmute at 2131232655.
 */
package app.resources;

public final class Drawables {
    public static final int arrow_right =  2131231450;
    public static final int generic_image_error =  2131231776;
    public static final int ic_broken_light_bulb =  2131231847;
    public static final int ic_close_grey =  2131231885;
    public static final int ic_close_vector =  2131231887;
    public static final int ic_closed_captioning =  2131231889;
    public static final int ic_closed_captioning_filled =  2131231890;
    public static final int ic_dog =  2131231908;
    public static final int ic_excludes =  2131231926;
    public static final int ic_preview_filled =  2131232022;
    public static final int ic_preview_outlined =  2131232023;
    /**
     * The liked and unliked heart constants are two apart, at 2131232031 and 2131232033.
     * video_ads_play (2131232654) likewise sits between mute (2131232652) and unmute (2131232655),
     * so the values are not contiguous.
     */
    public static final int ic_reaction_heart_liked =  2131232031;
    public static final int ic_reaction_heart_unliked =  2131232033;
    public static final int ic_success_check_mark_dark_green =  2131232113;
    public static final int magnifying_glass =  2131232198;
    public static final int no_image =  2131232447;
    public static final int no_internet_icon =  2131232448;
    public static final int video_ads_mute =  2131232652;
    public static final int video_ads_play =  2131232654;
    public static final int video_ads_unmute =  2131232655;
}
