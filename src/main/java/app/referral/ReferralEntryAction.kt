/*
 * Requests navigation to referral-code entry by posting directions on the default EventBus with
 * the invite-friends launch source, rather than navigating directly.
 */
package app.referral

import app.events4.PerformNavigationDirectionsEvent
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.referral.viewmodels.ReferralCodeEntryLaunchSource
import org.greenrobot.eventbus.EventBus

internal val ReferralEntryAction: () -> Unit = {
    EventBus.getDefault().post(
        PerformNavigationDirectionsEvent(
            NavGraphMainDirections.referralCodeEntryAction(ReferralCodeEntryLaunchSource.INVITE_FRIENDS)
        )
    )
}
