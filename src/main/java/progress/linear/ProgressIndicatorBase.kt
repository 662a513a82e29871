package progress.linear

import androidx.compose.ui.graphics.Brush

/**
 * Base type that exposes the given progress brush to subclasses.
 */
open class ProgressIndicatorBase(
	width: Int,
	height: Int,
	density: Float,
	progressBrush: Brush
) {
	val brush: Brush = progressBrush
}
