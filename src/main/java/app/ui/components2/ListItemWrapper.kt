/*
 * Composable body for one list row. It honours the skip flags and emits a column node through the
 * composer. The column holds either the indexed content or the plain content, followed by a
 * divider on every row but the last. The column's measure policy stacks the children from the top
 * and aligns them to the start. The node is created on first composition and reused afterwards,
 * and the key hash is rewritten only when it differs.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

/**
 * List row: lays out the item's content in a column, using [indexedContent] when present and
 * [content] otherwise, then emits [divider] after every item except the last.
 */
class ListItemWrapper(
    val indexedContent: a41.o_2<Int, Any?, Composer, Int, Unit>?,
    val index: Int,
    val item: Any?,
    val itemFlags: Int,
    val content: a41.n_2<Any?, Composer, Int, Unit>,
    val items: List<Any?>,
    divider: g2.a_2
) : (Composer, Int) -> Unit {
    val divider: (Composer, Int) -> Unit = divider

    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the bits in 0xb equal 2 and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-483455358)
            val modifier = Modifier
            val measurePolicy = g1.s_2.a(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val columnContent = d3.z_2.b(modifier)
            if (composer.applier !is Applier<*>) {
                sz0.q_2.b()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            y1.s3_2.a(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
            y1.s3_2.a(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                a1.y0_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            a1.z0_2.a(0, columnContent, y1.p2_2<Any?>(composer), composer, 2058660585)

            val indexedContent = this.indexedContent
            val index = this.index
            val item = this.item
            val itemFlags = this.itemFlags
            // Each branch uses its own group key, so switching between null and non-null
            // `indexedContent` replaces the group instead of reusing slots.
            if (indexedContent != null) {
                composer.startReplaceableGroup(-386000755)
                // Moves the flags from `LazyItemContent` into this call's slots. For example,
                // index-changed bit 32 becomes 32 shr 3 = 4, the first parameter's changed flag.
                indexedContent.j(index, item, composer, (itemFlags shr 3) and 0x7e)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-386000669)
                content.z(item, composer, (itemFlags shr 6) and 0xe)
                composer.endReplaceableGroup()
            }

            composer.startReplaceableGroup(-1351060205)
            // With 3 items, rows 0 and 1 get a divider and row 2 gets none.
            if (index < items.size - 1) {
                divider.invoke(composer, 0)
            }
            ox0.a_2.a(composer)
        }
    }
}
