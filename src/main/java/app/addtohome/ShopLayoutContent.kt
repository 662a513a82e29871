/*
 * Composes a column layout node by hand: it opens groups, creates or reuses the node, applies the
 * measure policy, composition locals and key hash, then composes the supplied content. When the
 * state is a CategoriesSuccessState with a non-null searchState, a search bar follows on a padded
 * background, reporting its global position through a remembered SearchBarPositionUpdater built
 * from onLayout. FullScreenState.end closes the groups and node. Group starts and ends must stay
 * paired, or the composer's slot table falls out of step.
 */
package app.addtohome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import composehelpers.FullScreenState
import designtokens.LocalDesignTokens
import app.navigation.graph.SearchBarPositionUpdater
import searchactions.SearchBarAction
import app.discover.carousel2.SearchBarContent
import shopscreen.SearchBarPositionCallback
import app.checkout.state.CategoriesState
import app.checkout.state.CategoriesState.CategoriesSuccessState

class ShopLayoutContent(
    @JvmField val content: Function2<Composer, Int, Unit>,
    @JvmField val changedFlags: Int,
    @JvmField val state: CategoriesState,
    onLayout: SearchBarPositionCallback,
    onError: SearchBarAction,
    @JvmField val changed: Int
) : Function2<Composer, Int, Unit> {

    @JvmField
    val onLayout: (p2.d_2) -> Unit = onLayout

    @JvmField
    val onError: (String) -> Unit = onError

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0b) != 2 || !composer.skipping) {
            // Column holding the content and, when loaded, the search bar
            composer.startReplaceableGroup(-483455358)

            val modifier = Modifier
            val measurePolicy = columnMeasurePolicy(Arrangement.c, Alignment.m, composer)

            composer.startReplaceableGroup(-1323940314)

            val compositeKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap

            val layoutNodeFactory = ComposeUiNode.Constructor
            val layoutResult = modifierMaterializerOf(modifier)

            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }

            composer.startReusableNode()

            // The first composition creates the node; later passes reuse it, so the updates below
            // run in both cases to keep it current.
            if (composer.inserting) {
                composer.createNode(layoutNodeFactory)
            } else {
                composer.useNode()
            }

            // Updater.set applies a value only on insertion or when it differs from the remembered
            // one, so unchanged policies and locals cost nothing.
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)

            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // Same guard written out for the key hash: it is stored and applied only when
            // inserting or when it changed.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }

            // Materializes the modifier onto the node, which must already exist from the
            // create-or-reuse step.
            layoutResult(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // Passes bits 4–6 of the captured flags as the content's bits 1–3; for example
            // changedFlags = 0x30 gives 0x30 shr 3 = 6, and 6 and 14 = 6.
            val contentChanged = changedFlags shr 3 and 14
            content.invoke(composer, contentChanged or 0)

            composer.startReplaceableGroup(-1200116539)

            // Any other state composes the content alone, with no search bar.
            if (state is CategoriesSuccessState) {
                val searchState = (state as CategoriesSuccessState).searchState
                if (searchState != null) {
                    val fillMaxWidth = Modifier.fillMaxWidth(1.0f)
                    val bgColor = composer.consume(LocalDesignTokens).colors.background()

                    // Background is drawn before the paddings, so the 8dp bottom and 16dp side
                    // insets are filled with the token background color.
                    val bgModifier = fillMaxWidth.background(bgColor, RectangleShape).padding(bottom = 8.dp)
                    val paddedModifier = bgModifier.padding(horizontal = 16.dp)

                    composer.startReplaceableGroup(1157296644)
                    val callback = onLayout
                    // Rebuilds the position updater only when onLayout changes or nothing is
                    // remembered yet, so the modifier gets the same lambda across recompositions.
                    val changedKey = composer.changed(callback)

                    var rememberedValue = composer.rememberedValue()
                    if (changedKey || rememberedValue == Composer.Empty) {
                        val lambda = SearchBarPositionUpdater(callback as SearchBarPositionCallback, 5)
                        composer.updateRememberedValue(lambda)
                        rememberedValue = lambda
                    }

                    composer.endReplaceableGroup()

                    @Suppress("UNCHECKED_CAST")
                    val onPositioned = paddedModifier.onGloballyPositioned(
                        rememberedValue as (LayoutCoordinates) -> Unit
                    )

                    // Reads the constructor field changed, not the invoke parameter; for example
                    // 0x10000000 shr 21 = 0x80, which the 0x380 mask keeps.
                    val searchBarFlags = this.changed shr 21 and 0x380

                    SearchBarContent.SearchBar(onPositioned, searchState, onError, composer, searchBarFlags)
                }
            }

            // Closes the groups and the node opened above
            FullScreenState.end(composer)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
