package app.article.ui

import clubs.signup2.ClubsLandingState
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

/**
 * Restarts [ClubsScreen] with the arguments it was first called with.
 *
 * @param state the current clubs landing screen state
 * @param onBack action to perform on back navigation
 * @param onTabSelected action invoked with a string from the content
 * @param onLinkClick action to perform when a link is clicked
 */
class StateContentLambda(
    @JvmField val state: ClubsLandingState,
    @JvmField val onBack: Function0<Unit>,
    @JvmField val onTabSelected: Function1<String, Unit>,
    @JvmField val onLinkClick: Function1<String, Unit>,
    @JvmField val onTabItemAction: kotlin.jvm.functions.Function4<*, *, *, *, *>,
    @JvmField val onEvent: Function2<*, *, *>,
    @JvmField val onItemClick: Function2<String, Int, Unit>,
    @JvmField val onDismissEvent: Function0<Unit>,
    @JvmField val onOfferClick: Function2<String, String, Unit>,
    @JvmField val onExit: Function0<Unit>,
    @JvmField val contentWrapper: a41.r_2<*, *, *, *, *, *, *, *>,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        // Bit 1 forces this restart to recompose instead of reusing the earlier result.
        val changedFlags = updateChangedFlags(changed or 1)
        val changedFlags1 = updateChangedFlags(changed1)
        // Replays the stored arguments, so the restart scope must capture every parameter in the
        // same order as the call.
        ClubsScreen(
            state, onBack, onTabSelected, onLinkClick, onTabItemAction, onEvent, onItemClick, onDismissEvent,
            onOfferClick, onExit, contentWrapper, composer, changedFlags, changedFlags1,
        )
    }
}
