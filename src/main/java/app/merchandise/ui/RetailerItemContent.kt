/*
 * For each list position, folds the scope and index change state into the flags, then either calls
 * composer.G() or draws RetailerCards.RetailerCard for items[index]. Each row gets new slot
 * actions and indexed handlers, while the click callbacks are shared by all rows.
 */
package app.merchandise.ui

import app.events.RetailerMetricsClick
import app.lists.IndexedItemAction
import app.merchandise.card.RetailerCards
import app.merchandise.screen.OfferMetricsClick
import app.retailers.Retailer
import app.widgets.IndexedItemHandler
import h1.g0_2
import java.util.List
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class RetailerItemContent(
    val items: List<*>,
    onRetailerClick: RetailerMetricsClick,
    onOfferClick: OfferMetricsClick,
    val offerCallbacks: g0_2,
) : Lambda<Any?>(4), a41.o_2<Any?, Any?, Any?, Any?, Any?> {
    val onRetailerClick: Function1<*, *> = onRetailerClick
    val onOfferClick: Function1<*, *> = onOfferClick

    override fun j(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        val itemScope = p0 as h1.b_2
        val index = (p1 as Number).toInt()
        val composer = p2 as y1.k_2
        val changed = (p3 as Number).toInt()
        // Fold the change state of the item scope and the index into the flags
        val dirty = if ((changed and 0xe) == 0) {
            (if (composer.L(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // composer.d(index) adds 32 when true and 16 when false, but only if the caller left the
        // 0x70 bits at zero.
        val dirtyWithIndex = if ((changed and 0x70) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty
        // The skip test needs exactly 2, 16 and 128 among the 0x2db bits. For example, changed
        // 0x80 with both checks false gives 146, and then composer.j() decides.
        if ((dirtyWithIndex and 0x2db) == 146 && composer.j()) {
            composer.G()
        } else {
            // Every element must be a Retailer and index must lie within items, or the cast or get
            // throws.
            val item = items.get(index) as Retailer
            val modifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.ui.g_2.a_2.b, 16f, 0.0f, 2)
            RetailerCards.RetailerCard(
                item,
                item.id,
                CreateRetailerSlotAction(item, index),
                CreateOfferSlotAction(item, index),
                IndexedItemAction(index, 1, item),
                IndexedItemHandler(index, 1, item),
                onRetailerClick as RetailerMetricsClick,
                onOfferClick as OfferMetricsClick,
                offerCallbacks,
                modifier,
                composer,
                805306376,
            )
        }
        return Unit
    }
}
