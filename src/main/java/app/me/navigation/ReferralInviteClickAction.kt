/*
 * Logs me_referral_clicked through the analytics listener, then posts a
 * PerformNavigationDirectionsEvent on the given EventBus. The event holds directions to the
 * referral view pager with the ME_TAB entry point and a null second argument.
 * R.id.referralViewPagerFragment is its duplicate-avoidance destination. Logging precedes the
 * post, so the event is recorded even if no subscriber handles the navigation.
 */
package app.me.navigation

import analytics2.AnalyticsEvent
import app.listeners.ResultListener
import app.events4.PerformNavigationDirectionsEvent
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint
import org.greenrobot.eventbus.EventBus

internal class ReferralInviteClickAction(
    private val analytics: ResultListener,
    private val router: EventBus,
) : () -> Unit {
    override fun invoke() {
        val event = AnalyticsEvent("me_referral_clicked")
        analytics.onFinished(event)
        val directions = NavGraphMainDirections.referralViewPagerAction(InviteFriendsEntryPoint.ME_TAB, null)
        val inviteDestination = R.id.referralViewPagerFragment
        val navEvent = PerformNavigationDirectionsEvent(
            directions = directions,
            avoidDuplicateNavigationDestinationId = inviteDestination,
        )
        router.post(navEvent)
    }
}
