package app.ui.nav

import navigation.NavController
import progress.ProgressState

/**
 * captured must be a NavController for switchId 0 and a ProgressState otherwise.
 */
class SwitchFunction0(private final val captured: Any, private final val switchId: Int) : Function0<Any> {
    public override fun invoke(): Any {
        // 0 navigates up; any other id yields an alpha value from the progress ratio
        when (switchId) {
            0 -> {
                (captured as NavController).navigateUp()
                return Unit
            }
            else -> {
                val progressState: ProgressState = captured as ProgressState
                // Full alpha only once progress reaches total, e.g. 3/3 gives 1.0 and 2/3 gives
                // 0.3; the comparison assumes a floating-point ratio.
                return if ((progressState.progress() / progressState.total() >= 1.0f)) 1.0f else 0.3f
            }
        }
    }
}
