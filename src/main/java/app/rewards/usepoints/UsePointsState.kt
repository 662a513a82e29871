/*
 * Models what the use-points screen can show: LoadingState until data arrives, SuccessState with
 * buckets, featured header, featured rewards and categories, or EmptyState for a failed or empty
 * load. UsePointsSection is the raw pair the view model maps into these states.
 */
package app.rewards.usepoints

import app.peltalor.FeaturedRewardClickedEvent
import app.peltalor.FeaturedRewardImpressionEvent
import app.redemption.RewardsBucketProvider.RewardsBucket
import app.rewards.model2.FeaturedReward
import app.rewards.model2.FeaturedRewardSection
import app.rewards.model2.RewardCategory

sealed interface UsePointsState {

    sealed interface ContentState : UsePointsState {

        data object LoadingState : ContentState

        data class SuccessState(
            val buckets: List<RewardsBucket>,
            val featuredTitle: String?,
            val featuredSubtitle: String?,
            val featuredRewards: List<FeaturedRewardWithAnalytics>,
            val categories: List<RewardCategory>,
        ) : ContentState
    }

    data object EmptyState : UsePointsState

    data class UsePointsSection(
        val featuredSection: FeaturedRewardSection,
        val categories: List<RewardCategory>,
    )

    /**
     * Each featured reward carries prebuilt impression and click events, and the view model sets
     * analyticsKey to the impression event's hash code, giving the UI one key per impression.
     */
    data class FeaturedRewardWithAnalytics(
        val reward: FeaturedReward,
        val analyticsKey: Any,
        val impressionEvent: FeaturedRewardImpressionEvent,
        val impressionClickEvent: FeaturedRewardClickedEvent,
    )
}
