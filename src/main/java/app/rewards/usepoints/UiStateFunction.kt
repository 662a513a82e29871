/*
 * Turns the screen's inputs into one UsePointsState: the when picks loading, empty or content, and
 * only the content path does more work. That path reads the first user value from the view model's
 * repository. It then either forwards the category named by categoryIdQuery to onCategoryClicked
 * or removes the "show_cat" preference entry. Finally it pairs each featured reward with
 * impression and click events.
 */
package app.rewards.usepoints

import app.pendingresult.PendingStatus
import app.peltalor.FeaturedRewardClickedEvent
import app.peltalor.FeaturedRewardImpressionData
import app.peltalor.FeaturedRewardImpressionEvent
import app.rewards.model2.RewardCategory
import app.ui.util.remove2
import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.first

internal class UiStateFunction(
    private val viewModel: UsePointsViewModel
) {

    suspend operator fun invoke(
        usePointsResult: PendingStatus<UsePointsState.UsePointsSection>,
        bucketsCategoryList: List<RewardCategory>,
        isRewardCategoriesError: Boolean,
        forYouRewardsState: List<FeaturedRewardCard>,
        categoryIdQuery: String?
    ): UsePointsState =
        when {
            // The first match wins, so loading shows while the categories have not failed and the
            // for-you list is still empty, even when the points result has already arrived.
            !isRewardCategoriesError && forYouRewardsState.isEmpty() -> UsePointsState.ContentState.LoadingState
            usePointsResult is PendingStatus.Error -> UsePointsState.EmptyState
            usePointsResult is PendingStatus.Loading -> UsePointsState.ContentState.LoadingState
            else -> {

                // Error and Loading are matched above, so any status other than Success that
                // reaches here makes this cast throw.
                val usePointsSection = (usePointsResult as PendingStatus.Success).data
                // Buckets do not count here: with no featured rewards and no categories the screen
                // is empty even if bucketsCategoryList has items.
                if (usePointsSection.featuredSection.content.isEmpty() && usePointsSection.categories.isEmpty()) {
                    return UsePointsState.EmptyState
                }

                // True only when the first emitted user is non-null and its u is false; a null
                // user counts as not a guest.
                val isGuest = viewModel.userRepository.getUserFlow().first()?.u == false
                // For a non-guest whose query matches no category id nothing happens, and the
                // preference entry is not removed either.
                if (!isGuest && categoryIdQuery != null) {
                    usePointsSection.categories.firstOrNull { it.id == categoryIdQuery }?.let {
                        viewModel.onCategoryClicked(it)
                    }
                } else {
                    viewModel.sharedPreferences.remove2("show_cat")
                }

                val featuredSection = usePointsSection.featuredSection
                // index is the reward's position in the featured list, so the third reward gets
                // index 2; its impression and click events share the same data object.
                val rewardsContent = featuredSection.content.mapIndexed { index, rewardItem ->
                    val featuredRewardImpressionData = FeaturedRewardImpressionData(
                        index = index,
                        rewardId = rewardItem.rewardId,
                        rewardTitle = rewardItem.title
                    )
                    val featuredRewardImpressionEvent =
                        FeaturedRewardImpressionEvent(data = featuredRewardImpressionData)
                    val featuredRewardClickedEvent =
                        FeaturedRewardClickedEvent(data = featuredRewardImpressionData)
                    // The analytics key is the impression event's hashCode, so equal keys follow
                    // whatever equality that event class defines.
                    UsePointsState.FeaturedRewardWithAnalytics(
                        reward = rewardItem,
                        analyticsKey = featuredRewardImpressionEvent.hashCode(),
                        impressionEvent = featuredRewardImpressionEvent,
                        impressionClickEvent = featuredRewardClickedEvent
                    )
                }

                UsePointsState.ContentState.SuccessState(
                    buckets = bucketsCategoryList,
                    featuredTitle = featuredSection.header,
                    featuredSubtitle = featuredSection.subHeader,
                    featuredRewards = rewardsContent,
                    categories = usePointsSection.categories
                )
            }
        }

}
