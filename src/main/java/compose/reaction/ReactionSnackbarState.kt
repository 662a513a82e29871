/*
 * Holds the Compose state for the reaction snackbar: the shown count, the pending target count,
 * the visibility flag, and the hide timer job with its scope.
 */
package compose.reaction

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ReactionSnackbarState(
    initialValue: Int,
    val coroutineScope: CoroutineScope
) {
    var timerJob: Job? = null
    val offsetY = mutableIntStateOf(initialValue)
    val visible = mutableStateOf(false)
    val targetOffsetY = mutableIntStateOf(initialValue)
}
