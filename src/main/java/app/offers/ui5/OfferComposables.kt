/*
 * Supplies three shared composable lambdas for a placeholder offer item. Each is created once with
 * a fixed key and backed by a private stateless object, so every caller reuses the same instance.
 * Each object's invoke first checks whether Compose allows it to skip. If not, the spacer draws
 * OfferImageError clipped to 6.dp corners, and the label draws OfferLabelContent clipped to 8.dp
 * corners. The details lambda builds a column node by hand and fills it with four SkeletonLine
 * rows separated by spacing calls.
 */
package app.offers.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import dimens.spacing
import app.offer.ui.OfferImageError
import skeleton.OfferLabelContent
import skeleton.SkeletonLine
import theme.AppTheme
import theme.LocalAppTheme

/**
 * Shared composable lambdas for the placeholder ("bones") offer list item.
 */
object OfferComposables {

    /** Rounded 96 placeholder image. */
    val spacerLambda: ComposableLambda = composableLambdaInstance(1018910254, false, OfferSpacerLambda)

    /** Rounded 104 placeholder label. */
    val labelLambda: ComposableLambda = composableLambdaInstance(-1042132678, false, OfferLabelLambda)

    /** Column of placeholder text lines. */
    val detailsLambda: ComposableLambda = composableLambdaInstance(-1936067589, false, OfferDetailsLambda)

    private object OfferSpacerLambda : Function2<Composer, Int, kotlin.Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // Masking with 0xb keeps bits 0, 1 and 3. A changed value of 2 gives 2 and skips if
            // the composer is skipping, while 3 gives 3 because the force bit is set, so it draws.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                OfferImageError(
                    androidx.compose.foundation.layout.i_2.o(Modifier, 96f).clip(RoundedCornerShape(6.dp)),
                    composer, 0
                )
            }
        }
    }

    private object OfferLabelLambda : Function2<Composer, Int, kotlin.Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                OfferLabelContent(
                    0, 2,
                    androidx.compose.foundation.layout.i_2.o(Modifier, 104f).clip(RoundedCornerShape(8.dp)),
                    null, composer
                )
            }
        }
    }

    private object OfferDetailsLambda : Function2<Composer, Int, kotlin.Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Expanded default Column
                val verticalArrangement = Arrangement.Top
                // This group and the two opened below are closed by the three endReplaceableGroup
                // calls at the end, in reverse order, with endNode between the inner two. A start
                // without its matching end unbalances the composition.
                composer.startReplaceableGroup(-483455358)
                val modifier = Modifier
                val measurePolicy = columnMeasurePolicy(verticalArrangement, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableUpdate = materializerOf(modifier)
                // The node is built only through an Applier; otherwise invalidApplier is called
                // before any node work.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a new node is created from the factory. On later passes the
                // existing node is reused, so the updates below run against it either way.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is remembered in the slot table. It is written to the node only
                // when inserting or when it differs from the remembered value.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                // Applies the materialized modifier to the node before the content group opens.
                skippableUpdate(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)

                // The four lines get the value pairs (20, 0.3), (16, 1.0), (12, 0.75) and (20,
                // 0.3) through i_2.g and then i_2.e. The first and last lines share lineHeight.
                val lineHeight = 20f
                val firstLine = androidx.compose.foundation.layout.i_2.e(
                    androidx.compose.foundation.layout.i_2.g(modifier, lineHeight), 0.3f
                )
                val themeLocal = LocalAppTheme
                SkeletonLine(firstLine, (composer.consume(themeLocal) as AppTheme).typography.body, null, composer, 6, 4)
                // lineSpacer separates the first three lines; the fourth line follows groupSpacer
                // instead.
                spacing(composer).lineSpacer(0, composer)
                SkeletonLine(
                    androidx.compose.foundation.layout.i_2.e(androidx.compose.foundation.layout.i_2.g(modifier, 16f), 1.0f),
                    (composer.consume(themeLocal) as AppTheme).typography.body, null, composer, 6, 4
                )
                spacing(composer).lineSpacer(0, composer)
                SkeletonLine(
                    androidx.compose.foundation.layout.i_2.e(androidx.compose.foundation.layout.i_2.g(modifier, 12f), 0.75f),
                    (composer.consume(themeLocal) as AppTheme).typography.body, null, composer, 6, 4
                )
                spacing(composer).groupSpacer(0, composer)
                SkeletonLine(
                    androidx.compose.foundation.layout.i_2.e(androidx.compose.foundation.layout.i_2.g(modifier, lineHeight), 0.3f),
                    (composer.consume(themeLocal) as AppTheme).typography.body, null, composer, 6, 4
                )

                // Closes the content group, then the node, then the two outer groups, mirroring
                // the order they were opened in.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }
}
