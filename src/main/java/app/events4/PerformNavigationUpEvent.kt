package app.events4

/**
 * Asks the current presenter to pop its navigation back stack.
 */
class PerformNavigationUpEvent
