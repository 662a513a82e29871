/*
 * Publishes a swipe action while the cancel use case runs, then a click action if it reports
 * success or a scroll action otherwise.
 */
package rewards.viewmodels

import app.rewards.model2.RewardItem
import rewards.redemption2.ViewAction

internal suspend fun RedemptionDetailViewModel.cancelRedemptionCoroutine(redemptionState: RewardItem) {
    scope.value = ViewAction.SwipeAction.INSTANCE
    val canceled = cancelRedemptionUseCase.invoke(redemptionState)
    val newAction = if (canceled) ViewAction.ClickAction.INSTANCE else ViewAction.ScrollAction.INSTANCE
    scope.value = newAction
}
