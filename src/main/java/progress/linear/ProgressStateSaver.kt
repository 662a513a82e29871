package progress.linear

import androidx.compose.runtime.saveable.SaverScope

/**
 * Saves a progress state as a one-element list holding its current progress value.
 */
object ProgressStateSaver {
	val SaverInstance: (SaverScope, BonesProgressState) -> List<Any>
		get() = { _, original -> listOf(original.progressState.value) }
}
