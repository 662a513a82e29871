package app.dailyreward.game

import analytics2.AnalyticsEvent
import common.ValueProvider
import app.social.viewmodels.LeaderboardViewModel

/**
 * Shared no-argument callback. Variant 0 reads the primary value of a [ValueProvider]; any other
 * variant fires the leaderboard_ranking_impression analytics event with the selected leaderboard id.
 */
class ImpressionTrackingLambda(
    val target: Any?,
    val variant: Int,
) : () -> Any? {
    /**
     * The variant picks both the cast and the result, so a target of the wrong type for its
     * variant throws ClassCastException here rather than doing nothing.
     */
    override fun invoke(): Any? {
        when (variant) {
            0 -> return (target as ValueProvider).primaryValue()
            else -> {
                val viewModel = target as LeaderboardViewModel
                val descriptor = viewModel.selectedLeaderboard.value
                // No event is logged while no leaderboard is selected or the selected one has no
                // id; the call still returns Unit.
                if (descriptor != null) {
                    val leaderboardId = descriptor.leaderboardId
                    if (leaderboardId != null) {
                        val analyticsEvent = AnalyticsEvent(
                            "leaderboard_ranking_impression",
                            mapOf("leaderboard_id" to leaderboardId),
                        )
                        viewModel.analytics.logEvent(analyticsEvent)
                    }
                }
                return Unit
            }
        }
    }
}
