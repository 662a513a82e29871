/*
 * Lays out a promo banner as a column that holds a rounded, outlined clickable card, with a link
 * item and a divider for each entry in links. The card's content is a BannerContentLambda built
 * from the same arguments. The column node is emitted by hand with the same group, node and
 * updater sequence. After that, a BannerRecomposeLambda is attached to the restart scope so the
 * call can be replayed.
 */
package app.promo

import androidx.compose.ui.Modifier
import app.alignment.Alignment
import app.card.ClickableCard
import app.colors.AppColors
import app.colors.ColorLocals
import app.composable.ComposableLambdaFactory
import app.composehelpers.ComposeEnd
import app.composehelpers.ComposeNodeInserterImpl
import app.composehelpers.ComposeNodeUpdateImpl
import app.composition.ApplierErrors
import app.divider.Divider
import app.graphics.Borders
import app.layout.Arrangement
import app.layout.ColumnPolicy
import app.measure.Layouts
import app.node.ComposeUiNode
import app.nudge.NudgeItemInfo
import app.runtime.Applier
import app.runtime.Composer
import app.runtime.SkippableUpdater
import app.runtime.Updater
import app.shape.RoundedCorners
import app.pendingresult.Url

fun Banner(
    bannerImage: String,
    text: String,
    buttonText: String,
    brandImages: ArrayList<Url>,
    links: ArrayList<NudgeItemInfo>?,
    onClick: () -> Unit,
    composer: Composer,
    event: Int
) {
    val composerImpl = composer.startRestartGroup(-695780865)
    val modifier = Modifier
    val columnModifier = androidx.compose.foundation.layout.i_2.w(
        androidx.compose.foundation.layout.i_2.e(modifier, 1.0f), null, false, 3
    )
    composerImpl.startReplaceableGroup(-483455358)
    val columnPolicy = ColumnPolicy.measurePolicy(Arrangement.top, Alignment.Companion.start, composerImpl)
    composerImpl.startReplaceableGroup(-1323940314)
    // Despite its name, density holds the composite key hash. Comparing it with the remembered
    // value rewrites the node's key hash only on insert or when it changes.
    val density = composerImpl.compositeKeyHash
    val locals = composerImpl.currentLocalMap()
    val constructor = ComposeUiNode.Companion.constructor
    val content = Layouts.materializerOf(columnModifier)
    if (composerImpl.nodeApplier !is Applier) {
        ApplierErrors.invalidApplier()
    }
    composerImpl.startReusableNode()
    if (composerImpl.isInserting) {
        composerImpl.createNode(constructor)
    } else {
        composerImpl.useNode()
    }
    Updater.set(columnPolicy, ComposeUiNode.Companion.setMeasurePolicy, composerImpl)
    Updater.set(locals, ComposeUiNode.Companion.setResolvedCompositionLocals, composerImpl)
    val setKeyHash = ComposeUiNode.Companion.setCompositeKeyHash
    if (composerImpl.isInserting || composerImpl.rememberedValue() != density) {
        ComposeNodeUpdateImpl.update(density, composerImpl, density, setKeyHash)
    }
    ComposeNodeInserterImpl.insert(0, content, SkippableUpdater(composerImpl), composerImpl, 2058660585)
    // onClick reaches both the card and, through the content lambda, the button. The card flags
    // keep bits 18 to 20 of event as bits 27 to 29 and add 6; for event 0x70000 this gives
    // 0xE000006.
    ClickableCard.show(
        androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.i_2.e(modifier, 1.0f), 16f),
        0L,
        null,
        RoundedCorners.shape(12),
        Borders.stroke((composerImpl.consume(ColorLocals.localColors) as AppColors).outline.color(), 1),
        0.0f,
        false,
        false,
        onClick,
        null,
        ComposableLambdaFactory.composableLambda(
            composerImpl,
            1209236274,
            BannerContentLambda(text, event, buttonText, onClick, bannerImage, brandImages)
        ),
        composerImpl,
        event shl 9 and 0xe000000 or 6,
        6,
        742
    )
    // links may be null, and then no rows are emitted. The replaceable group is still opened on
    // both paths, so the group structure stays the same.
    composerImpl.startReplaceableGroup(-2023463409)
    if (links != null) {
        for (item in links) {
            val title = item.title
            val description = item.description
            // Every link, including the last, is followed by its own divider, and duplicate
            // entries each get a row.
            BannerLinkItem(title, item.icon, null, null, null, null, description, composerImpl, 384, 56)
            Divider.draw(null, 0L, 0.0f, 0.0f, composerImpl, 0)
        }
    }
    ComposeEnd.end(composerImpl, false, false, true, false)
    composerImpl.end(false)
    // When a scope comes back, it gets a block that re-runs Banner with the same arguments; when
    // null comes back, nothing is attached.
    val finalEvent = composerImpl.endRestartGroup()
    if (finalEvent != null) {
        finalEvent.block = BannerRecomposeLambda(bannerImage, text, buttonText, brandImages, links, onClick, event)
    }
}
