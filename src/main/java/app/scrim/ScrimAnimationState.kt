package app.scrim

/** Phase of the scan drawer's scrim animation (the values ScanButtonTimerCoroutine compares: START, END). */
enum class ScrimAnimationState {
    /**
     * Same names as BottomBarState, but a separate type; the two do not convert on their own.
     */
    START,
    END,
}
