package app.social

import app.bones2.ColorConstants
import androidx.compose.ui.geometry.Offset
import graphics.Color2
import androidx.compose.ui.graphics.LinearGradient

/**
 * Strips thousands separators before parsing, so "1,234" gives 1234; null input, or text that
 * still isn't a valid Int (decimals, overflow), gives null.
 */
fun parseIntIgnoringCommas(countString: String?): Int? = countString?.replace(",", "")?.toIntOrNull()

fun createDefaultConfig(): LinearGradient = LinearGradient(
    listOf(
        Color2(ColorConstants.SharedSocialSurfaceTopBrand),
        Color2(ColorConstants.SharedSocialSurfaceBottomBrand),
    ),
    null,
    Offset.Zero,
    Offset.Infinite,
    0,
)
