/*
 * Builds a composable lambda that draws a 24.dp-high neutral chip, with the title rendered through
 * StyledTextLambda as its label.
 */
package galsavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chips.Chip
import chips.ChipDefaults
import designtokens.LocalDesignTokens

internal fun TitleTextLambda(
    title: String,
    modifier: Modifier,
): @Composable () -> Unit = {
    val chipColors = ChipDefaults.colors(
        iconColor = LocalDesignTokens.current.chip.neutral.surface.background,
        borderColor = LocalDesignTokens.current.chip.neutral.surface.background,
        containerColor = LocalDesignTokens.current.chip.neutral.surface.background,
    )
    Chip(
        modifier = modifier,
        height = 24.dp,
        colors = chipColors,
        leadingIcon = chipLeadingIcon,
        label = StyledTextLambda(title),
    )
}
