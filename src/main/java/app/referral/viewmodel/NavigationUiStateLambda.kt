/*
 * Decides the entry screen's navigation from the submission state and the enabled flag, and posts
 * the submit event for launch sources that close the screen.
 */
package app.referral.viewmodel

import com.lanlevan.lanlevan.referral.viewmodels.ReferralCodeEntryLaunchSource
import kotlinx.coroutines.delay
import referral2.NavigateClose
import referral2.NavigateNext
import referral2.NavigateNone
import referral2.SingletonMarker
import events.ReferralCodeSubmitEvent

public class NavigationUiStateLambda(public val viewModel: ReferralCodeEntryViewModel) {

    public suspend operator fun invoke(uiStateValue: SingletonMarker, isEnabled: Boolean): Any {
        // Any state other than Bare, or isEnabled false, returns NavigateNone at once, with no
        // delay.
        if (uiStateValue !is SingletonMarker.Bare || !isEnabled) {
            return NavigateNone
        }

        delay(200)
        return when (viewModel.launchSource) {
            ReferralCodeEntryLaunchSource.SIGN_UP -> NavigateNext
            ReferralCodeEntryLaunchSource.ACTIVITY, ReferralCodeEntryLaunchSource.PROFILE -> {
                viewModel.eventBus.post(ReferralCodeSubmitEvent())
                NavigateClose
            }

            ReferralCodeEntryLaunchSource.INVITE_FRIENDS -> {
                // Posted sticky, so a subscriber registering after the screen closes still
                // receives the event.
                viewModel.eventBus.postSticky(ReferralCodeSubmitEvent())
                NavigateClose
            }

            // Onboarding returns Unit rather than a navigation object, which is why the return
            // type is Any.
            ReferralCodeEntryLaunchSource.ONBOARDING -> Unit
        }
    }
}
