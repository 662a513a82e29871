package app.social

import app.bones2.ColorConstants
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

/**
 * Strips thousands separators before parsing, so "1,234" gives 1234; null input, or text that
 * still isn't a valid Int (decimals, overflow), gives null.
 */
fun parseIntIgnoringCommas(countString: String?): Int? = countString?.replace(",", "")?.toIntOrNull()

fun createDefaultConfig(): Brush = Brush.linearGradient(
    listOf(
        Color(ColorConstants.SharedSocialSurfaceTopBrand),
        Color(ColorConstants.SharedSocialSurfaceBottomBrand),
    ),
    Offset.Zero,
    Offset.Infinite,
    TileMode.Clamp,
)

/** The social card helpers a card model carries: points text parsing and the rare background brush. */
class NumberParsingUtils {
    fun parsePoints(text: String?): Int? = parseIntIgnoringCommas(text)

    fun rareBackgroundBrush(): Brush = createDefaultConfig()
}
