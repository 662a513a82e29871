/*
 * Wraps either of two view models in a no-argument callback, with kind fixed by the constructor.
 * Kind 0 resets the received tab; kind 1 sets the missing-merchant expanded flag to true.
 */
package app.social.friends

import app.scan.viewmodels.MissingMerchantViewModel
import app.social.viewmodels.FriendRequestHubViewModel

class ResetOrDismissAction private constructor(
    private val kind: Int,
    private val receiver: Any,
) : Function0<Unit> {
    internal constructor(viewModel: FriendRequestHubViewModel) : this(0, viewModel)
    internal constructor(viewModel: MissingMerchantViewModel) : this(1, viewModel)

    override fun invoke() {
        when (kind) {
            0 -> (receiver as FriendRequestHubViewModel).resetReceivedTab()
            else -> (receiver as MissingMerchantViewModel).expanded.value = true
        }
    }
}
