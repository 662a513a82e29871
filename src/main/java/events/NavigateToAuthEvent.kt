package events

/**
 * Posted sticky when the cold start video is skipped, so the splash moves on to the sign-in
 * screen even if it registers later.
 */
class NavigateToAuthEvent
