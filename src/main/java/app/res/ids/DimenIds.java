/*
 * Integer ids for dimension resources: notification icon sizes, paddings, margins and text sizes,
 * compat button insets, paddings and corner radius, and the compat large-icon maximum height and
 * width.
 */
package app.res.ids;

    /**
     * All members are public static final ints with no instance state; the class serves only as a
     * namespace for these names.
     */
    public final class DimenIds {
        public static final int notification_action_icon_size = 2131166084;
        public static final int compat_button_inset_horizontal_material = 2131165341;
        public static final int notification_top_pad_large_text = 2131166098;
        public static final int notification_content_margin_start = 2131166087;
        public static final int notification_main_column_padding_top = 2131166090;
        public static final int compat_button_padding_vertical_material = 2131165344;
        public static final int compat_control_corner_material = 2131165345;
        public static final int notification_large_icon_width = 2131166089;
        public static final int notification_media_narrow_margin = 2131166091;
        /**
         * This field and compat_notification_large_icon_max_width get their values in the static
         * block, so they are not compile-time constants and are not inlined into reading classes
         * as the others are; both are fixed once the class initializes.
         */
        public static final int compat_notification_large_icon_max_height;
        public static final int notification_subtext_size = 2131166096;
        public static final int compat_button_inset_vertical_material = 2131165342;
        public static final int notification_right_side_padding_top = 2131166093;
        public static final int compat_button_padding_horizontal_material = 2131165343;
        public static final int compat_notification_large_icon_max_width;
        public static final int notification_small_icon_size_as_large = 2131166095;
        public static final int notification_small_icon_background_padding = 2131166094;
        public static final int notification_large_icon_height = 2131166088;
        public static final int notification_big_circle_margin = 2131166086;
        public static final int notification_right_icon_size = 2131166092;
        public static final int notification_top_pad = 2131166097;
        public static final int notification_action_text_size = 2131166085;

        static {
            compat_notification_large_icon_max_height = 2131165346;
            compat_notification_large_icon_max_width = 2131165347;
        }
    }
