/*
 * Composable body of the screen. It lays out a column node with top and start arrangement, then
 * puts a top bar in it. When the shelf content has loaded, the loadable content with its search
 * bar goes under the bar. The node is set up in this order: start groups, create or reuse the
 * node, set its measure policy and composition locals, write the key hash, and then emit the
 * children.
 */
package app.discover.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.counter.MultiActionLambda
import app.offers2.OfferViewState
import app.theme.topBarColors
import app.topbar.PlayTopBar

class ScreenContentLambda(
    private val shelfContent: OfferViewState,
    private val onAction: MultiActionLambda,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Masking with 11 keeps the force bit and the argument's state bits; 2 means the argument
        // is unchanged and nothing is forced. So changed 2 skips when the composer allows it,
        // while changed 3 (forced) recomposes.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // column holding the top bar and the loaded content
            composer.startReplaceableGroup(-483455358)
            val modifier = Modifier
            val measurePolicy = g1.s_2.a(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val skippableContent = d3.z_2.b(modifier)
            // Without an Applier the node calls below can't run, so this path calls a helper and
            // throws NullPointerException first.
            if (composer.applier !is Applier<*>) {
                sz0.q_2.b()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition the factory makes a new node; on recomposition the existing
            // node is taken up again.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            y1.s3_2.a(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
            y1.s3_2.a(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only for a new node or when the remembered value differs
            // from the current hash. This avoids rewriting it on each recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                a1.y0_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            a1.z0_2.a(0, skippableContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            // The bar's title comes from BrandDetailViewModel.topBarTitle, and its colours from
            // topBarColors called with true and false.
            PlayTopBar(
                BrandDetailViewModel.topBarTitle,
                null,
                null,
                null,
                false,
                topBarColors(true, false, composer, 2),
                0L,
                0.0f,
                null,
                null,
                null,
                null,
                composer,
                6,
                0,
                4062
            )
            composer.startReplaceableGroup(2108720257)
            val content = shelfContent
            // Only the LoadAndDisplay state draws content under the bar; every other state leaves
            // the top bar alone in the column.
            if (content is OfferViewState.LoadAndDisplay) {
                // The last argument moves flags bits 19 to 21 down to bits 10 to 12; flags
                // 0x380000 gives 0x1C00.
                loadableContent(
                    content.searchBarState,
                    content.searchContent,
                    content.onSearch,
                    onAction,
                    composer,
                    (flags shr 9) and 0x1c00,
                )
            }
            ox0.a_2.a(composer)
        }
    }
}
