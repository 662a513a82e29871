/*
 * Dimension identifiers held as static int fields so code can refer to them by name. They fall
 * into compat_ and notification_ groups, plus one drawer entry.
 */
package app.ids;

public final class DimenIds {
    /**
     * The seven compat_ values run in unbroken order from 2131165341 through 2131165347.
     */
    public static final int compat_button_inset_horizontal_material = 2131165341;
    public static final int compat_button_inset_vertical_material = 2131165342;
    public static final int compat_button_padding_horizontal_material = 2131165343;
    public static final int compat_button_padding_vertical_material = 2131165344;
    public static final int compat_control_corner_material = 2131165345;
    public static final int compat_notification_large_icon_max_height = 2131165346;
    public static final int compat_notification_large_icon_max_width = 2131165347;
    public static final int def_drawer_elevation;
    /**
     * The fifteen notification_ values are also consecutive, from 2131166084 through 2131166098.
     */
    public static final int notification_action_icon_size = 2131166084;
    public static final int notification_action_text_size = 2131166085;
    public static final int notification_big_circle_margin = 2131166086;
    public static final int notification_content_margin_start = 2131166087;
    public static final int notification_large_icon_height = 2131166088;
    public static final int notification_large_icon_width = 2131166089;
    public static final int notification_main_column_padding_top = 2131166090;
    public static final int notification_media_narrow_margin = 2131166091;
    public static final int notification_right_icon_size = 2131166092;
    public static final int notification_right_side_padding_top = 2131166093;
    public static final int notification_small_icon_background_padding = 2131166094;
    public static final int notification_small_icon_size_as_large = 2131166095;
    public static final int notification_subtext_size = 2131166096;
    public static final int notification_top_pad = 2131166097;
    public static final int notification_top_pad_large_text = 2131166098;

    static {
        // Because def_drawer_elevation is assigned here and not inline, it is not a compile-time
        // constant, so callers read its current value at run time and do not have the number
        // inlined.
        def_drawer_elevation = 2131165366;
    }
}
