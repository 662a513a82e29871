package app.brand.detail

import brandcomponents.BoostScreen
import brandstate.ProgramState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Lambda: renders boost screen for enrolled offers.
 */
class EnrolledOfferItemLambda(
    val programState: ProgramState,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This cast throws if the captured state is not Enrolled, so the lambda must only be
            // built for enrolled programs.
            BoostScreen(programState as ProgramState.Enrolled, composer, 8)
        }
    }
}
