package app.phoneverification

import androidx.compose.ui.text.input.TextFieldValue
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.ui.state2.TextFieldState
import app.profile.ProfileUiState

// Three-way dispatch:
//   kind 0 → clear the input field and invoke the callback
//   kind 1 → invoke the callback and log an analytics event
//   other kinds → pass the payload to the callback
@Suppress("UNCHECKED_CAST")
class OtpActionLambda(
    val kind: Int,
    val primary: Any,
    val secondary: Any
) : Function0<Unit> {

    /**
     * This is kind 1. primary is the tracker and secondary is the click callback.
     */
    constructor(onPlayNowClicked: () -> Unit, analytics: AnalyticsTracker) : this(1, analytics, onPlayNowClicked)

    /**
     * Casts are unchecked, so primary and secondary must match the kind, or this throws
     * ClassCastException. For kinds other than 0 and 1, primary is the callback and secondary is
     * its ProfileUiState.
     */
    override operator fun invoke() {
        when (kind) {
            0 -> {
                (primary as TextFieldState).textFieldValue = TextFieldValue()
                (secondary as () -> Unit).invoke()
            }
            // The callback runs before the event is logged, so if it throws, nothing is logged.
            1 -> {
                (secondary as () -> Unit).invoke()
                (primary as AnalyticsTracker).logEvent(
                    AnalyticsEvent("fetch_play_play_now_tapped")
                )
            }
            else -> {
                (primary as (ProfileUiState) -> Unit).invoke(
                    secondary as ProfileUiState
                )
            }
        }
    }
}
