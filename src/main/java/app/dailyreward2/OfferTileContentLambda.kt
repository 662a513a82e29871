/*
 * Lays out the offer tile inside a constraint layout. A tile-sized box in ThemeColors.tileColor,
 * aligned center-end, holds a smaller box in the state's background color with the localized offer
 * title centered in it. A separate clipped frame holds the offer image, loaded asynchronously.
 * invoke resets the scope and creates one reference for the background box and one for the icon
 * frame, and it anchors the frame to the background through a remembered ConstrainToAnchor. Each
 * box is emitted by hand: measure policy, locals and key hash are set on the node, the modifier is
 * materialized, and the groups are closed in reverse order.
 */
package app.dailyreward2

import alignment.AlignmentValues
import androidx.compose.foundation.layout.i_2
import androidx.compose.ui.Modifier
import asyncimage.AsyncImages
import composesupport.CompositeKeyUpdater
import composesupport.MaterializeUpdater
import constraints.ConstraintLayoutScope
import constraints.ConstraintScope
import draw.Clipping
import errors.ComposeErrors
import foundation.BoxLayout
import graphics.Shapes
import layout.ContentScales
import layout.LayoutMaterializer
import offers.OfferTileDimensions
import app.dailyreward.timer.OfferTileState
import outlines.ComposeOutlines
import app.resources4.StringIds
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import strings.StringResources
import text.FontWeight
import textview.AppText
import theme.AppFonts
import theme.AppTheme
import theme.ThemeColors
import uinode.UiNode
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size

/**
 * Lambda wrapper that lays out the offer tile in a constraint layout: a background box holding
 * the offer title, and a clipped frame holding the offer image.
 *
 * @property constraintScope Constraint layout scope the content is placed in
 * @property onDismiss Invoked when the scope's helpers hash changed while composing the content
 * @property layoutStyle Sizes and title font size of the tile
 * @property tileStyle Tile state (background color and image)
 */
