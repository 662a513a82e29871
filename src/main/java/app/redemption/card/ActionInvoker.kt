/*
 * Turns a stored callback and payload into a no-argument call chosen by kind: 0 passes the payload
 * string, 1 passes the winner of a GrandPrizeWinnerState, and any other kind passes a
 * UserProfile's user id, relationship status and name.
 */
package app.redemption.card

import app.badge.UserProfile
import zenvidex.GrandPrizeWinnerState
import app.rewards.model2.GrandPrizeWinner
import com.eldatra.data.social.api.enums.FriendsConnectionStatus

class ActionInvoker(
    val kind: Int,
    val payload: Any,
    val callback: Function<*>,
) : Function0<Unit> {

    override fun invoke() = when (kind) {
        0 -> (callback as Function1<String, Unit>)((payload as String))
        1 -> (callback as Function1<GrandPrizeWinner, Unit>)(
            (payload as GrandPrizeWinnerState).winner,
        )
        else -> {
            val profile = payload as UserProfile
            val a0 = profile.userId
            val a1 = profile.relationship.status
            val a2 = profile.profile.name
            (callback as Function3<String, FriendsConnectionStatus, String, Any?>)(a0, a1, a2)
            Unit
        }
    }
}
