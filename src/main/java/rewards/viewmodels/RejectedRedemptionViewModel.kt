/*
 * Backs the modal shown for a rejected redemption. It logs a view event as soon as it is created.
 * On dismissal it may show a toast, marks the redemption as seen in the background and, for a
 * processing redemption, logs a close event with its details.
 */
package rewards.viewmodels

import android.app.Application
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsEvent
import app.events4.ShowToastEvent
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.redemption.ViewedRedemptionUseCase
import app.resources4.StringIds
import app.peltalor.RedemptionEvent
import app.rewards.model2.GiftCardRedemption
import app.rewards.model2.RewardItem
import com.eldatra.core.common.extensions.mapOfNotNull
import kotlinx.coroutines.launch
import localization.FetchLocalizationManager
import org.greenrobot.eventbus.EventBus
import androidx.lifecycle.AndroidViewModel

class RejectedRedemptionViewModel(
    private val redemption: RewardItem,
    application: Application,
    private val eventBus: EventBus,
    private val analytics: ResultListener,
    private val fetchLocalizationManager: FetchLocalizationManager,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val viewedRedemptionUseCase: ViewedRedemptionUseCase
) : AndroidViewModel(application) {

    /**
     * This runs once per view model instance, so a recreated instance logs the view again.
     */
    init {
        analytics.onFinished(RedemptionEvent.RejectedRedemptionViewed(redemption))
    }

    fun dismissModal() {
        // The toast is posted only for a redemption not yet used.
        if (!redemption.isUsed) {
            eventBus.post(
                ShowToastEvent(
                    fetchLocalizationManager.getStringById(StringIds.redemption_viewed_section_toast)
                )
            )
        }
        // This is not awaited, so dismissModal returns before the redemption is marked as seen.
        // The work is cancelled if viewModelScope ends first.
        viewModelScope.launch(coroutineContextProvider.defaultContext()) {
            viewedRedemptionUseCase.markSeen(redemption)
        }
        // The close event is sent only for a processing redemption. points_redeemed is 0 for
        // anything other than a GiftCardRedemption, or when its denomination is null.
        if (redemption.isProcessing) analytics.onFinished(
            AnalyticsEvent(
                "user_closed_declined_reward_modal",
                mapOfNotNull(
                    "redemption_id" to redemption.id,
                    "brand" to redemption.title,
                    "redemption_date" to redemption.expiryDate,
                    "points_redeemed" to ((redemption as? GiftCardRedemption)?.denomination?.pointsCost ?: 0)
                )
            )
        )
    }

    /**
     * Supplies the redemption at creation time.
     */
    interface RejectedRedemptionViewModelFactory {

        fun create(redemption: RewardItem): RejectedRedemptionViewModel
    }
}
