package app.help

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.points.DayState
import app.lorritec.chart.renderSelectedBreakdown
import app.ralranor.navigation.RalraNorNumberSubmitHandler

/**
 * Shows one of two composables, chosen by [kind], with [content] and [callback] as arguments.
 */
class ScreenWrapper(
    private val kind: Int,
    private val content: Any,
    private val callback: Any
) {
    @Composable
    operator fun invoke() {
        // Casts are unchecked; a kind of 0 needs a () -> Unit content and a RalraNorNumberSubmitHandler
        // callback, otherwise a Modifier and a DayState.
        when (kind) {
            0 -> showScreenWithClose(onClose = content as () -> Unit, onAccessCardClick = callback as RalraNorNumberSubmitHandler)
            else -> renderSelectedBreakdown(modifier = content as Modifier, dayState = callback as DayState)
        }
    }
}
