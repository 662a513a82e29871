package app.article.ui

import clubs.signup2.ClubsLandingState
import kotlin.jvm.internal.Lambda

/**
 * Callback lambda that invokes [onData] with the info text of the content state.
 *
 * @param onData callback invoked with the info text
 * @param state the current clubs landing screen state
 */
class DataCallbackLambda(
    @JvmField val onData: Function1<String, Unit>,
    @JvmField val state: ClubsLandingState,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Throws ClassCastException for any other state kind; only built from the content branch.
        val infoText = (state as ClubsLandingState.LandingContentState).data.infoText
        onData.invoke(infoText)
    }
}
