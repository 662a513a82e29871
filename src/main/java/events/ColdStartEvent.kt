package events

/**
 * Posted when the cold start video will play, so the splash slides it in.
 */
class ColdStartEvent
