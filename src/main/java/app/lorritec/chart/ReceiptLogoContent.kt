/*
 * Emits a Box node by hand whose 40dp bounds are clipped to the theme's avatar shape and filled
 * with the palette's logo background, and centers a 16dp missing-retailer image inside it. The
 * image's content description is a localized string formatted with the receipt item's store name.
 * Flags that mask to 0x2 while the composer is skipping bypass the whole block.
 */
package app.lorritec.chart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.composeutil.RememberHelper
import app.design.FetchTheme
import app.layoutnode.CompositeKeyUpdater
import app.layoutnode.MaterializerHelper
import ui.strings.LocaleStrings
import app.points.LorriTecReceiptItem
import app.resources4.StringIds
import com.lanlevan.lanlevan.DrawableResourceIds

/**
 * Round logo placeholder for a receipt item, centered inside a 40dp clipped box.
 */
class ReceiptLogoContent(
    private val receiptItem: LorriTecReceiptItem,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) {
        if ((value and 0xb) != 0x2 || !composer.skipping) {
            val modifier = Modifier
            // Size comes before clip so the avatar shape is cut at the 40dp bounds.
            val clippedModifier = modifier.size(40.dp).clip(FetchTheme.shapes(composer).avatarShape)
            // Background comes after the clip, so the rectangle fill shows only inside the avatar
            // shape.
            val boxModifier = clippedModifier.background(FetchTheme.colors(composer).palette.logoBackground, RectangleShape)
            val contentAlignment = Alignment.Center

            // Box(boxModifier, contentAlignment) { Image(...) }
            composer.startReplaceableGroup(733328855)
            // Center alignment with propagateMinConstraints false lets the child keep its own 16dp
            // size instead of being stretched to the box's fixed 40dp minimum.
            val measurePolicy = rememberBoxMeasurePolicy(contentAlignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(boxModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new node is built on insertion, and the existing one is reused on recomposition.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // Writes the composite key hash only for a new node or when it no longer matches the
            // remembered value.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                CompositeKeyUpdater.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            MaterializerHelper.materialize(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)

            // A 16dp icon centered in the 40dp box leaves (40 - 16) / 2 = 12dp on each side.
            val iconModifier = modifier.size(16.dp)
            val caller = painterResource(DrawableResourceIds.ic_missing_retailer_updated, composer)
            // The localized text is used as a String.format pattern with storeName as its only
            // argument, so a specifier that needs more arguments would throw at runtime.
            val str = LocaleStrings.stringResource(StringIds.points_hub_receipt_item_logo_content_desciption, 0, composer)

            Image(caller, String.format(str, receiptItem.storeName), iconModifier, null, null, 0f, null, composer, 392, 120)
            RememberHelper.endBlock(composer)
        }
        else {
            composer.skipToGroupEnd()
        }
    }
}
