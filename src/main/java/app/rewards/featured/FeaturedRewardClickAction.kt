/*
 * Click handler for a featured reward: it first records the reward's impression-click analytics
 * event, then hands the reward to the callback.
 */
package app.rewards.featured

import app.rewards.usepoints.UsePointsState
import app.rewards.model2.FeaturedReward

internal class FeaturedRewardClickAction(
    val viewModel: UsePointsState.FeaturedRewardWithAnalytics,
    val onRewardClick: (FeaturedReward) -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.impressionClickEvent.trackEvent()
        onRewardClick(viewModel.reward)
    }
}
