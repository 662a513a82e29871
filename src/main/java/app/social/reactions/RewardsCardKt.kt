/*
 * Draws the personal-record call-to-action card as a bordered surface with two halves, chosen by
 * the PersonalRecordCtaState passed in. The left box shows the tier image or a loading shimmer.
 * The right column shows a fixed label above either a pulsing, shining view chip or a second
 * shimmer. Hidden and Empty draw nothing. The surface and the chip both route clicks through
 * SequentialAction with the current focus manager.
 */
package app.social.reactions

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import melvibex.MelviBex
import app.melvibex.ChipDefaults
import melvibex.ChipStyle
import app.bones2.BonesLocals
import app.brandimage.NetworkImage
import app.ui.components.DefaultShimmerList
import app.ui.components.ShimmerLoading
import app.resources4.StringIds
import ui.strings.LocaleStrings
import style.StyleDefaults
import app.surface.Surface
import app.pointicon.TextComponent
import app.counter.SequentialAction
import app.social.viewmodels.PersonalRecordCtaState

/**
 * Also sets the height of the loading shimmer that stands in for the chip, so changing it resizes
 * that placeholder.
 */
public val cardSpacing = 30.dp

/**
 * Each call site remembers its own infinite transition, so every caller gets an independent pulse.
 */
@NonRestartableComposable
@Composable
public fun pulseScale(): Float {
    val infiniteTransition = rememberInfiniteTransition()
    // Scale moves from 1.0 to 1.05 over one second, then reverses, so one grow-and-shrink cycle
    // takes two seconds. Because the state is read in composition, the caller recomposes each
    // frame.
    val scale by infiniteTransition.animateFloat(1.0f, 1.05f, infiniteRepeatable(tween(durationMillis = 1_000, easing = b1.e0_2.e), RepeatMode.Reverse))
    return scale
}

@Composable
public fun RewardsCard(
    state: PersonalRecordCtaState,
    modifier: Modifier,
    onShown: () -> Unit,
    onClick: () -> Unit
) {
    // Every state other than Hidden and Empty draws the card, though only Success and Loading fill
    // its contents.
    if (state !is PersonalRecordCtaState.Hidden && state !is PersonalRecordCtaState.Empty) {
        // onShown runs on every composition of a visible state, not once, so the callback must
        // tolerate repeated calls.
        onShown()
        val focusManager = LocalFocusManager.current
        // The 2 dp accent border and 88 dp minimum height frame both halves. The whole surface and
        // the chip below share the same click path.
        Surface(modifier = modifier.defaultMinSize(minHeight = 88.dp), border = BorderStroke(2.dp, BonesLocals.bonesShape.colors.accent), variant = 0, onClick = SequentialAction(focusManager, onClick), content =  {
            Box(modifier = Modifier.height(56.dp).padding(start = 16.dp).padding(vertical = 16.dp), contentAlignment = Alignment.CenterStart, content =  {
                if (state is PersonalRecordCtaState.Success) {
                    NetworkImage(modifier = Modifier.height(56.dp), url = state.personalRecord.tier.imageUrl, contentDescription = LocaleStrings.quantityStringResource(StringIds.pr_cta_tier_image), alignment = Alignment.CenterStart)
                } else if (state is PersonalRecordCtaState.Loading) {
                    // Gradient stops are 0.9, 0.2 and 0.9 alpha of the base shimmer colour, the
                    // same stops the right-hand placeholder uses.
                    DefaultShimmerList(Modifier.height(56.dp).width(120.dp).align(Alignment.CenterStart), listOf(BonesLocals.bonesShape.colors.shimmerBase.copy(alpha = 0.9f), BonesLocals.bonesShape.colors.shimmerBase.copy(alpha = 0.2f), BonesLocals.bonesShape.colors.shimmerBase.copy(alpha = 0.9f)))
                }
            })
            Box(modifier = Modifier.height(56.dp).padding(end = 16.dp).padding(vertical = 16.dp).fillMaxWidth(1.0f), contentAlignment = Alignment.CenterEnd, content =  {
                Column(modifier = Modifier.height(56.dp), verticalArrangement = Arrangement.SpaceBetween, horizontalAlignment = Alignment.End) {
                    TextComponent(text = LocaleStrings.quantityStringResource(StringIds.pr_cta_personal_record_text), color = BonesLocals.bonesShape.colors.accent, maxLines = 1, style = StyleDefaults.localStyleCanvas.current.body.regular)
                    Box(modifier = Modifier.width(IntrinsicSize.Max).height(IntrinsicSize.Max), contentAlignment = Alignment.TopStart, content =  {
                        if (state is PersonalRecordCtaState.Success) {
                            // Overrides the chip style only for this chip, using the shared chip
                            // shape and 12 by 5 dp padding.
                            CompositionLocalProvider(ChipDefaults.localChipStyle provides ChipStyle(false, BonesLocals.defaults.chip, contentPadding = PaddingValues(12.dp, 5.dp, 12.dp, 5.dp))) {
                                MelviBex(text = LocaleStrings.quantityStringResource(StringIds.pr_cta_view_text), onClick = SequentialAction(focusManager, onClick))
                            }
                            // fillMaxSize fills the intrinsic-sized Box, whose size comes from the
                            // chip, so the overlay matches the chip. Scale is applied before clip,
                            // so the clipped shine area itself grows with the pulse.
                            val shineModifier = Modifier.fillMaxSize(1.0f).scale(pulseScale()).clip(BonesLocals.defaults.chip)
                            // Diagonal highlight that sweeps back and forth over the chip
                            val shine = BonesLocals.bonesShape.colors.shine
                            val shineColors = listOf(shine.copy(alpha = 0.0f), shine.copy(alpha = 0.6f), shine.copy(alpha = 0.0f))
                            // Offset runs from 0 to 1000 px in 800 ms and then reverses. The 2 s
                            // delay belongs to the tween, so it repeats on every pass and the
                            // sweep pauses in between.
                            val shineOffset by rememberInfiniteTransition().animateFloat(0.0f, 1000.0f, infiniteRepeatable(tween(durationMillis = 800, delayMillis = 2000, easing = b1.e0_2.e), RepeatMode.Reverse))
                            // Gradient runs diagonally over a 50 px band behind the offset. For
                            // example, at offset 300 the band spans (250,250) to (300,300).
                            // Outside the band, the default clamping holds the transparent end
                            // colours.
                            val brush = Brush.linearGradient(colors = shineColors, start = Offset(shineOffset, shineOffset), end = Offset(shineOffset - 50.0f, shineOffset - 50.0f))
                            // Drawn after the chip in the same Box, so the shine sits on top of
                            // it.
                            Box(modifier = shineModifier.background(brush))
                        } else if (state is PersonalRecordCtaState.Loading) {
                            // Stands in for the chip while loading: 104 dp wide and cardSpacing
                            // (30 dp) tall.
                            ShimmerLoading(Modifier.size(104.dp, cardSpacing), listOf(BonesLocals.bonesShape.colors.shimmerBase.copy(alpha = 0.9f), BonesLocals.bonesShape.colors.shimmerBase.copy(alpha = 0.2f), BonesLocals.bonesShape.colors.shimmerBase.copy(alpha = 0.9f)))
                        }
                    })
                }
            })
        })
    }
}
