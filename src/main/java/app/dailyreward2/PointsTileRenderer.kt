/*
 * Draws one horizontal row: a points icon, a 4 dp spacer and the points value with US digit
 * grouping. The value is drawn as gradient text when useLargeText is set and as plain text
 * otherwise. drawPointsTile merges the caller's change bits with composer comparisons and skips
 * when every slot is unchanged. Otherwise it emits the row node by hand, fills it and closes the
 * groups it opened. The tier chooses font weight and style, enables rotation for GRAND_PRIZE and
 * adds extra top spacing for L. On exit PointsTileUpdater is registered so that recomposition
 * replays the call with the same arguments.
 */
package app.dailyreward2

import alignment.AlignmentValues
import android.icu.text.NumberFormat
import androidx.compose.foundation.layout.g_2
import androidx.compose.ui.Modifier
import androidx.glance.appwidget.protobuf.k1_2
import com.lanlevan.lanlevan.DrawableResourceIds
import composesupport.CompositeKeyHelper
import composesupport.GroupEnds
import composesupport.MaterializeHelper
import draw.Rotation
import errors.ComposeErrors
import foundation.Arrangements
import foundation.RowLayout
import foundation.Spacers
import gradienttext.GradientSizes
import gradienttext.GradientText
import image.ImageComposable
import layout.LayoutMaterializer
import painter.PainterResources
import platform.CompositionLocals
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import text.FontStyle
import textview.AppText
import theme.AppFonts
import tiers.TileTier
import uinode.UiNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import java.util.Locale
import androidx.compose.foundation.layout.size

/**
 * Renders the points tile: a row with the points icon followed by the formatted points value.
 */
