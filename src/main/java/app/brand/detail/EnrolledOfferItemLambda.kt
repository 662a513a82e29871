package app.brand.detail

import brandcomponents.BoostScreen
import brandstate.ProgramState
import h1.b_2
import y1.k_2

/**
 * Lambda: renders boost screen for enrolled offers.
 */
class EnrolledOfferItemLambda(
    val programState: ProgramState,
) : (b_2, k_2, Int) -> Unit {

    override fun invoke(scope: b_2, composer: k_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.j()) {
            composer.G()
        } else {
            // This cast throws if the captured state is not Enrolled, so the lambda must only be
            // built for enrolled programs.
            BoostScreen(programState as ProgramState.Enrolled, composer, 8)
        }
    }
}
