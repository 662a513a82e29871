/*
 * Style values for the linear indicator. A few colors and radii come from the constructor, while
 * stroke width, gap, offsets, alignment and ordering are fixed.
 */
package progress.linear

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class IndicatorStyle(
	progressColor: Color,
	val trackColor: Color = Color(0xFFE8E8E8),
	val startPadding: Dp = 4.dp,
	val endPadding: Dp = 4.dp,
	val cornerRadius: Dp = 0.dp,
) {
	/**
	 * Both gradient stops share one color, so the brush paints a solid fill.
	 */
	val progressBrush: Brush = Brush.linearGradient(
		listOf(progressColor, progressColor),
		Offset.Zero,
		Offset.Infinite
	)
	
	val strokeWidth: Dp = 8.dp
	val gapSize: Dp = 0.dp
	val indicatorOffset: Dp = 0.dp
	val trackOffset: Dp = 0.dp
	val contentAlignment: ContentAlignment = ContentAlignment.TopStart
	val reversed: Boolean = false
	
	companion object {
		val Default = IndicatorStyle(Color(0xFFFFB701))
	}
}
