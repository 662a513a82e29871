/*
 * Opens the merch help-center article from the order-placed screen. It picks the article id for
 * the current environment, then posts a navigation event on the view model's event bus.
 */
package rewards.viewmodels

import app.collection.ZendeskIds
import app.environment.Environment
import app.events4.PerformNavigationDirectionsEvent
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import com.lanlevan.lanlevan.NavGraphMainDirections
import remote.flow.getRemoteLong

class MerchOrderPlacedReadyTextClick(
  private val viewModel: RewardMerchOrderPlacedViewModel,
) {
  suspend operator fun invoke() {
    val zendeskArticleId = with(viewModel.zendeskArticleRepository) {
      ZendeskIds.Merch.run {
        // The production environment reads the production id, and every other environment type
        // reads the sandbox id.
        if (urlManager.getEnvironment().type == Environment.PROD) getRemoteLong(productionId) else getRemoteLong(sandboxId)
      }
    }

    val entryPoint = FAQEntryPoint.REWARD_MERCH
    viewModel.eventBus.post(
      PerformNavigationDirectionsEvent(
        NavGraphMainDirections.helpCenterViewArticleAction(zendeskArticleId, entryPoint),
      ),
    )
  }
}
