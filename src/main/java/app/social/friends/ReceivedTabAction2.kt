/*
 * Wraps either of two view models in a no-argument callback, with kind fixed by the constructor
 * used. Kind 0 loads the friend request hub's received tab; kind 1 bumps the discover counters.
 */
package app.social.friends

import discover.viewmodels.DiscoverViewModel
import app.social.viewmodels.FriendRequestHubViewModel
import kotlinx.coroutines.flow.update

class ReceivedTabAction2 private constructor(
    private val kind: Int,
    private val receiver: Any,
) : Function0<Unit> {
    internal constructor(viewModel: FriendRequestHubViewModel) : this(0, viewModel)
    internal constructor(viewModel: DiscoverViewModel) : this(1, viewModel)

    override fun invoke() {
        when (kind) {
            0 -> (receiver as FriendRequestHubViewModel).loadReceivedTab()
            else -> {
                // Acknowledging an error bumps both counters
                val viewModel = receiver as DiscoverViewModel

                // update retries its lambda until the increment applies, so concurrent bumps are
                // not lost; the reload trigger changes first.
                viewModel.reloadTrigger.update { it + 1 }
                viewModel.errorAcknowledgedCount.update { it + 1 }
            }
        }
    }
}
