/*
 * Derives swipe-to-dismiss visuals from a DismissState. Each value is a derivedStateOf over the
 * state's target value or drag direction, so readers update as the swipe progresses.
 */
package app.ui.state2

import androidx.compose.material.icons.Icons
import androidx.compose.ui.Alignment
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue

@OptIn(ExperimentalMaterialApi::class)
data class SwipeToDismissState(
    val dismissState: DismissState
) {
    /**
     * 0.75 while the swipe would settle back to Default, and 1 once its target is a dismissed
     * value.
     */
    val containerAlpha by derivedStateOf {
        if (dismissState.targetValue == DismissValue.Default) 0.75f else 1f
    }

    /**
     * Only an end-to-start swipe shows the delete icon. Any other direction, or no direction,
     * yields null.
     */
    val deleteIcon by derivedStateOf {
        when (dismissState.dismissDirection) {
            DismissDirection.EndToStart -> Icons.Filled.Delete
            else -> null
        }
    }

    // Alignment of the background content, by swipe direction.
    val iconTint by derivedStateOf {
        when (dismissState.dismissDirection) {
            DismissDirection.StartToEnd -> Alignment.CenterStart
            else -> Alignment.CenterEnd
        }
    }
}
