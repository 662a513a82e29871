/*
 * Integer ids for color resources used by notifications and call notifications, plus core ripple
 * and secondary text defaults.
 */
package app.res.ids;

    public final class ColorIds {
        public static final int notification_icon_bg_color = 2131100699;
        public static final int notification_action_color_filter = 2131100698;
        public static final int call_notification_answer_color = 2131099827;
        /**
         * Assigned in the static block rather than inline, so unlike the other fields it is not a
         * compile-time constant, and readers get its value from the field at run time.
         */
        public static final int call_notification_decline_color;
        public static final int androidx_core_ripple_material_light = 2131099692;
        public static final int androidx_core_secondary_text_default_material_light = 2131099693;

        static {
            call_notification_decline_color = 2131099828;
        }
    }
