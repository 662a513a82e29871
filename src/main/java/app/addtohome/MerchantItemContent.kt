/*
 * Composes one grid entry for a merchant. It wraps a MerchantCardContent in an ImpressionView so
 * that a VIEW_ALL impression event is tied to the item's key and the shared list state. The
 * merchant and index change checks decide whether the entry is redrawn or skipped.
 */
package app.addtohome

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.analytics.merchants.CategoryTileType
import app.analytics.merchants.MerchantImpressionEvent
import app.checkout.state.MerchantListState
import impressions2.ImpressionView
import app.merchant.Merchant
import fetchshop.routes.OnMerchantIdSelectedReference
import app.tracking.LaunchHelper

class MerchantItemContent(
    val state: MerchantListState,
    val listState: LazyListState,
    val onLinkClick: OnMerchantIdSelectedReference,
) : Function4<Merchant, Int, Composer, Int, Unit> {
    override fun invoke(merchant: Merchant, index: Int, composer: Composer, changed: Int) {
        // Record whether the merchant and index arguments changed since the last composition
        var input = changed
        if ((changed and 14) == 0) {
            // An unchanged merchant adds 2 and a changed one adds 4.
            input = (if (composer.changed(merchant)) 4 else 2) or changed
        }
        if ((changed and 112) == 0) {
            // For the index, 16 means unchanged and 32 means changed.
            input = input or (if (composer.changed(index)) 32 else 16)
        }
        // Mask 731 leaves out bit 2 and bit 5. Example: merchant unchanged (2), index unchanged
        // (16) and bit 128 already in changed give 146, which is skipped while the composer is
        // skipping. A changed merchant gives 148, which masks to 144, so the entry recomposes.
        if ((input and 731) != 146 || !composer.skipping) {
            val dispatcher = LaunchHelper.current()
            // The state must be MerchantListState.Loaded here, because any other subtype throws
            // ClassCastException.
            val listId = (state as MerchantListState.Loaded).value
            // The two null arguments and the fixed V1 tile type and VIEW_ALL type mark this as a
            // view-all list impression. Only rank, ids and tracking id come from the merchant.
            val impressionEvent =
                MerchantImpressionEvent(
                    merchant.rank,
                    null,
                    null,
                    merchant.id,
                    listId,
                    CategoryTileType.V1,
                    MerchantImpressionEvent.Type.VIEW_ALL,
                    merchant.trackingId,
                )
            // This matches MerchantKeyMapper's format, so index 3 yields "merchant-3" in both
            // places.
            val itemKey = "merchant-$index"
            val content =
                composableLambda(
                    composer,
                    299987731,
                    true,
                    MerchantCardContent(
                        state,
                        merchant,
                        dispatcher,
                        onLinkClick,
                    ),
                )
            ImpressionView(
                itemKey = itemKey,
                event = impressionEvent,
                onImpression = null,
                listState = listState,
                content = content,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