object PointsTileRenderer {
    @JvmStatic
    fun drawPointsTile(
        tileTier: TileTier,
        points: Int,
        topPadding: Float,
        iconSpacing: Float,
        textColorIndex: Int,
        useLargeText: Boolean,
        textStyleIndex: Int,
        topSpacing: Float,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        val restartComposer = composer.startRestartGroup(136621444)
        // Each of the ten slots is three bits wide. The composer is consulted only when the caller
        // left a slot at 0, and it records the higher value for changed and the lower one for
        // unchanged.
        var dirty = if ((changed and 0xe) == 0) {
            (if (restartComposer.changed(tileTier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.changed(points)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (restartComposer.changed(topPadding)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (restartComposer.changed(iconSpacing)) 2048 else 1024)
        }
        if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (restartComposer.changed(textColorIndex)) 16384 else 8192)
        }
        if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (restartComposer.changed(useLargeText)) 131072 else 65536)
        }
        if ((changed and 0x380000) == 0) {
            // This slot tracks the constant 19, the first size given to GradientSizes, rather than
            // a parameter.
            dirty = dirty or (if (restartComposer.changed(19)) 1048576 else 524288)
        }
        if ((changed and 0x1c00000) == 0) {
            dirty = dirty or (if (restartComposer.changed(textStyleIndex)) 8388608 else 4194304)
        }
        if ((changed and 0xe000000) == 0) {
            dirty = dirty or (if (restartComposer.changed(topSpacing)) 67108864 else 33554432)
        }
        if ((changed and 0x70000000) == 0) {
            dirty = dirty or (if (restartComposer.changed(modifier)) 536870912 else 268435456)
        }
        // 306783378 is the sum of all ten unchanged codes (2 + 16 + 128 + … + 268435456). Any
        // changed slot, or a composer that cannot skip, forces the body to run.
        if ((dirty and 0x5b6db6db) == 306783378 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // Only the font scale is kept; it is combined with each size before that size reaches
            // the text composables.
            val density = (restartComposer.consume(CompositionLocals.localDensity) as Density).fontScale
            // For example, 12345 becomes "12,345"; with Locale.US the grouping separator is the
            // same on every device.
            val formattedPoints: String = NumberFormat.getNumberInstance(Locale.US).format(points)
            // The row is rotated by topPadding only for GRAND_PRIZE; every other tier gets 0
            // degrees.
            val tileModifier = Rotation.rotate(
                g_2.h(modifier, 16f, 0.0f, 2),
                if (tileTier == TileTier.GRAND_PRIZE) topPadding else 0.0f
            )
            // The row places its children from the start and centers them vertically.
            val verticalAlignment = AlignmentValues.Companion.centerVertically
            val arrangement = Arrangements.start
            restartComposer.startReplaceableGroup(693286680)
            val measurePolicy = RowLayout.measurePolicy(arrangement, verticalAlignment, restartComposer)
            restartComposer.startReplaceableGroup(-1323940314)
            val keyHash = restartComposer.compoundKeyHash
            val localScope = restartComposer.currentCompositionLocalScope()
            val nodeFactory = UiNode.Companion.nodeFactory
            val materializer = LayoutMaterializer.materializerOf(tileModifier)
            // A non-matching applier raises invalidApplier and then a NullPointerException, which
            // stops composition before any node is touched.
            if (restartComposer.applier !is Applier) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            Updater.set(measurePolicy, UiNode.Companion.setMeasurePolicy, restartComposer)
            Updater.set(localScope, UiNode.Companion.setCompositionLocals, restartComposer)
            val setKeyHash = UiNode.Companion.setCompositeKeyHash
            // The key hash is pushed when the node is new or when the remembered value differs
            // from keyHash.
            if (restartComposer.inserting || restartComposer.rememberedValue() != keyHash) {
                CompositeKeyHelper.update(keyHash, restartComposer, keyHash, setKeyHash)
            }
            MaterializeHelper.materialize(0, materializer, SkippableUpdater(restartComposer), restartComposer, 2058660585)
            // The icon and spacer are built from the plain Modifier before any tier padding is
            // added, so only the text picks up topSpacing.
            var textModifier: Modifier = Modifier
            val iconModifier = textModifier.size(iconSpacing.dp)
            // The icon is a square iconSpacing dp wide and has no content description.
            ImageComposable.image(
                PainterResources.painterResource(DrawableResourceIds.ic_icon_points_broken_shadow, restartComposer),
                null,
                iconModifier,
                null,
                null,
                0.0f,
                null,
                restartComposer,
                56,
                120
            )
            Spacers.spacer(textModifier.size(4f.dp), restartComposer)
            // Only the L tier adds topSpacing above the text; every other tier keeps the plain
            // modifier.
            if (tileTier == TileTier.L) {
                textModifier = g_2.j(textModifier, 0.0f, topSpacing, 0.0f, 0.0f, 13)
            }
            if (useLargeText) {
                // Each branch uses its own group key, so toggling useLargeText replaces the text
                // group rather than reusing the other branch's slots.
                restartComposer.startReplaceableGroup(966250641)
                val fontFamily = AppFonts.fontFamily
                // The gradient text takes two sizes: the constant 19 and textStyleIndex, each
                // combined with the font scale.
                val sizes = GradientSizes(k1_2.c(density, 19), k1_2.c(density, textStyleIndex))
                val fontWeight = tileTier.fontWeight()
                val fontStyle = tileTier.fontStyle()
                GradientText.text(
                    formattedPoints, sizes, textModifier, 0L, FontStyle(fontStyle), fontWeight, fontFamily,
                    0L, null, 5, 0L, 0, false, 1, null, restartComposer, 1572864, 3072, 23944
                )
                restartComposer.end(false)
            } else {
                restartComposer.startReplaceableGroup(966251213)
                val fontFamily = AppFonts.fontFamily
                // Plain text uses textColorIndex, combined with the font scale, as its font size.
                val fontSize = k1_2.c(density, textColorIndex)
                val fontWeight = tileTier.fontWeight()
                val fontStyle = tileTier.fontStyle()
                AppText.text(
                    formattedPoints, textModifier, 0L, fontSize, FontStyle(fontStyle), fontWeight, fontFamily,
                    0L, null, 5, 0L, 3, false, 0, 0, null, null, restartComposer, 1572864, 48, 128388
                )
                restartComposer.end(false)
            }
            // Closes the row's node and the replaceable groups opened before it.
            GroupEnds.end(restartComposer, false, true, false, false)
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // The updater calls drawPointsTile again with the captured arguments and the original
            // change bits with bit 0 set.
            scope.block = PointsTileUpdater(
                tileTier,
                points,
                topPadding,
                iconSpacing,
                textColorIndex,
                useLargeText,
                textStyleIndex,
                topSpacing,
                modifier,
                changed
            )
        }
    }
}
