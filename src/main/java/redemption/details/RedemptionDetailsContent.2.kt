package redemption.details

import androidx.compose.runtime.Composer
import app.core.StackTraceDeduper
import app.routes.CancelProcessingAction
import app.routes.DeclinedCancellationReporter
import app.social.ui.DelayedRedemptionLambda
import com.lanlevan.lanlevan.rewards.views.fragments.NavigateUpCallback
import kotlin.jvm.internal.Lambda
import phoneverification.ui.RefreshLambda
import rewards.redemption2.RedemptionState

/**
 * Holds everything needed to emit the pending shipment details again later, so the content can be
 * re-run with the same state and callbacks.
 */
internal class RedemptionDetailsContent(
    private val state: RedemptionState.Merch.Shipment.PendingState,
    private val onBack: CancelProcessingAction,
    private val onRetry: DeclinedCancellationReporter,
    private val onDismiss: RefreshLambda,
    private val onRedeem: NavigateUpCallback,
    private val onSelectItem: DelayedRedemptionLambda,
    private val onAction: (String, String) -> Unit,
    private val changedFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * Renders the redemption details content.
     *
     * Structure:
     * 1. Delegated content is rendered via RedemptionStatusContent.
     *
     * @param composer Compose composer used to emit UI nodes.
     * @param changedFlags Unused; the flags captured at construction are passed on instead.
     * @see RedemptionStatusContent
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The lowest bit is always set on the captured flags before they are spread, whatever
        // flags were captured; the incoming argument is ignored.
        val dirty = StackTraceDeduper.spreadBits(this.changedFlags or 1)
        // The composer argument is passed through unchanged, so the delegate emits into whichever
        // composition invoked this lambda.
        RedemptionStatusContent(
            state,
            onBack,
            onRetry,
            onDismiss,
            onRedeem,
            onSelectItem,
            onAction,
            composer,
            dirty
        )
    }
}
