package app.scan.state

/**
 * The states of the scan screen's snap button, submit zone and submission coaching, as
 * ScantronViewModel sets and tests them (written from its calls; the IndicatorStyle and
 * SlideToSubmitStyle classes beside this file are another version's render styles, not states).
 */
sealed class SnapButtonState {
    /**
     * These are plain classes, not objects, so two Idle() instances are never equal. Test them
     * with is, not ==.
     */
    class Idle : SnapButtonState()
    class Pressed : SnapButtonState()
    class Dragging : SnapButtonState()
    class InSubmitZone : SnapButtonState()
    class Submitting : SnapButtonState()
}

sealed class SubmitZoneState {
    class Hidden : SubmitZoneState()
    /**
     * Visible and Highlighted are data classes, so they compare equal when their showCoaching
     * values match.
     */
    data class Visible(val showCoaching: Boolean) : SubmitZoneState()
    data class Highlighted(val showCoaching: Boolean) : SubmitZoneState()
    class Submitting : SubmitZoneState()
    class Submitted : SubmitZoneState()
}

sealed class SubmissionCoachingState {
    /**
     * Data objects: == works and toString gives the name.
     */
    data object Active : SubmissionCoachingState()
    data object Inactive : SubmissionCoachingState()
}
