package app.navigation

import androidx.navigation.NavOptions
import app.events4.GoToReceiptDetailsEvent
import com.eldatra.receiptdetail.data.api.models.Source
import app.infra.CoroutineContextProvider
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import semaphores.SemaphoreFlagRepository

/**
 * Exposes the semaphore flag repository as the feature flags; the coroutine context provider is
 * stored but unused here.
 */
public class FlagsDeeplinkRouter(
    private val coroutineContextProvider: CoroutineContextProvider,
    override val flagsUseCase: SemaphoreFlagRepository
) : FlagsProvider {
    val featureFlags: FeatureFlags
        get() = flagsUseCase

    /**
     * Opens the receipt details of [event]: the deep-linked receipt, else the given receipts (nothing
     * when neither is set). The flow flags pick the Source the details screen reports.
     */
    fun navigateToReceiptDetails(
        event: GoToReceiptDetailsEvent,
        navigate: (List<String>, Source, NavOptions?) -> Unit,
    ) {
        val receiptIds = event.deeplinkReceiptId?.let { listOf(it) } ?: event.receipts?.map { it.id } ?: return
        val source = when {
            event.isPostPhysicalScan -> Source.PHYSICAL_SCAN
            event.isPostPelmedorScan -> Source.DIGITAL_SCAN
            event.isPostDailyReward -> Source.DAILY_REWARD
            event.isLorriTecFlow -> Source.POINTS_HUB
            else -> Source.ACTIVITY
        }
        navigate(receiptIds, source, event.options)
    }
}
