package designtokens

import androidx.compose.ui.graphics.Color

/**
 * One colour set per component role; the holder builds a default set and an alternate set.
 * The roles carry the members their readers use (placeholder colours).
 */
class DesignTokens(
    val background: BackgroundTokens,
    val tokens: AccentTokens,
)

/** Background role: the plain fill behind content. */
class BackgroundTokens(val fill: Color)

/** Accent role: the two ends of the liked gradient. */
class AccentTokens(val likedGradientStart: Color, val likedGradientEnd: Color)
