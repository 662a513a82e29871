/*
 * Integer ids for drawable resources: call answer and decline icons in normal, low and video
 * variants, and the notification backgrounds, pressed states, tile and icon backgrounds.
 */
package app.res.ids;

    public final class DrawableIds {
        public static final int ic_call_answer_video = 2131231852;
        public static final int ic_call_decline_low = 2131231855;
        public static final int ic_call_answer_low = 2131231851;
        public static final int notification_template_icon_bg = 2131232461;
        public static final int notification_template_icon_low_bg = 2131232462;
        public static final int notification_icon_background = 2131232458;
        public static final int notification_bg_normal = 2131232455;
        public static final int notification_oversize_large_icon_bg = 2131232459;
        public static final int notification_bg_low_pressed = 2131232454;
        public static final int notification_bg_normal_pressed = 2131232456;
        public static final int notification_tile_bg = 2131232463;
        public static final int notification_action_background = 2131232450;
        public static final int notification_bg_low_normal = 2131232453;
        public static final int notify_panel_notification_icon_bg = 2131232464;
        public static final int notification_bg_low = 2131232452;
        public static final int ic_call_answer = 2131231850;
        public static final int notification_bg = 2131232451;
        public static final int ic_call_answer_video_low = 2131231853;
        /**
         * The only field here assigned in the static block, so it is not inlined as a constant
         * into reading code; its value is fixed once the class initializes.
         */
        public static final int ic_call_decline;

        static {
            ic_call_decline = 2131231854;
        }
    }
