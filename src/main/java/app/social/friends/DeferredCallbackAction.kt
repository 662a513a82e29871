/*
 * Wraps one of three deferred actions as a no-argument function. actionCase picks the action and
 * sets the types that target and payload are cast to.
 */
package app.social.friends

import app.home.PrimaryHeaderData
import app.social.SocialActionListener
import app.social.viewmodels.PlayViewModel
import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity
import lanvovex.state.LanvoVexWidgetState

class DeferredCallbackAction(
    private val actionCase: Int,
    private val target: Any,
    private val payload: Any,
) : Function0<Unit> {
    override fun invoke() {
        when (actionCase) {
            // Dismisses the play-time widget first, then runs the payload callback.
            0 -> {
                (target as PlayViewModel).playTimeState.value = LanvoVexWidgetState.Dismissed
                (payload as Function0<Unit>).invoke()
            }
            1 -> {
                (target as Function1<RalraNorCouponPriceEntity, Unit>).invoke(
                    payload as RalraNorCouponPriceEntity,
                )
            }
            else -> {
                // Any case other than 0 or 1 lands here and invites the user named in the header
                // data.
                val headerData = payload as PrimaryHeaderData
                (target as SocialActionListener).onInvite(headerData.userId, headerData.userName)
            }
        }
    }
}
