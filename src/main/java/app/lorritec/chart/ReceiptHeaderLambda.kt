/*
 * Builds the header row for a receipt item: a points label followed by a receipt icon, spaced 6 dp
 * apart and centred vertically. Each call either skips when unchanged or creates or reuses one Row
 * layout node. It then applies the row measure policy, composition locals, key hash and an empty
 * modifier before emitting the two children. The label text and the icon's description come from
 * the stored item. Both text styles are read from LocalTextStyles through the composer, so the
 * provided value must be WeGoTextStyles or the casts fail.
 */
package app.lorritec.chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import formatting.formatPoints
import icons.DrawableIds
import labels.labelOf
import app.points.LorriTecReceiptItem
import ui.strings.stringResource
import app.resources4.StringIds
import textcomponents.LabelText
import theme.LocalTextStyles
import app.style.wego.WeGoTextStyles
import tokens.TextSizes
import tokens.themeColors
import tokens.themeTokens
import units.textUnitToDp

class ReceiptHeaderLambda(
    val model: LorriTecReceiptItem
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Example: changed = 2 gives 2 and 0xb = 2, so a skipping composer jumps to the group end;
        // any other masked value runs the body.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val verticalAlignment = Alignment.CenterVertically
            val horizontalArrangement = Arrangement.spacedBy(6.dp)
            // Row layout node holding the points label and the receipt icon
            composer.startReplaceableGroup(693286680)
            val modifier = Modifier
            val measurePolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is applied only when the node is new or its remembered hash differs, so
            // recomposition does not rewrite an unchanged node.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            materializer(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val labelFormat = stringResource(StringIds.global_point_icon_label_format, 0, composer)
            val item = model
            // The points are formatted first and then substituted into the localized format
            // string, so the format must contain one string placeholder.
            val label = String.format(labelFormat, formatPoints(item.points))
            val textStyles = LocalTextStyles
            LabelText(
                label,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0,
                0L,
                0,
                false,
                0,
                null,
                (composer.consume(textStyles) as WeGoTextStyles).strong.label,
                null,
                0L,
                null,
                composer,
                0,
                0,
                245758
            )
            val tokens = themeTokens
            val iconSize = TextSizes.label.medium
            // The icon is sized by converting the medium label text size to dp; the same text size
            // is also passed to ReceiptIcon itself.
            val iconModifier = Modifier.size(textUnitToDp(iconSize, composer))
            val iconRes = DrawableIds.ic_receipt_and_dollarsign
            val tint = themeColors(composer).icon.tint
            ReceiptIcon(
                null,
                iconModifier,
                null,
                iconRes,
                labelOf(3, item.detail),
                null,
                0.0f,
                tint,
                (composer.consume(textStyles) as WeGoTextStyles).regular.caption.base.textStyle,
                0L,
                iconSize,
                composer,
                0,
                0,
                613
            )
            // Closes in reverse order of opening: the content group, the row node, then the two
            // outer groups.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
