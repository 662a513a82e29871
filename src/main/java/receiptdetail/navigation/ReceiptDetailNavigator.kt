/*
 * Opens receipt details in one of two ways. With at least one id, it navigates straight through
 * the main nav graph action. With no ids, it loads receipts through the use case and posts a
 * GoToReceiptDetailsEvent on the EventBus for another component to handle. It also exposes the
 * semaphore repository as its feature flags.
 */
package receiptdetail.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.eldatra.receiptdetail.data.api.models.Source
import com.lanlevan.lanlevan.NavGraphMainDirections
import org.greenrobot.eventbus.EventBus
import app.events4.GoToReceiptDetailsEvent
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import receipts.GetRewardReceiptsUseCase
import semaphores.SemaphoreFlagRepository

class ReceiptDetailNavigator(
    private val eventBus: EventBus,
    private val getRewardReceiptsUseCase: GetRewardReceiptsUseCase,
    flagsUseCase: SemaphoreFlagRepository,
) : FlagsProvider {

    override val flagsUseCase: FeatureFlags = flagsUseCase

    suspend fun navigateToReceiptDetailsWithIds(
        navController: NavController,
        receiptIds: List<String>,
        source: Source,
        navOptions: NavOptions,
    ) {
        if (receiptIds.count() > 0) {
            navController.navigate(
                NavGraphMainDirections.Actions.receiptDetailAction(
                    receipts = receiptIds.toTypedArray(),
                    source = source,
                ),
                navOptions,
            )
            // Without this return, the event below would also be posted after navigating.
            return
        }

        // Without ids, fall back to posting an event with the fetched receipts.
        val receipts = getRewardReceiptsUseCase.getRewardReceipts(receiptIds.toSet()).toList()
        // Only one flag can be true, because source equals at most one of the three compared
        // values. For example, PHYSICAL_SCAN sets only isPostPhysicalScan, and any other source
        // sets none. The deep link fields are null on this path.
        eventBus.post(
            GoToReceiptDetailsEvent(
                deeplinkReceiptId = null,
                deeplinkUri = null,
                receipts = receipts,
                isPostPhysicalScan = source == Source.PHYSICAL_SCAN,
                isPostPelmedorScan = source == Source.DIGITAL_SCAN,
                isLorriTecFlow = source == Source.POINTS_HUB,
                isViewOriginalFlow = false,
                isPostDailyReward = false,
            ),
        )
    }
}
