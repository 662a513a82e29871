package app.redemption2

import androidx.compose.runtime.State
import com.lanlevan.lanlevan.fragments.rewards.RewardsNavigationArea as RewardsLandingArea
import rewards.redemption.RedemptionEvent

/**
 * The route's navigation effect (moved from RedemptionRouteEffect.java, its compiled suspend
 * lambda). Callbacks are read through State at run time, so the latest lambdas are used even if
 * the effect was created earlier.
 */
internal class RedemptionRouteEffect(
    val stateSource: State<RedemptionEvent>,
    val onDismiss: State<() -> Unit>,
    val onLandingArea: State<(RewardsLandingArea) -> Unit>,
    val onError: State<(String) -> Unit>,
) {
    // Never suspends; it dispatches once and completes.
    suspend operator fun invoke() {
        // None and unmatched events do nothing.
        when (val value = stateSource.value) {
            is RedemptionEvent.Dismiss -> onDismiss.value.invoke()
            is RedemptionEvent.Section -> onLandingArea.value.invoke(value.section)
            // RedemptionDetails passes its redemption id to the callback named onError.
            is RedemptionEvent.RedemptionDetails -> onError.value.invoke(value.id)
            else -> {}
        }
    }
}
