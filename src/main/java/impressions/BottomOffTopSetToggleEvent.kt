package impressions

/**
 * Posted with the lowest on-screen y (px) that still counts for impressions; ScreenFrameLifecycleObserver hands it on
 * to its ViewEventListener.onProgress.
 */
class BottomOffTopSetToggleEvent(val offset: Int)
