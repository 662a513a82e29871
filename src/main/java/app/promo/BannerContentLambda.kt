/*
 * Composes the inside of the promo banner card: a column holding a box, in which the banner image
 * sits under a row of brand images, followed by the body text, the button and a spacer. The
 * column, box and row are each emitted the same way: open replaceable groups, read the key hash
 * and locals, create or reuse a node, set its measure policy, locals and key hash, then insert its
 * content. The closing calls must undo these openings in exact reverse order. The captured change
 * bits are shifted into the flag arguments of the image, text and button calls.
 */
package app.promo

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier
import app.alignment.Alignment
import app.brandimage.NetworkImage
import app.button.Button
import app.composable.ComposableLambdaFactory
import app.composehelpers.ComposeNodeInserter
import app.composehelpers.ComposeNodeUpdate
import app.composition.ApplierErrors
import app.layout.Arrangement
import app.layout.BoxPolicy
import app.layout.ColumnPolicy
import app.layout.RowPolicy
import app.layout.Spacers
import app.measure.ImageScaling
import app.measure.Layouts
import app.node.ComposeUiNode
import app.platform.PlatformLocals
import app.pointicon.TextComponent
import app.runtime.Applier
import app.runtime.Composer
import app.runtime.CompositionLocalProviders
import app.runtime.SkippableUpdater
import app.runtime.Updater
import app.pendingresult.Url
import app.typography.AppTypography
import app.typography.TypographyLocals
import app.unit.LayoutDirection
import kotlin.jvm.internal.Lambda

/**
 * Banner passes this in as the card's content. changed holds Banner's own event bits, and the
 * flags for the child calls are derived from it.
 */
