/*
 * Renders the receipt detail sheet by driving the Composer by hand: the class is itself a
 * (Composer, Int) -> Unit whose invoke either skips or casts the state to a loaded receipt and
 * branches on its display mode. Standard mode hands ReceiptDetailItemsContent and the item actions
 * to ReceiptScreen, and WithBottomBar mode passes ReceiptDetailBottomBar and
 * ReceiptDetailScaffoldContent to a Scaffold. The scroll handler is remembered before the branch,
 * so both modes share it.
 */
package receiptdetail2

import impressions.ComposeImpressionEvent
import impressions.ImpressionEvent
import androidx.compose.foundation.background
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import display.DisplayMode
import app.badge.FeedRow
import app.pendingresult.Url
import app.offers.model.CelebrationState
import receiptdetail2.ReceiptScreen
import theme.LocalAppTheme

/** Receipt detail body; the layout depends on the receipt's display mode. */
class ReceiptDetailSheetContent(
    private val uiState: CelebrationState,
    private val onRetry: () -> Unit,
    private val onItemClick: (String) -> Unit,
    private val onImageDisplayed: Int,
    private val onPhotoAdded: suspend (String, Int) -> Unit,
    private val onSubmit: () -> Unit,
    private val onClose: () -> Unit,
    private val onIndexChanged: (Int) -> Unit,
    private val onSaveReceipt: Int,
    private val onVisibleItemsChanged: Int,
    private val onItemsChanged: (List<Url>) -> Unit,
    private val onCouponCode: (String) -> Unit,
    private val onStoreName: (String) -> Unit,
    private val onDateSelected: (String) -> Unit,
    private val onEditField: (String, Boolean, String) -> Unit,
    private val onLineEdit: (Int, Int, String) -> Unit,
    private val onDelete: () -> Unit,
    private val onReportIssue: () -> Unit,
    private val onDismissSheet: () -> Unit,
    private val onNoteChanged: (String) -> Unit,
    private val onActionSelected: (FeedRow.ReactionRow) -> Unit,
    private val onSearchQuery: (String) -> Unit,
    private val onPhoneChanged: (String) -> Unit,
    private val onToggleSelection: Function2<Int, String, ComposeImpressionEvent>,
    private val onCaptureColorsSynchronously: Function4<Int, Boolean, Boolean, Map<String, Any?>, ImpressionEvent>,
    private val onViewReceipt: () -> Unit,
    private val onBottomBarClick: () -> Unit,
    private val bottomBarChangedFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Skips only when the composer reports skipping and the changed mask equals 2 under 0xb;
     * otherwise every step below runs again.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Called outside any mode group, so its remembered slot keeps the same position whichever
        // mode is shown.
        val scrollHandler = rememberScrollStateHandler(composer)

        // Unchecked cast: any CelebrationState other than Loaded.Receipt throws ClassCastException
        // here.
        val state = uiState as CelebrationState.Loaded.Receipt
        val mode = state.displayMode

        if (mode is DisplayMode.Standard) {
            // Each mode uses a distinct group key, so a mode switch replaces the group's slots
            // instead of reusing another mode's remembered values.
            composer.startReplaceableGroup(1591844005)
            val modifier = Modifier.background(composer.consume(LocalAppTheme).colors.background, RectangleShape)
            // Built anew on every composition, unlike the remembered item click action below.
            val itemsAction = ReceiptItemsAction(onItemsChanged, uiState)

            // Remembered while onItemClick stays the same
            composer.startReplaceableGroup(1157296644)
            val itemClickChanged = composer.changed(onItemClick)
            var itemClick = composer.rememberedValue()
            // Composer.Empty marks a slot never written, so the action is also built on first
            // composition.
            if (itemClickChanged || itemClick === Composer.Empty) {
                itemClick = ItemClickAction(onItemClick, 0)
                composer.updateRememberedValue(itemClick)
            }
            composer.endReplaceableGroup()
            // Holds only because the slot was filled with an ItemClickAction, which this code
            // treats as a () -> Unit.
            @Suppress("UNCHECKED_CAST")
            val onItemClickAction = itemClick as () -> Unit

            val itemsContent = ReceiptDetailItemsContent(
                scrollHandler, uiState, onCouponCode, onStoreName, onDateSelected, onEditField, onLineEdit,
                onDelete, onReportIssue, onDismissSheet, onNoteChanged, onActionSelected, onSearchQuery,
                onPhoneChanged, onToggleSelection, onCaptureColorsSynchronously, onItemClick
            )

            // Change flags handed down to the receipt screen
            val changed1 = onSaveReceipt shr 12 and 0x380 or 0x40048
            // These Int fields are never called; their bits are only shifted and masked into the
            // change masks. For example, onSaveReceipt = 0x380000 gives 0x380 after shr 12 and the
            // mask, so changed1 = 0x403C8.
            val changed2 = (onImageDisplayed shr 21 and 0xe) or (onVisibleItemsChanged shr 15 and 0x380)
            // Arguments are positional, so their order must match ReceiptScreen's parameters; the
            // third mask also takes onImageDisplayed's bits after shr 9.
            ReceiptScreen(
                state.receipt, state.details, onRetry, itemsAction, onItemClickAction, onPhotoAdded, onSubmit,
                modifier, null, scrollHandler.scrollState, onClose, null, onIndexChanged, itemsContent, composer,
                changed1 or (onImageDisplayed shr 9 and 0x380000), changed2
            )
            // Closes the Standard group; each startReplaceableGroup needs exactly one matching
            // end, or the slot table goes out of step.
            composer.endReplaceableGroup()
        } else if (mode is DisplayMode.WithBottomBar) {
            composer.startReplaceableGroup(1591846919)
            val backgroundColor = composer.consume(LocalAppTheme).colors.background
            // Only the bottom bar receives bottomBarChangedFlags, along with onViewReceipt and
            // onBottomBarClick.
            val bottomBar = g2.c_2.b(
                composer, -225758316,
                ReceiptDetailBottomBar(uiState, onViewReceipt, onBottomBarClick, onVisibleItemsChanged, bottomBarChangedFlags)
            )
            // The scaffold content gets the scroll handler and every field the Standard branch
            // uses.
            val content = g2.c_2.b(
                composer, 350184332,
                ReceiptDetailScaffoldContent(
                    scrollHandler, uiState, onRetry, onItemClick, onImageDisplayed, onPhotoAdded, onSubmit, onClose,
                    onIndexChanged, onSaveReceipt, onVisibleItemsChanged, onItemsChanged, onCouponCode, onStoreName,
                    onDateSelected, onEditField, onLineEdit, onDelete, onReportIssue, onDismissSheet, onNoteChanged,
                    onActionSelected, onSearchQuery, onPhoneChanged, onToggleSelection, onCaptureColorsSynchronously
                )
            )
            // Positional call: bottomBar fills the fourth slot and backgroundColor and content sit
            // near the end, so reordering arguments shifts them into other parameters.
            Scaffold(
                null, null, null, bottomBar, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L,
                backgroundColor, 0L, content, composer, 3072, 12582912, 98295
            )
            composer.endReplaceableGroup()
        } else {
            // Any other mode renders nothing but still opens and closes a keyed group, keeping the
            // group structure balanced.
            composer.startReplaceableGroup(1591850480)
            composer.endReplaceableGroup()
        }
    }
}
