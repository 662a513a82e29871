/*
 * Lays out, inside a constraint layout scope, a title image, a subtitle image, a centered price
 * visual, a points badge, a points label and, when strikethroughPrice is set, a struck price text.
 * pricePerDollarRef is the hub. CenterConstraint centers the price; the title, subtitle and badge
 * hang off the price, the label off the badge, and the strikethrough off the label, so moving the
 * price moves the whole chain. Each constraint and event updater is remembered and keyed on the
 * one value it captures. After every child is emitted, onChanged runs if the scope's b has
 * changed.
 */
package app.feed

import com.eldatra.frisbee.component.text.PointIconStyle
import app.brandimage.NetworkImage
import app.components.PriceVisual
import app.ui2.HtmlTextKt
import app.pointicon.PointIconKt
import app.style.wego.WeGoStyleDefaults
import designtokens.DesignTokensHolder
import app.ui.shadow.ShadowDefaults
import app.automation.AutomationIdKt
import app.automation.ShadowKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * titleChangedFlags, subtitleChangedFlags and pointsChangedFlags reach the icon content classes in
 * their iconRes position, where painterResource reads them. Each must therefore hold a drawable
 * resource id.
 */
class ShopBadgeContent(
    val layoutScope: l4.u_2,
    dirtyFlags: Int,
    val onChanged: Function0<Unit>,
    val title: String,
    val titleCount: Int?,
    val pressedState: MutableState<Boolean>,
    val layoutFlags: Int,
    val changedFlags: Int,
    val subtitle: String?,
    val subtitleCount: Int?,
    val subtitleState: MutableState<Boolean>,
    val price: String?,
    val priceSize: Int?,
    val trailingContent: Function0<Unit>,
    val pointsText: String?,
    val pointsCount: Int?,
    val pointsState: MutableState<Boolean>,
    val pointsLabel: String?,
    val strikethroughPrice: String?,
    val titleChangedFlags: Int,
    val subtitleChangedFlags: Int,
    val pointsChangedFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * This is a val that starts as null and is never reassigned, so PriceVisual gets null as its
     * second argument on every pass.
     */
    val priceSuffix: String? = null

    override fun invoke(composer: Composer, flags: Int) {
        // When this skips, the previous layout is kept and onChanged is not called.
        if ((flags and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // This value is read before g(), f() and any child runs, so the final comparison can
        // detect a change made during this pass.
        val divergent = layoutScope.b
        layoutScope.g()
        // The references handed out by createRefs() come from this same scope
        layoutScope.f()
        val titleRef = layoutScope.e()
        val subtitleRef = layoutScope.e()
        val pricePerDollarRef = layoutScope.e()
        val pointsValueRef = layoutScope.e()
        val pointsLabelRef = layoutScope.e()
        val strikethroughRef = layoutScope.e()

        // Title image
        val titleSize = androidx.compose.foundation.layout.i_2.g(Modifier, 160f)
        // Every constraint below follows the same pattern. changed() compares the key with the key
        // stored on the last pass, and rememberedValue() yields Composer.Empty on the first pass.
        // A new constraint is built only in those two cases. Each constraint class captures only
        // its anchor, so keying on that anchor keeps the stored object current.
        composer.startReplaceableGroup(1157296644)
        val titleAnchorChanged = composer.changed(pricePerDollarRef)
        var titleConstraint = composer.rememberedValue()
        if (titleAnchorChanged || titleConstraint === Composer.Empty) {
            titleConstraint = BadgeTopConstraint(pricePerDollarRef)
            composer.updateRememberedValue(titleConstraint)
        }
        composer.endReplaceableGroup()
        val titleModifier = l4.u_2.d(titleSize, titleRef, titleConstraint as Function1<l4.i_2, Unit>)
        val contentScale = d3.f_2.a_2.c
        composer.startReplaceableGroup(1157296644)
        // The key is the state holder, not its boolean, so toggling the value keeps the same
        // PressedStateUpdater.
        val pressedStateChanged = composer.changed(pressedState)
        var onTitleState = composer.rememberedValue()
        if (pressedStateChanged || onTitleState === Composer.Empty) {
            onTitleState = PressedStateUpdater(pressedState)
            composer.updateRememberedValue(onTitleState)
        }
        composer.endReplaceableGroup()
        // TitleIconContent constrains its image to titleRef through a TitleTopConstraint built on
        // pricePerDollarRef. The result is passed as NetworkImage's thirteenth argument.
        val titleIcon = g2.c_2.b(
            composer,
            1845316083,
            TitleIconContent(layoutScope, titleRef, pricePerDollarRef, titleChangedFlags, changedFlags)
        )
        // This value is also reused by PriceVisual below, which masks a different field out of it.
        val shiftedFlags = layoutFlags shr 3
        // The first flag value moves layoutFlags bits 0xE000 down to 0x1C00, keeps changedFlags
        // bits 0x70000 in place and always sets 0xC00000. For example, layoutFlags 0x6000 and
        // changedFlags 0x10000 give 0xC00 or 0xC00000 or 0x10000 = 0xC10C00.
        NetworkImage(
            titleModifier,
            null,
            null,
            title,
            null,
            titleCount,
            null,
            contentScale,
            0.0f,
            null,
            null,
            onTitleState as Function1<cc.a_2.b_2, Unit>,
            titleIcon,
            composer,
            (shiftedFlags and 0x1c00) or 0xc00000 or (changedFlags and 0x70000),
            384,
            1878
        )

        // Subtitle image
        val subtitleSize = androidx.compose.foundation.layout.i_2.g(Modifier, 160f)
        // This is keyed on the same pricePerDollarRef as the title. SubtitleTopConstraint ties a
        // different pair of anchors than BadgeTopConstraint does.
        composer.startReplaceableGroup(1157296644)
        val subtitleAnchorChanged = composer.changed(pricePerDollarRef)
        var subtitleConstraint = composer.rememberedValue()
        if (subtitleAnchorChanged || subtitleConstraint === Composer.Empty) {
            subtitleConstraint = SubtitleTopConstraint(pricePerDollarRef)
            composer.updateRememberedValue(subtitleConstraint)
        }
        composer.endReplaceableGroup()
        val subtitleModifier = l4.u_2.d(subtitleSize, subtitleRef, subtitleConstraint as Function1<l4.i_2, Unit>)
        composer.startReplaceableGroup(1157296644)
        val subtitleStateChanged = composer.changed(subtitleState)
        var onSubtitleState = composer.rememberedValue()
        if (subtitleStateChanged || onSubtitleState === Composer.Empty) {
            onSubtitleState = SubtitleStateUpdater(subtitleState)
            composer.updateRememberedValue(onSubtitleState)
        }
        composer.endReplaceableGroup()
        val subtitleIcon = g2.c_2.b(
            composer,
            -1412596708,
            SubtitleIconContent(layoutScope, subtitleRef, pricePerDollarRef, subtitleChangedFlags, changedFlags)
        )
        // Here layoutFlags bits 0x70000 move to 0x1C00, and changedFlags bits 0x380000 move to
        // 0x70000. For example, layoutFlags 0x20000 yields 0x800.
        NetworkImage(
            subtitleModifier,
            null,
            null,
            subtitle,
            null,
            subtitleCount,
            null,
            contentScale,
            0.0f,
            null,
            null,
            onSubtitleState as Function1<cc.a_2.b_2, Unit>,
            subtitleIcon,
            composer,
            ((layoutFlags shr 6) and 0x1c00) or 0xc00000 or ((changedFlags shr 3) and 0x70000),
            384,
            1878
        )

        // Price visual
        val priceWidth = androidx.compose.foundation.layout.i_2.o(Modifier, 160f)
        val circleShape = n1.g_2.a
        val shadowsLocal = ShadowDefaults.DefaultShadows
        // The shadow wraps the width modifier before the constraint is applied.
        // CenterConstraint.INSTANCE needs no remember group because it is one shared object.
        val priceModifier = l4.u_2.d(
            ShadowKt.dropShadow(priceWidth, composer.consume(shadowsLocal).standard, circleShape, 4),
            pricePerDollarRef,
            CenterConstraint.INSTANCE
        )
        val tokensLocal = DesignTokensHolder.LocalDesignTokens
        // The color is read through the design tokens composition local, so a change of tokens
        // recomposes this block.
        val priceColor = composer.consume(tokensLocal).button.primary()
        // The first flag value moves layoutFlags bits 0x70 to 0xE and bits 0x38000 to 0x70, moves
        // changedFlags bits 0x1C00 to 0xE000000, and fixes 0x30000. The second value moves
        // layoutFlags bits 0xE000000 to 0xE000.
        PriceVisual(
            price,
            priceSuffix,
            priceModifier,
            null,
            priceColor,
            8,
            0,
            0.0f,
            priceSize,
            null,
            null,
            null,
            null,
            null,
            trailingContent,
            composer,
            (shiftedFlags and 0xe) or 0x30000 or ((layoutFlags shr 15) and 0x70) or (0xe000000 and (changedFlags shl 15)),
            (layoutFlags shr 12) and 0xe000,
            16072
        )

        // Points badge
        val badgeSize = androidx.compose.foundation.layout.i_2.g(Modifier, 38f)
        composer.startReplaceableGroup(1157296644)
        val badgeAnchorChanged = composer.changed(pricePerDollarRef)
        var badgeConstraint = composer.rememberedValue()
        if (badgeAnchorChanged || badgeConstraint === Composer.Empty) {
            // PointsRowConstraint pulls one side of the badge 12 into the price, so the two
            // overlap.
            badgeConstraint = PointsRowConstraint(pricePerDollarRef)
            composer.updateRememberedValue(badgeConstraint)
        }
        composer.endReplaceableGroup()
        val badgeModifier = l4.u_2.d(badgeSize, pointsValueRef, badgeConstraint as Function1<l4.i_2, Unit>)
        val badgeShape = n1.g_2.b(12)
        // Unlike the price, this shadow is applied on top of the already constrained modifier.
        val shadowedBadgeModifier = ShadowKt.dropShadow(
            badgeModifier,
            composer.consume(shadowsLocal).standard,
            badgeShape,
            4
        )
        composer.startReplaceableGroup(1157296644)
        val pointsStateChanged = composer.changed(pointsState)
        var onPointsState = composer.rememberedValue()
        if (pointsStateChanged || onPointsState === Composer.Empty) {
            onPointsState = PointsStateUpdater(pointsState)
            composer.updateRememberedValue(onPointsState)
        }
        composer.endReplaceableGroup()
        val pointsIcon = g2.c_2.b(
            composer,
            1140146747,
            PointsIconContent(layoutScope, pointsValueRef, pricePerDollarRef, pointsChangedFlags, changedFlags)
        )
        // Only this image passes a non-null fifth argument. Its flags keep layoutFlags bits
        // 0x1C00, move changedFlags bits 0xE000 to 0x70000 and set 0xC06000.
        NetworkImage(
            shadowedBadgeModifier,
            null,
            null,
            pointsText,
            "Shop Badge",
            pointsCount,
            null,
            contentScale,
            0.0f,
            null,
            null,
            onPointsState as Function1<cc.a_2.b_2, Unit>,
            pointsIcon,
            composer,
            (layoutFlags and 0x1c00) or 0xc06000 or ((changedFlags shl 3) and 0x70000),
            384,
            1862
        )

        // Points label
        composer.startReplaceableGroup(1157296644)
        // The label is keyed on and built from the badge reference rather than the price, so it
        // follows the badge.
        val labelAnchorChanged = composer.changed(pointsValueRef)
        var labelConstraint = composer.rememberedValue()
        if (labelAnchorChanged || labelConstraint === Composer.Empty) {
            labelConstraint = PointsTextConstraint(pointsValueRef)
            composer.updateRememberedValue(labelConstraint)
        }
        composer.endReplaceableGroup()
        val labelModifier = AutomationIdKt.automationId(
            l4.u_2.d(Modifier, pointsLabelRef, labelConstraint as Function1<l4.i_2, Unit>),
            "points_per_dollar_text",
            false
        )
        val labelColor = composer.consume(tokensLocal).text.secondary()
        val textStylesLocal = WeGoStyleDefaults.localWeGoStyleCanvas
        val labelStyle = composer.consume(textStylesLocal).defaultTextStyle.label
        PointIconKt.PointIconText(
            pointsLabel,
            labelModifier,
            labelColor,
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
            labelStyle,
            null,
            0L,
            null,
            composer,
            layoutFlags and 0xe,
            0,
            245752
        )

        // Strikethrough price
        composer.startReplaceableGroup(632912217)
        // The group around this branch opens and closes on both paths, so the composition keeps
        // the same shape either way. When the value is null, strikethroughRef gets no constraints
        // and no content.
        if (strikethroughPrice != null) {
            composer.startReplaceableGroup(1157296644)
            // The strikethrough is chained to the label, so it moves with the label, the badge and
            // the price.
            val strikethroughAnchorChanged = composer.changed(pointsLabelRef)
            var strikethroughConstraint = composer.rememberedValue()
            if (strikethroughAnchorChanged || strikethroughConstraint === Composer.Empty) {
                strikethroughConstraint = StrikethroughConstraint(pointsLabelRef)
                composer.updateRememberedValue(strikethroughConstraint)
            }
            composer.endReplaceableGroup()
            val strikethroughModifier = AutomationIdKt.automationId(
                l4.u_2.d(Modifier, strikethroughRef, strikethroughConstraint as Function1<l4.i_2, Unit>),
                "strikethrough_text",
                false
            )
            // The string goes through fromHtml before it is drawn, in PointIconStyle.GREY with the
            // caption style.
            PointIconKt.PointIconRichText(
                HtmlTextKt.fromHtml(strikethroughPrice),
                strikethroughModifier,
                composer.consume(tokensLocal).text.primary(),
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
                composer.consume(textStylesLocal).standard.caption,
                PointIconStyle.GREY,
                0L,
                null,
                composer,
                0,
                196608,
                212984
            )
        }
        composer.endReplaceableGroup()
        // This runs only when the scope's b differs from the value read before any child was
        // emitted.
        if (layoutScope.b != divergent) {
            onChanged()
        }
    }
}
