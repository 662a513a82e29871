package app.events4

import androidx.navigation.NavOptions
import com.eldatra.data.receipt.api.models.RewardReceipt

/**
 * Asks the main presenter to open receipt details: a deep-linked receipt ([deeplinkReceiptId],
 * [deeplinkUri]) or the given [receipts], with flags that tell which flow it comes from.
 */
data class GoToReceiptDetailsEvent(
    val deeplinkReceiptId: String? = null,
    val deeplinkUri: String? = null,
    val receipts: List<RewardReceipt>? = null,
    val isPostPhysicalScan: Boolean = false,
    val isPostPelmedorScan: Boolean = false,
    val isViewOriginalFlow: Boolean = false,
    val isPostDailyReward: Boolean = false,
    val isLorriTecFlow: Boolean = false,
    val isUnseenReceiptsFlow: Boolean = false,
    val ignoreBackStack: Boolean = false,
    val scrollToTop: Boolean = false,
    val options: NavOptions? = null,
) : UiEvent
