package progress.linear

import androidx.compose.ui.text.AnnotatedString

/**
 * Rebuilds a progress state from a saved list, taking the progress fraction from its first
 * element.
 */
class ProgressStateRestorer(
	val width: Float,
	val height: Float,
	val label: AnnotatedString?,
) : (List<Any?>) -> BonesProgressState {
	override fun invoke(saveable: List<Any?>): BonesProgressState {
		val progress = saveable[0] as Float
		return BonesProgressState(width, progress, height, label)
	}
}