class OfferTileContentLambda(
    @JvmField val constraintScope: ConstraintLayoutScope,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val layoutStyle: OfferTileDimensions,
    @JvmField val tileStyle: OfferTileState,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Equivalent to (changed and 0xb) == 2. Bit 1 set with bits 0 and 3 clear means the input
        // is unchanged, and with a skipping composer the whole layout is reused.
        if ((((changed and 0xb) xor 2) == 0) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val scope = constraintScope
            // The hash is read before reset so that the check at the end can tell whether
            // composing the children altered the scope's helpers.
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            scope.createRefs()
            val iconRef = scope.createRef()
            val backgroundRef = scope.createRef()
            val dimensions = layoutStyle
            val tileHeight = dimensions.tileSize().height
            val tileSized = i_2.q(Modifier, dimensions.tileSize().width, tileHeight)
            AppTheme.colors(composer).palette
            val tileColor = ThemeColors.tileColor
            val shape = Shapes.rectangle
            // The outer box gets the width and height of tileSize() and is placed by
            // BackgroundConstraints.defaultInstance. backgroundRef is also the anchor the icon
            // frame uses later.
            val backgroundModifier = ConstraintLayoutScope.constrainAs(
                tileSized.background(tileColor, shape),
                backgroundRef,
                BackgroundConstraints.defaultInstance
            )
            val outerAlignment = AlignmentValues.Companion.centerEnd
            composer.startReplaceableGroup(733328855)
            val outerPolicy = BoxLayout.measurePolicy(outerAlignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val outerKeyHash = composer.compoundKeyHash
            val outerLocals = composer.currentCompositionLocalMap
            val nodeFactory = UiNode.Companion.nodeFactory
            val outerMaterializer = LayoutMaterializer.materializerOf(backgroundModifier)
            // Node emission requires the expected applier type. Any other applier raises
            // invalidApplier and then a NullPointerException, which aborts composition here.
            if (composer.applier !is Applier) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On the first pass a node is created from nodeFactory. Later passes reuse the
            // existing node, and Updater.set then pushes only values that differ.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNode.Companion.setMeasurePolicy
            Updater.set(outerPolicy, setMeasurePolicy, composer)
            val setLocals = UiNode.Companion.setCompositionLocals
            Updater.set(outerLocals, setLocals, composer)
            val setKeyHash = UiNode.Companion.setCompositeKeyHash
            // The key hash is written only when the node is new or when the remembered hash no
            // longer matches the current compound key.
            if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                CompositeKeyUpdater.update(outerKeyHash, composer, outerKeyHash, setKeyHash)
            }
            MaterializeUpdater.materialize(0, outerMaterializer, SkippableUpdater(composer), composer, 2058660585)

            // The inner box gets the width and height of backgroundSize() and is filled with the
            // state's backgroundColor. It centers its single child, the title.
            val backgroundHeight = dimensions.backgroundSize().height
            val backgroundSized = i_2.q(Modifier, dimensions.backgroundSize().width, backgroundHeight)
            val state = tileStyle
            val innerModifier = backgroundSized.background(state.backgroundColor, shape)
            val center = AlignmentValues.Companion.center
            composer.startReplaceableGroup(733328855)
            val innerPolicy = BoxLayout.measurePolicy(center, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val innerKeyHash = composer.compoundKeyHash
            val innerLocals = composer.currentCompositionLocalMap
            val innerMaterializer = LayoutMaterializer.materializerOf(innerModifier)
            if (composer.applier !is Applier) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(innerPolicy, setMeasurePolicy, composer)
            Updater.set(innerLocals, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                CompositeKeyUpdater.update(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            MaterializeUpdater.materialize(0, innerMaterializer, SkippableUpdater(composer), composer, 2058660585)

            // The title is limited to titleWidth(). It is drawn in tileColor with titleWeight and
            // titleFontSize(), so the text shares the outer box's color.
            val titleModifier = i_2.w(Modifier.size(dimensions.titleWidth()), null, false, 3)
            val label = StringResources.stringResource(StringIds.dr_offer_tile_title, 0, composer)
            val fontFamily = AppFonts.fontFamily
            val titleWeight = FontWeight.titleWeight
            val titleFontSize = dimensions.titleFontSize()
            AppTheme.colors(composer).palette
            AppText.text(
                label, titleModifier, tileColor, titleFontSize, null, titleWeight, fontFamily,
                0L, null, 5, 0L, 0, false, 0, 0, null, null, composer, 1769472, 0, 130448
            )
            // These eight calls unwind the inner box and then the outer box, in reverse of the
            // order they were opened, leaving the title nested inside both.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // The frame is clipped to IconFrameShape at iconFrameSize() and filled with tileColor.
            // The image below uses the same shape at iconSize().
            val frameClipped = Clipping.clip(Modifier.size(dimensions.iconFrameSize()), IconFrameShape())
            AppTheme.colors(composer).palette
            val frameBackground = frameClipped.background(tileColor, shape)
            // The constraint block is rebuilt only when backgroundRef changes or the slot is
            // empty. Otherwise the same ConstrainToAnchor is reused, and it links both sides of
            // the frame to the background's vertical anchor.
            composer.startReplaceableGroup(1157296644)
            val refChanged = composer.changed(backgroundRef)
            var constrainBlock = composer.rememberedValue()
            if (refChanged || constrainBlock === Composer.Companion.empty) {
                constrainBlock = ConstrainToAnchor(backgroundRef)
                composer.updateRememberedValue(constrainBlock)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val frameModifier = ConstraintLayoutScope.constrainAs(
                frameBackground,
                iconRef,
                constrainBlock as (ConstraintScope) -> Unit
            )
            composer.startReplaceableGroup(733328855)
            val framePolicy = BoxLayout.measurePolicy(center, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val frameKeyHash = composer.compoundKeyHash
            val frameLocals = composer.currentCompositionLocalMap
            val frameMaterializer = LayoutMaterializer.materializerOf(frameModifier)
            if (composer.applier !is Applier) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(framePolicy, setMeasurePolicy, composer)
            Updater.set(frameLocals, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != frameKeyHash) {
                CompositeKeyUpdater.update(frameKeyHash, composer, frameKeyHash, setKeyHash)
            }
            MaterializeUpdater.materialize(0, frameMaterializer, SkippableUpdater(composer), composer, 2058660585)

            // The image is cropped to fill its clipped square. OfferTileLambdas.imagePlaceholder
            // is passed as the placeholder for state.image.
            val imageModifier = Clipping.clip(Modifier.size(dimensions.iconSize()), IconFrameShape())
            val contentScale = ContentScales.Companion.crop
            val placeholder = OfferTileLambdas.imagePlaceholder
            AsyncImages.image(
                imageModifier, null, null, state.image, null, 0, null, contentScale, 0.0f, null,
                placeholder, null, composer, 12582912, 6, 2934
            )
            // Closes the frame box's groups and node, matching the groups opened for it above.
            ComposeOutlines.endNodes(composer)
            // If composing the children changed the helpers hash, onDismiss is invoked after the
            // layout has been emitted.
            if (scope.helpersHashCode != helpersHashCode) {
                onDismiss.invoke()
            }
        }
    }
}
