/*
 * Builds the chip for one boost tier: the caller's modifier is made clickable with a highlight
 * state, Max chips also get the brand logo shadows, and BoostTierBanner draws the texts, sizing,
 * optional count and colours.
 */
package app.boost.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.boost3.BoostTier
import app.ui.chip.ChipColors
import app.ui.extensions.applyModifierOnCondition
import app.ui.modifiers.animatedClickable

/**
 * Returns the content as a lambda, so nothing is composed until a caller invokes it, and the
 * modifier chain is rebuilt on each composition.
 */
fun BoostChip(
    modifier: Modifier,
    highlighted: Boolean,
    onClick: () -> Unit,
    boostType: BoostTier,
    primaryText: String,
    secondaryText: String,
    size: Int,
    width: Dp,
    count: Int?,
    colors: ChipColors
): @Composable () -> Unit = {
    val type = boostType

    val c = modifier.animatedClickable(onClick = onClick, highlighted = highlighted)

    // Max tier chips additionally get the brand logo shadows.
    val actualModifier = c.applyModifierOnCondition(
        type == BoostTier.MAX,
        ApplyModifierOnCondition
    )

    BoostTierBanner(
        primaryText = primaryText,
        secondaryText = secondaryText,
        boostType = type,
        size = size,
        width = width,
        modifier = actualModifier,
        count = count,
        colors = colors
    )
}
