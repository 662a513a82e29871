/*
 * Draws a padded card row made of an image, a text column and a points label. The image url sets
 * the starting value of a saveable showImage flag, which is handed to the image's fallback content
 * and decides the text column's start padding. The row and column nodes are emitted directly on
 * the composer. Each opens its replaceable groups and a node that must be closed in reverse order
 * before the next sibling.
 */
package app.offers.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import automation.automationId
import app.image.showNetworkImageWithFallback
import app.text.LocalTextStyleOverride
import app.text.provideStyledText
import receiptdetail.animation.PointLabel
import app.typography.LocalAppTypography
import app.url.ImageUrl
import designtokens.LocalDesignTokens

/**
 * Card row with an image, a title, an optional subtitle and the points label.
 * The text column drops its start padding while the image is not shown.
 */
fun renderStaticPointCard(
    imageUrl: String?,
    title: String,
    points: PointLabel,
    modifier: Modifier,
    subtitle: String?,
    count: Int?,
    c: Composer,
    changed: Int,
) {
    val composer = c.startRestartGroup(338126730)
    val urlKey = ImageUrl(imageUrl)
    composer.startReplaceableGroup(1157296644)
    val urlChanged = composer.changed(urlKey)
    // The factory is a DispatchLambda in mode 0. It is made again only on first composition or
    // when ImageUrl(imageUrl) is not equal to the last key.
    var initialState = composer.rememberedValue()
    if (urlChanged || initialState === Composer.Empty) {
        initialState = DispatchLambda(imageUrl, 0)
        composer.updateRememberedValue(initialState)
    }
    composer.endReplaceableGroup()
    // Whether the image is shown; starts as "the url is not blank".
    val showImage: MutableState<Boolean> =
        rememberSaveable(arrayOf<Any>(), null, null, initialState as () -> MutableState<Boolean>, composer, 6)
    // The background is applied before the padding, so it also fills the 16 dp border.
    val bgModifier = modifier.background(composer.consume(LocalDesignTokens).colors.background, RectangleShape)
    val padding = 16.dp
    // heightIn follows padding, so the 48 dp minimum applies inside it and the row is at least 48
    // + 2×16 = 80 dp tall; fillMaxWidth likewise fills the width left inside the padding.
    val rowModifier = bgModifier.padding(padding).fillMaxWidth(1.0f).heightIn(min = 48.dp)
    val verticalAlignment = Alignment.CenterVertically
    composer.startReplaceableGroup(693286680)
    val rowPolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer)
    composer.startReplaceableGroup(-1323940314)
    val rowHash = composer.compoundKeyHash
    val rowLocals = composer.currentCompositionLocalMap
    val constructor = ComposeUiNode.Constructor
    val rowContent = modifierMaterializerOf(rowModifier)
    val applier = composer.applier
    if (applier !is Applier<*>) {
        invalidApplier()
    }
    composer.startReusableNode()
    // Creates the row node on first insertion and reuses it otherwise; the key hash is then set
    // only when the node is new or the hash differs.
    if (composer.inserting) {
        composer.createNode(constructor)
    } else {
        composer.useNode()
    }
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
    Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    if (composer.inserting || composer.rememberedValue() != rowHash) {
        composer.updateRememberedValue(rowHash)
        composer.apply(rowHash, setKeyHash)
    }
    rowContent(SkippableUpdater(composer), composer, 0)
    composer.startReplaceableGroup(2058660585)
    val modSingleImage = automationId(
        Modifier.size(56.dp).clip(RoundedCornerShape(6.dp)),
        "static_point_card_image",
        false,
    )
    // Draws the 56 dp image with 6 dp corners and passes showImage to the fallback content built
    // by StaticPointCardImageLambda.
    showNetworkImageWithFallback(
        modSingleImage,
        null,
        null,
        imageUrl,
        null,
        null,
        null,
        null,
        0.0f,
        null,
        null,
        null,
        composableLambda(composer, -519511903, StaticPointCardImageLambda(showImage, 0)),
        composer,
        changed and 0x70000,
        384,
        4054,
    )
    // showImage is read during composition, so a change to it recomposes the row with a 12 dp or 0
    // dp start padding; the end gap stays 16 dp.
    val columnModifier = Modifier.padding(start = if (showImage.value) 12.dp else 0.dp, end = padding)
    // A weight of 1.0 passes this check, and with fill set the column takes all the width the
    // image and the points leave.
    if (!(1.0f > 0.0)) {
        val message = "invalid weight " + 1.0f + "; must be greater than zero"
        throw IllegalArgumentException(message.toString())
    }
    val weightedModifier = columnModifier.then(
        LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true),
    )
    composer.startReplaceableGroup(-483455358)
    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
    composer.startReplaceableGroup(-1323940314)
    val columnHash = composer.compoundKeyHash
    val columnLocals = composer.currentCompositionLocalMap
    val columnContent = modifierMaterializerOf(weightedModifier)
    if (applier !is Applier<*>) {
        invalidApplier()
    }
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(constructor)
    } else {
        composer.useNode()
    }
    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
    if (composer.inserting || composer.rememberedValue() != columnHash) {
        composer.updateRememberedValue(columnHash)
        composer.apply(columnHash, setKeyHash)
    }
    columnContent(SkippableUpdater(composer), composer, 0)
    composer.startReplaceableGroup(2058660585)
    val titleModifier = automationId(
        Modifier,
        "static_point_card_title",
        false,
    )
    val typography = LocalAppTypography
    val titleStyle = composer.consume(typography).text.title
    val styleOverride = LocalTextStyleOverride
    // The title style is the typography's title merged with the LocalTextStyleOverride value.
    // (changed shr 3) and 0xe moves title's slot from bits 4–6 down to the callee's first slot.
    provideStyledText(
        title,
        titleModifier,
        0L,
        null,
        null,
        null,
        0L,
        null,
        0,
        0L,
        2,
        false,
        1,
        null,
        titleStyle.merge(composer.consume(styleOverride)),
        null,
        0L,
        null,
        composer,
        (changed shr 3) and 0xe,
        390,
        240636,
    )
    // The subtitle sits in its own group so that its presence can change without shifting the
    // slots that follow; a null subtitle leaves the group empty.
    composer.startReplaceableGroup(-1713949725)
    if (subtitle != null) {
        // Shifting changed right 12 brings subtitle's slot, bits 13–15, down to the first slot.
        provideStyledText(
            subtitle,
            automationId(Modifier, "static_point_card_subtitle", false),
            0L,
            null,
            null,
            null,
            0L,
            null,
            0,
            0L,
            2,
            false,
            1,
            null,
            composer.consume(typography).text.body.merge(composer.consume(styleOverride)),
            null,
            0L,
            null,
            composer,
            (changed shr 12) and 0xe,
            390,
            240636,
        )
    }
    // Closes the subtitle group, the column content group, the column node and the column's two
    // layout groups, in that order.
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()

    // The points label follows the weighted column, so it keeps its own width at the row's end.
    showPoints(
        points,
        automationId(
            Modifier,
            "static_point_card_points",
            false,
        ),
        composer,
        8,
        0,
    )
    // Closes the row content group, the row node and the row's two layout groups, in reverse of
    // their opening order.
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    composer.endRestartGroup()?.updateScope(
        StaticPointCardLambda(imageUrl, title, points, modifier, subtitle, null, changed),
    )
}
