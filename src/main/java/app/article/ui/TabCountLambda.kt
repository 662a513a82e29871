package app.article.ui

import clubs.signup2.ClubsLandingState
import kotlin.jvm.internal.Lambda

/**
 * Page count of the clubs pager: the number of tabs in the content state.
 *
 * @param state the current clubs landing screen state
 */
class TabCountLambda(
    @JvmField val state: ClubsLandingState,
) : Lambda<Int>(0), Function0<Int> {
    override fun invoke(): Int {
        // The cast throws ClassCastException unless the state is the content state; the pager is
        // only built in that branch.
        return (state as ClubsLandingState.LandingContentState).data.tabs.size
    }
}
