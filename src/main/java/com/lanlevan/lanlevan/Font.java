/*
 * Named int constants for font entries. They run consecutively from coco_gothic_alternate to wego,
 * except that one value is skipped between coco_gothic_fat_alternate and roboto_mono.
 */
package com.lanlevan.lanlevan;

public final class Font {
    public static final int coco_gothic_alternate = 2131296256;
    public static final int coco_gothic_alternate_fat = 2131296257;
    public static final int coco_gothic_alternate_fat_italic = 2131296258;
    public static final int coco_gothic_fat_alternate = 2131296259;
    /**
     * The value just before this one is not assigned to any name here, so the sequence has a gap
     * of one.
     */
    public static final int roboto_mono = 2131296261;
    public static final int roboto_mono_regular = 2131296262;
    public static final int rubik = 2131296263;
    public static final int rubik_black = 2131296264;
    public static final int rubik_black_italic = 2131296265;
    public static final int rubik_bold = 2131296266;
    public static final int rubik_bold_italic = 2131296267;
    public static final int rubik_italic = 2131296268;
    public static final int rubik_light = 2131296269;
    public static final int rubik_light_italic = 2131296270;
    public static final int rubik_medium = 2131296271;
    public static final int rubik_medium_italic = 2131296272;
    public static final int rubik_regular = 2131296273;
    /**
     * wego takes the last value in the block, directly after rubik_regular.
     */
    public static final int wego = 2131296274;
}
