/*
 * Composable body for one redemption card. An outer full-width box holds an optional brand colour
 * dot and an inner padded box, and the inner box holds a column of brand image, optional
 * denomination, title and subtitle, plus a corner element. When isSticker is true the corner
 * element is an action button wired to the copy handler; otherwise it is a resolved sticker.
 * Layout nodes are opened and closed by hand on the composer, so each start made on the way in is
 * matched by an end at the bottom, in reverse order.
 */
package app.redemption.card

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.brandimage.NetworkImage
import app.button.CardActionButton
import app.pointicon.TextComponent
import app.resources.ResourceResolver
import app.sticker.Sticker
import app.testtag.TestTagModifiers
import app.theme.AppThemeLocals
import app.types.ListItem
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.foundation.layout.padding

/**
 * composeFlags and changedBits are read only to derive change flags for child calls. onCopy and
 * code feed the remembered click handler of the action button.
 */
class RedemptionCardContent(
    val composeFlags: Int,
    val changedBits: Int,
    val stickerResId: Int,
    val brandColor: Long,
    stickerSource: ListItem.Source,
    val code: String,
    val brandName: String,
    val denomination: String?,
    val title: String,
    val subtitle: String,
    val onCopy: (String) -> Unit,
    val brandStyle: q2.r0_2,
    val showBrandImage: Boolean,
    val isSticker: Boolean,
    val hasBrand: Boolean,
    val showBadge: Boolean,
) : Function2<Composer, Int, Unit> {

    /**
     * Kept under the wider ListItem type and handed to Sticker as is.
     */
    val stickerSource: ListItem = stickerSource

    override fun invoke(composer: Composer, changed: Int) {
        // Skips the whole card when the caller reports no change and the composer is in skipping
        // mode.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val fullWidth = modifier.fillMaxWidth(1.0f)
            val padding = 8.dp
            // The outer box fills the width with an 8 dp inset on every side; the same 8 dp later
            // separates the title from the subtitle.
            val cardModifier = fullWidth.padding(padding)

            // Outer box
            composer.startReplaceableGroup(733328855)
            val topStart = androidx.compose.ui.Alignment.Companion.a
            // Box measure policy built from the topStart alignment value with
            // propagateMinConstraints false; it is remembered, so it is rebuilt only when those
            // inputs change.
            val boxPolicy = rememberBoxMeasurePolicy(topStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            // The key hash and the composition locals are read before the node is opened, so that
            // they can be written onto it below.
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.b_6
            val boxContent = materializerOf(cardModifier)
            // Fails at once if the composer's applier is not an Applier, because nodes cannot be
            // emitted otherwise.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is created from nodeFactory; on recomposition the
            // node already in this slot is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
            // Writes the measure policy and the resolved locals onto the node; the Updater applies
            // a value only when inserting or when the value differs from the previous one.
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.h
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids a write on every pass.
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                a1.y0_2.a(boxHash, composer, boxHash, setKeyHash)
            }
            a1.z0_2.a(0, boxContent, androidx.compose.runtime.SkippableUpdater(composer), composer, 2058660585)
            val boxScope = androidx.compose.foundation.layout.d_2.a

            // Wraps the optional dot in its own group, so the slots after it line up whether or
            // not the dot is shown.
            composer.startReplaceableGroup(-562050435)
            val empty = Composer.Empty
            if (showBrandImage) {
                // A 9 dp dot is aligned inside the outer box using the topStart alignment value.
                val dotModifier = boxScope.d(modifier, topStart).size(9.dp)
                val color = brandColor
                val boxedColor = androidx.compose.ui.graphics.Color(color)
                composer.startReplaceableGroup(1157296644)
                // The draw lambda is rebuilt only when the colour has changed or nothing has been
                // remembered yet (Composer.Empty); otherwise the remembered lambda is reused.
                val colorChanged = composer.changed(boxedColor)
                var onDraw = composer.rememberedValue()
                if (colorChanged || onDraw === empty) {
                    onDraw = ColorDotDrawLambda(color)
                    composer.updateRememberedValue(onDraw)
                }
                composer.endReplaceableGroup()
                c1.t_2.a(dotModifier, onDraw as Function1<androidx.compose.ui.graphics.drawscope.DrawScope, Unit>, composer, 0)
            }
            composer.endReplaceableGroup()

            // Inner box
            val contentModifier = modifier.fillMaxWidth(1.0f).padding(12.dp,)
            composer.startReplaceableGroup(733328855)
            val innerPolicy = rememberBoxMeasurePolicy(topStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val innerHash = composer.compoundKeyHash
            val innerLocals = composer.currentCompositionLocalMap
            val innerContent = materializerOf(contentModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(innerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != innerHash) {
                a1.y0_2.a(innerHash, composer, innerHash, setKeyHash)
            }
            a1.z0_2.a(0, innerContent, androidx.compose.runtime.SkippableUpdater(composer), composer, 2058660585)

            // Column with image and texts
            val start = androidx.compose.ui.Alignment.Companion.m
            composer.startReplaceableGroup(-483455358)
            // The column stacks its children from the top and uses the start alignment value for
            // their horizontal placement.
            val columnPolicy = columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, start, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnContent = materializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                a1.y0_2.a(columnHash, composer, columnHash, setKeyHash)
            }
            a1.z0_2.a(0, columnContent, androidx.compose.runtime.SkippableUpdater(composer), composer, 2058660585)

            // Brand image slot: a 96 dp size followed by a 60 dp height in the chain.
            val imageSize = modifier.size(96.dp).height(60.dp,)
            // hasBrand chooses 4 dp or 0 dp corners, and that choice applies to both the image
            // shape and the placeholder.
            val rounded = hasBrand
            val imageModifier = TestTagModifiers.testTag(
                n2.g_2.a(imageSize, RoundedCornerShape((if (rounded) 4 else 0).dp)),
                "redemption_card_brand_image",
                false,
            )
            val contentScale = d3.f_2.a_2.e
            val colorFilter = brandStyle
            val flags = changedBits
            // The placeholder is wrapped as a keyed composable lambda, so it can be passed down
            // and recomposed within its own scope.
            val placeholder = composableLambda(composer, -1266692029, BrandPlaceholderLambda(rounded, colorFilter, flags))
            // Flag word: changedBits bits 4 to 6 move to bits 10 to 12, and bits 10 to 12 move to
            // bits 28 to 30, plus 0xc00000. For example, changedBits 0x40 gives 0x1000 or
            // 0xc00000, which is 0xc01000.
            NetworkImage(
                imageModifier, null, null, brandName, null, null, null, contentScale, 0.0f, colorFilter, null, null,
                placeholder, composer,
                ((flags shl 6) and 0x1c00) or 0xc00000 or ((flags shl 18) and 0x70000000), 384, 3446,
            )

            // The denomination row is emitted only when denomination is non-null. The group keeps
            // slot positions stable when the row appears or disappears.
            composer.startReplaceableGroup(289310259)
            val denominationText = denomination
            if (denominationText != null) {
                Spacer(modifier.height(4.dp), composer)
                // The theme is read from LocalAppTheme at this point in the tree, so a nearer
                // provider takes precedence.
                val denominationStyle = composer.consume(AppThemeLocals.LocalAppTheme).typography.primaryStyle
                TextComponent(
                    denominationText,
                    TestTagModifiers.testTag(modifier, "redemption_card_denomination", false),
                    0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                    denominationStyle, composer, 0, 0, 65532,
                )
            }
            composer.endReplaceableGroup()

            Spacer(modifier.height(4.dp), composer)
            val themeLocal = AppThemeLocals.LocalAppTheme
            val titleStyle = composer.consume(themeLocal).typography.primaryStyle
            val titleModifier = TestTagModifiers.testTag(modifier, "redemption_card_title_brand", false)
            // Title flags take changedBits bits 13 to 15 as bits 1 to 3, so changedBits 0x2000
            // gives 2.
            TextComponent(
                title, titleModifier, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                titleStyle, composer, (flags shr 12) and 0xe, 0, 65532,
            )
            Spacer(modifier.height(padding), composer)
            val subtitleStyle = composer.consume(themeLocal).typography.secondaryStyle
            val subtitleModifier = TestTagModifiers.testTag(modifier, "redemption_card_subtitle_options_and_date", false)
            // Subtitle flags take changedBits bits 16 to 18 as bits 1 to 3, so changedBits 0x10000
            // gives 2.
            TextComponent(
                subtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                subtitleStyle, composer, (flags shr 15) and 0xe, 0, 65532,
            )
            o1.h_2.c(composer)

            val cornerAlignment = androidx.compose.ui.Alignment.Companion.c
            // When isSticker is true the corner shows the action button; when it is false the
            // corner shows the sticker. The two branches use different group keys, so switching
            // between them replaces the content.
            if (isSticker) {
                composer.startReplaceableGroup(649364655)
                val buttonModifier = boxScope.d(modifier, cornerAlignment)
                val badge = showBadge
                val icon = composableLambda(composer, 755239643, ActionIconLambda(badge))
                val label = composableLambda(composer, 2115709882, ActionLabelLambda(badge))
                // The click handler is remembered under both onCopy and code. It is rebuilt on the
                // first pass or when either value changes, so it never holds an outdated code.
                composer.startReplaceableGroup(511388516)
                val copyHandler = onCopy
                val handlerChanged = composer.changed(copyHandler)
                val codeValue = code
                val anyChanged = handlerChanged or composer.changed(codeValue)
                var onClick = composer.rememberedValue()
                if (anyChanged || onClick === empty) {
                    onClick = CopyCodeLambda(0, codeValue, copyHandler)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                CardActionButton(
                    buttonModifier, 0.0f, null, null, false, false, null, icon, label, null,
                    onClick as Function0<*>, composer, 113246208, 0, 638,
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(649366039)
                val stickerModifier = TestTagModifiers.testTag(
                    boxScope.d(modifier, cornerAlignment),
                    "redemption_card_sticker",
                    false,
                )
                // Takes composeFlags bits 4 to 6 as bits 1 to 3 for the resolver, so composeFlags
                // 0x10 gives 2.
                val stickerFlags = (composeFlags shr 3) and 0xe
                Sticker(
                    ResourceResolver.resolve(stickerResId, stickerFlags, composer),
                    stickerModifier, 0, 0, stickerSource, null, false, composer, 32768, 108,
                )
                composer.endReplaceableGroup()
            }
            // Closes the groups and nodes opened above, innermost first; this sequence must mirror
            // the openings or the composer's slot table falls out of step.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
