/*
 * Composes one offer tile per lazy-list index, taking the tile state from items and the list state
 * from viewState. Callbacks that capture per-item values are remembered in the composer and
 * rebuilt only when a value they capture changes, so recompositions with equal inputs pass the
 * same instances to OfferTile. onItemClick reaches the tile as given, without being remembered.
 */
package receiptdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import callbacks.LongClickAdapter
import kotlin.jvm.internal.Lambda
import app.offer.OfferTileState
import offerui.OfferTile
import app.offers.model.ListScrollState
import app.celebrations.ui.ReactionToggleLambda

class TripListItemRenderer(
    @JvmField val items: List<*>,
    @JvmField val viewState: ListScrollState,
    onItemClick: ReactionToggleLambda,
    onItemLongClick: ContactSupportCallback,
    @JvmField val parentContent: Function4<*, *, *, *, *>,
    @JvmField val content: Function2<*, *, *>
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * The constructor's callbacks are kept under the wider Function1 type; the long-click callback
     * is cast back to ContactSupportCallback when it is wrapped.
     */
    @JvmField
    val onItemClick: Function1<*, *> = onItemClick

    @JvmField
    val onItemLongClick: Function1<*, *> = onItemLongClick

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        p2: Composer,
        changed: Int
    ) {
        // When the bits under mask 0xe are unset, they become 4 if the scope changed and 2 if it
        // did not, and the bits under mask 0x70 get 32 or 16 for the index in the same way. For
        // example, changed = 128 with scope and index unchanged gives 128|2|16 = 146, and 146 and
        // 0x2db = 146, so the body is skipped.
        val dirty = if ((changed and 0xe) == 0) {
            (if (p2.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        val dirtyWithIndex = if ((changed and 0x70) == 0) dirty or (if (p2.changed(index)) 32 else 16) else dirty
        if ((dirtyWithIndex and 0x2db) == 146 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val tripDetail = items[index] as OfferTileState
            val scrollState = viewState
            val listState = scrollState.listState
            // Each callback is remembered against the values it captures.
            p2.startReplaceableGroup(1157296644)
            val longClick = this.onItemLongClick
            val longClickChanged = p2.changed(longClick)
            var rememberedLongClick = p2.rememberedValue()
            val empty = Composer.Empty
            // The adapter is rebuilt only when onItemLongClick differs from last time or nothing
            // has been remembered yet.
            if (longClickChanged || rememberedLongClick === empty) {
                rememberedLongClick = LongClickAdapter(longClick as ContactSupportCallback, 2)
                p2.updateRememberedValue(rememberedLongClick)
            }
            p2.endReplaceableGroup()
            val tripScrollYCallback = rememberedLongClick as Function1<*, *>
            p2.startReplaceableGroup(1618982084)
            val parent = this.parentContent
            val parentChanged = p2.changed(parent)
            // The checks are joined with or rather than ||, so every changed call runs each time
            // and the composer's stored values stay in the same order.
            val readKeysChanged = p2.changed(index as Any) or parentChanged or p2.changed(scrollState)
            var rememberedRead = p2.rememberedValue()
            if (readKeysChanged || rememberedRead === empty) {
                rememberedRead = ItemStateCallback(parent, index, scrollState)
                p2.updateRememberedValue(rememberedRead)
            }
            p2.endReplaceableGroup()
            val readCallback = rememberedRead as Function1<*, *>
            p2.startReplaceableGroup(511388516)
            val hide = this.content
            val hideChanged = p2.changed(hide)
            val hideKeysChanged = p2.changed(index as Any) or hideChanged
            var rememberedHide = p2.rememberedValue()
            if (hideKeysChanged || rememberedHide === empty) {
                rememberedHide = ItemIndexCallback(hide, index)
                p2.updateRememberedValue(rememberedHide)
            }
            p2.endReplaceableGroup()
            val hideCallback = rememberedHide as Function1<*, *>
            OfferTile(
                tripDetail,
                listState,
                null,
                null,
                onItemClick,
                tripScrollYCallback,
                readCallback,
                hideCallback,
                p2,
                0
            )
        }
    }
}
