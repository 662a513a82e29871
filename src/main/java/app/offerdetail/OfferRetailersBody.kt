/*
 * Composes the padded body of the retailer screen as a Column that fills the available size, then
 * picks content from the retailer list state: an error section with the retry callback, a success
 * section plus a launched effect that wraps the load-more callback, or nothing for any other
 * state. The column is built by hand through the composer: a measure policy, a UI node created on
 * first insertion and reused after, and its modifier applied before the children. Every group and
 * the node opened here are closed in reverse order at the end, and composition depends on that
 * balance.
 */
package app.offerdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import app.offers.RetailerListUiState
import app.offers.model.OfferUi
import kotlinx.coroutines.CoroutineScope

class OfferRetailersBody(
    val flags: Int,
    val state: RetailerListUiState,
    val onRetry: () -> Unit,
    val onLoadMore: () -> Unit,
    val onSearch: (String) -> Unit,
    val onOfferClick: (OfferUi) -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(paddingValue: PaddingValues, composer: Composer, changed: Int) {
        // If the caller left the padding bits unset, the composer compares paddingValue with its
        // last value and records 4 when it differs or 2 when it matches.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if (composer.changed(paddingValue)) 4 else 2)
        } else {
            changed
        }

        // The whole column is skipped only when the masked bits show no relevant change and the
        // composer allows skipping.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.fillMaxSize(1.0f).padding(paddingValue)

            // Column(modifier) { ... } expanded
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)

            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val skippableUpdate = materializerOf(modifier)

            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }

            composer.startReusableNode()
            // A new node is created only while inserting fresh content; on recomposition the
            // existing node is reused and updated in place.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }

            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)

            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written to the node only on first insert or when it differs from the
            // remembered one, avoiding redundant node updates.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }

            skippableUpdate.invoke(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            val state = this.state
            if (state is RetailerListUiState.Error) {
                composer.startReplaceableGroup(-879419136)

                // Shifting moves the caller's bits into the slot expected for the retry argument;
                // for flags 0x380, 0x380 shr 6 is 14 and 14 and 0xe stays 14.
                OfferRetailersSections.renderError(onRetry, composer, flags shr 6 and 0xe)

                composer.endReplaceableGroup()
            } else if (state is RetailerListUiState.Success) {
                composer.startReplaceableGroup(-879418945)

                // remember(onLoadMore) { ... }
                composer.startReplaceableGroup(1157296644)
                // The effect is rebuilt only when onLoadMore changes or nothing is remembered yet,
                // so a new callback instance replaces the stored effect.
                val invalid = composer.changed(onLoadMore)
                var effect = composer.rememberedValue()
                if (invalid || effect == Composer.Empty) {
                    effect = OfferRetailersAppearEffect(onLoadMore, null)
                    composer.updateRememberedValue(effect)
                }
                composer.endReplaceableGroup()

                // Keyed on Unit, the effect starts once when the Success branch enters composition
                // and is not restarted when a new effect instance is remembered; it is cancelled
                // when the branch leaves.
                LaunchedEffect(Unit, effect as suspend CoroutineScope.() -> Unit, composer)

                // Example: flags 0x3c0 gives menuArg 15, specialRetailers 15 and 0x380 = 0,
                // successFlags (15 and 0x70) or 8 = 8, so renderSuccess receives 8.
                val menuArg = flags shr 6
                val specialRetailers = menuArg and 0x380
                val successFlags = (menuArg and 0x70) or 8
                val finalFlag = specialRetailers or successFlags

                OfferRetailersSections.renderSuccess(state, onSearch, onOfferClick, composer, finalFlag)

                composer.endReplaceableGroup()
            } else {
                // Other states still open and close an empty group, keeping the group structure
                // consistent when the state switches between branches.
                composer.startReplaceableGroup(-879418573)
                composer.endReplaceableGroup()
            }

            // Closes, in reverse, the content group, the node, and the two groups opened before
            // the node.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
