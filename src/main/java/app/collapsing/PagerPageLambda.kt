/*
 * Builds one page of the horizontal pager as a box that fills the width, with a height equal to
 * the captured maximum height minus the tab row height. The four untyped arguments are cast to a
 * page index, a Composer and an Int mask. The box node gets its measure policy, composition locals
 * and key hash. Then the captured content is called inside it with the page index.
 */
package app.collapsing

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.state2.TabsState
import errors.ComposeErrors
import functions.QuadFunction
import helpers.CompositeKeyHelper
import helpers.ContentHelper
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.ComposableLambda
import layout.Materializers
import androidx.compose.ui.node.ComposeUiNode
import platform.CompositionLocals
import policies.BoxPolicies
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height

/**
 * One pager page, wrapped in a box whose height is [maxHeight] minus the tab row height.
 */
class PagerPageLambda(
    private val maxHeight: Float,
    private val tabsState: TabsState,
    private val content: ComposableLambda,
    private val flags: Int
) : Lambda<Any?>(4), QuadFunction<Any?, Any?, Any?, Any?, Any?> {

    override fun apply(pagerScope: Any?, page: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val pageIndex = (page as Number).toInt()
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // tabRowHeight holds pixels, so the current density converts it to dp; for example, 144 px
        // at density 3 is 48 dp, and a maxHeight of 600 then leaves a 552 dp page.
        val tabRowHeight = (composer.consume(CompositionLocals.localDensity) as Density).toDp((tabsState.tabRowHeight.value as Number).toInt())
        val pageHeight = maxHeight.dp - tabRowHeight
        val modifier = Modifier.fillMaxWidth(1.0f).height(pageHeight)
        composer.startReplaceableGroup(733328855)
        val measurePolicy = BoxPolicies.rememberBoxMeasurePolicy(Alignment.Presets.topStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Companion.nodeFactory
        val materializer = Materializers.materializerOf(modifier)
        // When the applier is not an Applier, the error helper runs and the throw follows, before
        // any node is started.
        if (composer.applier !is Applier<*>) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // The first composition creates the box node; later ones reuse the node already in place.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater.set(measurePolicy, ComposeUiNode.Companion.setMeasurePolicy, composer)
        Updater.set(localMap, ComposeUiNode.Companion.setCompositionLocals, composer)
        val setCompositeKeyHash = ComposeUiNode.Companion.setCompositeKeyHash
        // The key hash is pushed to the node only when inserting or when it differs from the
        // remembered one, so recompositions with the same hash skip the update.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            CompositeKeyHelper.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        ContentHelper.materialize(0, materializer, SkippableUpdater(composer), composer, 2058660585)
        // Example: changed 48 gives 6 in the low field and flags 0x6000 gives 0x30, so the content
        // gets 0x36 along with the page index.
        content.apply(pageIndex, composer, (changed shr 3 and 0xe) or (flags shr 9 and 0x70))
        // These calls unwind in reverse of the opening ones and end with the outermost group;
        // their order and count must stay matched to keep the composer's groups balanced.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        return Unit
    }
}