class BannerContentLambda(
    @JvmField val text: String,
    @JvmField val changed: Int,
    @JvmField val buttonText: String,
    @JvmField val onClick: () -> Unit,
    @JvmField val bannerImage: String,
    brandImages: ArrayList<Url>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The field is typed as List but is built from an ArrayList. The later cast back to ArrayList
     * holds only because the constructor accepts nothing else.
     */
    @JvmField
    val brandImages: List<Url> = brandImages

    override fun invoke(composer: Composer, event: Int) {
        // The body is skipped only when the masked bits equal 2 and the composer allows skipping.
        // For event 2, 2 and 0xb is 2, so the earlier output is kept; for event 3 the result is 3
        // and the body runs again.
        if ((event and 0xb) == 2 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val columnModifier = androidx.compose.animation.o_2.a(
                androidx.compose.foundation.layout.i_2.x(modifier, null, 3), null, 3
            )

            // Column: banner image, text, button
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnPolicy.measurePolicy(Arrangement.top, Alignment.Companion.start, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.currentCompositeKeyHash()
            val columnLocals = composer.currentCompositionLocalMap()
            val constructor = ComposeUiNode.Companion.constructor
            val columnContent = Layouts.materializerOf(columnModifier)
            // The node setup below needs an Applier. Any other applier goes to the error hook
            // before a node is created or reused.
            if (composer.applier() !is Applier) {
                ApplierErrors.invalidApplier()
            }
            composer.startReusableNode()
            // On the first composition a new node is built with the shared constructor; later
            // passes reuse the existing node.
            if (composer.inserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy
            Updater.set(columnPolicy, setMeasurePolicy, composer)
            val setLocals = ComposeUiNode.Companion.setResolvedCompositionLocals
            Updater.set(columnLocals, setLocals, composer)
            val setKeyHash = ComposeUiNode.Companion.setCompositeKeyHash
            // The key hash is written only on insert or when it differs from the remembered value,
            // so an unchanged hash costs no update.
            if (composer.inserting() || composer.rememberedValue() != columnKeyHash) {
                ComposeNodeUpdate.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            // Everything emitted from here until the matching end calls becomes a child of the
            // column.
            ComposeNodeInserter.insert(0, columnContent, SkippableUpdater(composer), composer, 2058660585)

            // Box: image with the brand images row on top
            val topStart = Alignment.Companion.topStart
            composer.startReplaceableGroup(733328855)
            // All children of the box share the top-start corner, so the image and the brand
            // images row overlap.
            val boxPolicy = BoxPolicy.measurePolicy(topStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer.currentCompositeKeyHash()
            val boxLocals = composer.currentCompositionLocalMap()
            val boxContent = Layouts.materializerOf(modifier)
            if (composer.applier() !is Applier) {
                ApplierErrors.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set(boxPolicy, setMeasurePolicy, composer)
            Updater.set(boxLocals, setLocals, composer)
            if (composer.inserting() || composer.rememberedValue() != boxKeyHash) {
                ComposeNodeUpdate.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            ComposeNodeInserter.insert(0, boxContent, SkippableUpdater(composer), composer, 2058660585)
            val imageModifier = androidx.compose.foundation.layout.i_2.g(
                androidx.compose.foundation.layout.i_2.e(modifier, 1.0f), 110f
            )
            val scale = ImageScaling.Companion.bannerScale
            val placeholder = BannerSingletons.placeholder
            val flags = changed
            // This flag argument moves bits 1 to 3 of changed into bits 10 to 12 and adds fixed
            // bits. For changed 10, shifting gives 0x1400, so the result is 0xc07406.
            NetworkImage.show(
                imageModifier, null, null, bannerImage, null, null, null, scale, 0.0f, null, null, null, placeholder, composer,
                flags shl 9 and 0x1c00 or 0xc06006, 384, 3942
            )

            // Row of brand images, laid out right to left
            val rowModifier = androidx.compose.foundation.layout.g_2.h(
                androidx.compose.foundation.layout.i_2.g(modifier, 94f), 8f, 0.0f, 2
            )
            val start = Arrangement.start
            composer.startReplaceableGroup(693286680)
            val rowPolicy = RowPolicy.measurePolicy(start, Alignment.Companion.top, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.currentCompositeKeyHash()
            val rowLocals = composer.currentCompositionLocalMap()
            val rowContent = Layouts.materializerOf(rowModifier)
            if (composer.applier() !is Applier) {
                ApplierErrors.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set(rowPolicy, setMeasurePolicy, composer)
            Updater.set(rowLocals, setLocals, composer)
            if (composer.inserting() || composer.rememberedValue() != rowKeyHash) {
                ComposeNodeUpdate.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            ComposeNodeInserter.insert(0, rowContent, SkippableUpdater(composer), composer, 2058660585)
            // Right-to-left direction is provided only to the content of BrandImagesLambda; the
            // spacer after it stays outside this provider.
            CompositionLocalProviders.provide(
                PlatformLocals.localLayoutDirection.provides(LayoutDirection.Rtl),
                ComposableLambdaFactory.composableLambda(composer, 703737554, BrandImagesLambda(brandImages as ArrayList<Url>)),
                composer,
                48
            )
            // A weight must be above zero, otherwise an IllegalArgumentException naming the weight
            // is thrown; the constant 4 passes.
            if (!(4.0f > 0.0)) {
                val message = androidx.appcompat.widget.u_2.b(4.0f, "invalid weight ", "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // With fill enabled, this weighted spacer takes the row width left over after the
            // brand images.
            Spacers.spacer(LayoutWeightElement(4.0f.coerceAtMost(Float.MAX_VALUE), true), composer)
            // These eight calls close the row and then the box, each in reverse of its opening. As
            // a result, the text and button below become children of the column, not of the box.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // The text and the button share this padding, so their edges line up.
            val horizontalPadding = 16f
            val textModifier = androidx.compose.foundation.layout.i_2.e(
                androidx.compose.foundation.layout.g_2.g(modifier, horizontalPadding, 21), 1.0f
            )
            // The body style is read from the typography local on every pass that is not skipped,
            // so a newly provided typography reaches the text.
            val style = (composer.consume(TypographyLocals.localTypography) as AppTypography).styles.body
            // The text flags take bits 4 to 6 of changed as bits 1 to 3 and add 0x30. For changed
            // 0x30, this gives 6 | 0x30, which is 0x36.
            TextComponent(
                text, textModifier, 0L, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, style, composer,
                flags shr 3 and 0xe or 0x30, 0, 65020
            )
            // Bits 7 to 9 of changed become bits 1 to 3, bits 16 to 18 become bits 19 to 21, and
            // 0x30 is added. For changed 0x70180, this gives 6 | 0x380000 | 0x30, which is
            // 0x380036.
            Button.show(
                flags shr 6 and 0xe or 0x30 or (0x380000 and (flags shl 3)), 60,
                androidx.compose.foundation.layout.g_2.h(modifier, horizontalPadding, 0.0f, 2), null, buttonText, onClick, null,
                composer, false, false
            )
            Spacers.spacer(androidx.compose.foundation.layout.i_2.g(modifier, 24f), composer)
            // These calls close the column's groups and node, which were the first ones opened in
            // this branch.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
