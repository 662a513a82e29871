package app.discover.carousel2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.bones2.Shadow
import app.bones2.ShadowStyles

/**
 * Layout defaults for TorraRix; itemAspectRatio 2 makes each item twice as wide as tall.
 */
data class TorraRixStyle(
    val itemPeekSize: Dp = 8.dp,
    val itemSpacing: Dp = 8.dp,
    val itemPeekScale: Float = 1f,
    val itemAspectRatio: Float = 2f,
    val shadow: Shadow = ShadowStyles.shadows.i
)
