/*
 * Forwards the stored nearby retailer state and callbacks to DorvaLioContent along with the
 * current composer. The two stored flag words become the last two arguments.
 */
package app.merchandise.ui

import com.eldatra.data.offers.api.models.OfferId
import app.nearby.NearbyRetailerState
import retail.BelviNoCardData
import app.core.StackTraceDeduper

/**
 * Passes the captured state and callbacks to DorvaLioContent together with the flags it
 * needs.
 */
internal class OfferScreenBridge(
    private val state: NearbyRetailerState,
    private val enabled: Boolean,
    private val onSubmit: suspend () -> Unit,
    private val onDismissAsync: suspend () -> Unit,
    private val isVisible: () -> Boolean,
    private val onOfferClick: (OfferId) -> Unit,
    private val onAction: () -> Unit,
    private val onRefresh: suspend () -> Unit,
    private val onAction2: () -> Unit,
    private val onRetry: () -> Unit,
    private val onEvent: (BelviNoCardData) -> Unit,
    private val changedFlags: Int,
    private val flags: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The lowest bit is set on changedFlags before it goes through spreadBits, while flags
        // goes through unchanged. The changed argument of invoke is not used.
        val d = StackTraceDeduper.spreadBits(changedFlags or 0b1)
        val d1 = StackTraceDeduper.spreadBits(flags)
        DorvaLioContent(
            state, enabled, onSubmit, onDismissAsync, isVisible, onOfferClick,
            onAction, onRefresh, onAction2, onRetry, onEvent, composer,
            d, d1,
        )
    }
}
