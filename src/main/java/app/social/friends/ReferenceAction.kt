/*
 * Wraps either of two view models in a no-argument callback, with kind fixed by the constructor
 * used. Kind 0 loads the friends list; kind 1 opens the privacy policy.
 */
package app.social.friends

import app.analytics.events3.PrivacyPolicyViewedEvent
import app.helpcenter3.Destination
import app.me.viewmodels.SupportRequestViewModel
import app.social.viewmodels.FriendsTabViewModel

class ReferenceAction private constructor(
    private val kind: Int,
    private val receiver: Any,
) : Function0<Unit> {
    internal constructor(viewModel: FriendsTabViewModel) : this(0, viewModel)
    internal constructor(viewModel: SupportRequestViewModel) : this(1, viewModel)

    override fun invoke() {
        when (kind) {
            0 -> (receiver as FriendsTabViewModel).loadFriendsList()
            else -> {
                val viewModel = receiver as SupportRequestViewModel

                // The view event is recorded before the URL destination is published to the state
                // flow, so observers see the destination only after tracking.
                viewModel.analyticsEventHandler.onFinished(PrivacyPolicyViewedEvent.INSTANCE)
                viewModel._stateFlow.value = Destination.ShowUrl("https://www.rewards.example/privacy-policy/?in_app=true")
            }
        }
    }
}
