/*
 * Integer ids for string resources holding the call notification actions, the incoming, ongoing
 * and screening texts, and the status bar overflow text.
 */
package app.res.ids;

    public final class StringIds {
        public static final int call_notification_answer_video_action = 2132017367;
        public static final int call_notification_incoming_text = 2132017370;
        public static final int status_bar_notification_info_overflow = 2132019652;
        public static final int call_notification_answer_action = 2132017366;
        public static final int call_notification_decline_action = 2132017368;
        public static final int call_notification_screening_text = 2132017372;
        /**
         * Set in the static block instead of inline, so callers read it from the field rather than
         * having it inlined.
         */
        public static final int call_notification_hang_up_action;
        public static final int call_notification_ongoing_text = 2132017371;

        static {
            call_notification_hang_up_action = 2132017369;
        }
    }
