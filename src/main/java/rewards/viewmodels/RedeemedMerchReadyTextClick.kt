package rewards.viewmodels

import app.collection.ZendeskIds
import app.environment.Environment
import app.events4.PerformNavigationDirectionsEvent
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import com.lanlevan.lanlevan.NavGraphMainDirections
import remote.flow.getRemoteLong

class RedeemedMerchReadyTextClick(
  private val viewModel: RewardRedeemedMerchDetailsViewModel,
) {
  suspend operator fun invoke() {
    // Picks the article id by environment, so production and test builds can open different help
    // articles.
    val zendeskArticleId = with(viewModel.remoteRangeProvider) {
      ZendeskIds.Merch.run {
        if (urlManager.getEnvironment().type == Environment.PROD) getRemoteLong(productionId) else getRemoteLong(sandboxId)
      }
    }

    val entryPoint = FAQEntryPoint.REWARD_MERCH
    // Posts a navigation event rather than navigating directly.
    viewModel.eventBus.post(
      PerformNavigationDirectionsEvent(
        NavGraphMainDirections.helpCenterViewArticleAction(zendeskArticleId, entryPoint),
      ),
    )
  }
}
