/*
 * Dismiss callback whose kind selects the action and how the two untyped dependencies are cast: a
 * play button viewed event, a scan tutorial close event plus a callback, an aborted club signup
 * plus a callback, or, for any other kind, a milestone card handler.
 */
package app.celebrations.ui

import analytics2.AnalyticsEvent
import app.coupons.SignupAbortedTracker
import app.listeners.ResultListener
import onboarding.ScanTutorialViewModel
import receipts.analytics.PlayCtaButtonViewedEventAnalytics
import app.rewards.state.MilestoneCardState
import clubs.signup.ClubsSignupViewModel

/**
 * The dependencies must match the chosen kind's casts, or invoke throws ClassCastException.
 */
class RouteDismissAction(private val kind: Int, private val dependencyA: Any, val dependencyB: Any ) : Function0<Unit> {

    override fun invoke() {
        when(kind){
            0 -> {
                (dependencyA as ResultListener).onFinished(PlayCtaButtonViewedEventAnalytics((dependencyB as String)))
            }
            1 -> {

                (dependencyA as ScanTutorialViewModel).recordEvent.onFinished(AnalyticsEvent(name="scan_instructions_close"))

                (dependencyB as Function0<Unit>).invoke()
            }

            2 -> {

                val viewModel = dependencyA as ClubsSignupViewModel
                viewModel.ctaListener.withClubInfo(SignupAbortedTracker(viewModel, 1))
                (dependencyB as Function0<Unit>).invoke()
            }
            else -> {
                (dependencyA as (MilestoneCardState) -> Unit).invoke(dependencyB as MilestoneCardState)
            }
        }

    }
}
