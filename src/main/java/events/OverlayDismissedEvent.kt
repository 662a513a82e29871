package events

/**
 * Posted once the glowing points overlay has been removed from the screen.
 */
class OverlayDismissedEvent
