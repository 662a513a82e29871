package skeleton

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.isSpecified
import app.ui.components.ShimmerTransition

/** Loading placeholder for one line of text in [style]: a shimmering bar one line high. */
@Composable
fun SkeletonText(modifier: Modifier = Modifier, style: TextStyle) {
    // Falls back to the font size when no line height is set, so the bar stays one line high.
    val lineHeight = if (style.lineHeight.isSpecified) style.lineHeight else style.fontSize
    // toDp needs an sp value; an em or unspecified size throws here.
    val height = with(LocalDensity.current) { lineHeight.toDp() }
    ShimmerTransition(modifier = modifier.height(height))
}
