package app.brand.detail

import app.social.viewmodels.LeaderboardViewModel
import androidx.compose.runtime.MutableState

/**
 * Lambda: sets a boolean state to false (mode 0) or forwards to the view model (any other mode).
 */
class ResetFlagAction(val mode: Int, val target: Any) : () -> Unit {

    override fun invoke() {
        when (mode) {
            // In mode 0 the target must be an i1_2 of Boolean, otherwise the cast throws at call
            // time.
            0 -> (target as MutableState<Boolean>).value = false
            else -> (target as LeaderboardViewModel).handleAction()
        }
    }
}
