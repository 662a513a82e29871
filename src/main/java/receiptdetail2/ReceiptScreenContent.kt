/*
 * Holds every value and callback that the rejected-receipt screen needs. When invoked inside a
 * composition, it forwards all of them unchanged to ReceiptRejectedScreen. The object does no work
 * of its own, so which handler runs for each user action depends only on which lambda was stored
 * in which field.
 */
package receiptdetail2

import android.app.Activity
import androidx.compose.runtime.Composable
import navigation.ActivityRequest
import app.offers.model.ReceiptState
import receiptstate.RejectedReceiptScreenState
import rejection.RejectedReason

class ReceiptScreenContent(
    private val state: ReceiptState,
    private val screenState: RejectedReceiptScreenState,
    private val enabled: Boolean,
    private val onBackClick: () -> Unit,
    private val onMenuClick: () -> Unit,
    private val onRetry: () -> Unit,
    private val onImagesClick: () -> Unit,
    private val onContactSupport: () -> Unit,
    private val onViewOriginal: () -> Unit,
    private val onRejectAction: (RejectedReason) -> Unit,
    private val onActivityRequest: suspend (Activity, ActivityRequest) -> Unit,
    private val onDeeplink: (String) -> Unit,
    private val onRejectedReasonSelected: (RejectedReason) -> Unit,
    private val onDismiss: () -> Unit,
    private val onCounterfeitShown: () -> Unit,
    private val onHelpTosClick: () -> Unit,
    private val onOpenUrl: (String) -> Unit,
) {
    /**
     * The arguments are passed by position, so this order must match ReceiptRejectedScreen's
     * parameter order. Several fields share the () -> Unit type, so swapping two of them would
     * still compile but would silently attach the wrong handler. onActivityRequest is forwarded as
     * a suspend function.
     */
    @Composable
    operator fun invoke() {
        ReceiptRejectedScreen(
            state,
            screenState,
            enabled,
            onBackClick,
            onMenuClick,
            onRetry,
            onImagesClick,
            onContactSupport,
            onViewOriginal,
            onRejectAction,
            onActivityRequest,
            onDeeplink,
            onRejectedReasonSelected,
            onDismiss,
            onCounterfeitShown,
            onHelpTosClick,
            onOpenUrl,
        )
    }
}
