/*
 * Opens the merch help-center article from the redeemed merch details screen by posting a
 * navigation event on the view model's event bus.
 */
package rewards.viewmodels

import app.collection.ZendeskIds
import app.events4.PerformNavigationDirectionsEvent
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import com.lanlevan.lanlevan.NavGraphMainDirections
import kotlinx.coroutines.flow.first

class RedeemedMerchReadyTextClick(
  private val viewModel: RewardRedeemedMerchDetailsViewModel,
) {
  suspend operator fun invoke() {
    // Takes only the first value the range flow emits as the article id.
    val zendeskArticleId = viewModel.remoteRangeProvider.createRange(ZendeskIds.Merch).first()

    val entryPoint = FAQEntryPoint.REWARD_MERCH
    viewModel.eventBus.post(
      PerformNavigationDirectionsEvent(
        NavGraphMainDirections.helpCenterViewArticleAction(zendeskArticleId, entryPoint),
      ),
    )
  }
}
