/*
 * Fixed dp spacing, size, padding and icon-size constants, kept together in one object.
 */
package app.bones2

import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp

object BonesDimens {
    val SpacingSmall = 5.dp
    val SpacingMedium = 8.dp
    val SpacingLarge = 10.dp
    val SizeMedium = 52.dp
    val SizeLarge = 54.dp
    /**
     * The sum 52 + 5 + 10 − 54 gives 13dp, and coercing 0dp to at least 13dp yields 13dp.
     */
    val minWidth = 0.dp.coerceAtLeast(minimumValue = SizeMedium + SpacingSmall + SpacingLarge - SizeLarge)
    val PaddingLarge = 32.dp
    val PaddingXLarge = 40.dp
    val IconSizeSmall = 20.dp
    val IconSizeMedium = 19.dp
    val IconSizeLarge = 21.dp
}
