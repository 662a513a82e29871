/*
 * Holds up to three untyped arguments and a change-flag value, and when invoked with a Composer it
 * replays one of four composable calls chosen by switchCase: sort tabs for 0, the review sheet for
 * 1, the retry prompt for 2, and an item row for any other value. Each branch casts the stored
 * fields back to the types its target expects, so the constructor values must match the chosen
 * case.
 */
package app.redemption.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.items.ItemRow
import app.merch.MerchClaimResult
import app.receipts.SelectReceiptAction
import redemption.sort.RedemptionSortOption
import app.retry.RetryPrompt
import app.state.RetryHandler
import app.viewstate.ListItem
import com.lanlevan.lanlevan.rewards.ui.rewards.views.SortMethodSelectedCallback
import receiptdetail2.showReviewSheet

class ComposableRetryLambda : Function2<Composer, Int, Unit> {
    val switchCase: Int
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?
    val changedFlags: Int

    /**
     * General constructor: callers choose the case and must put each argument in the slot that
     * case casts it from.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, changedFlags: Int, switchCase: Int) {
        this.switchCase = switchCase
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.changedFlags = changedFlags
    }

    /**
     * Fixes the case at 2 and stores the description in secondary and the handler in primary,
     * which are the slots the retry branch reads them from.
     */
    constructor(description: String, onRetry: RetryHandler, options: org.greenrobot.eventbus.EventBus, changedFlags: Int) {
        switchCase = 2
        secondary = description
        primary = onRetry
        tertiary = options
        this.changedFlags = changedFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        when (switchCase) {
            // Every branch sets the lowest bit of changedFlags before passing it through
            // updateChangedFlags, e.g. 4 becomes 5.
            0 -> renderSortTabs(
                primary as List<RedemptionSortOption>,
                secondary as String,
                tertiary as SortMethodSelectedCallback,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            1 -> showReviewSheet(
                primary as MerchClaimResult,
                secondary as SelectReceiptAction,
                tertiary as androidx.compose.material.ModalBottomSheetState,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            2 -> RetryPrompt(
                secondary as String,
                primary as RetryHandler,
                tertiary as org.greenrobot.eventbus.EventBus,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
            else -> ItemRow(
                primary as Modifier,
                secondary as ListItem,
                tertiary as @Composable () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
        }
    }
}
