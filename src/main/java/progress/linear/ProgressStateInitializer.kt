package progress.linear

import androidx.compose.ui.text.AnnotatedString

/**
 * Builds a fresh progress state at zero progress from fixed size and label values.
 */
class ProgressStateInitializer(
	val width: Float,
	val height: Float,
	val label: AnnotatedString?,
) : () -> BonesProgressState {
	override fun invoke(): BonesProgressState {
		return BonesProgressState(width, 0f, height, label)
	}
}
