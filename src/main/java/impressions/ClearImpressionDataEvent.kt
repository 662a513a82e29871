package impressions

/** Posted to drop the impression data collected so far (ScreenFrameLifecycleObserver also sends it itself on stop). */
class ClearImpressionDataEvent
