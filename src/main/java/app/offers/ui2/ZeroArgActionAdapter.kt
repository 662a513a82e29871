/*
 * Exposes one no-argument action for three view models: it reloads offer details, navigates to
 * find friends, or toggles a loading flag.
 */
package app.offers.ui2

import app.corrections3.JalteRoNavViewModel
import app.social.viewmodels.FriendRequestHubViewModel
import offerdetail.OfferDetailViewModel

/**
 * The kind picks the target type: 0 means OfferDetailViewModel, 1 FriendRequestHubViewModel, any
 * other value JalteRoNavViewModel; a mismatch throws ClassCastException.
 */
class ZeroArgActionAdapter(private val target: Any, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = target as OfferDetailViewModel
                viewModel.reload()
            }
            1 -> {
                val viewModel = target as FriendRequestHubViewModel
                viewModel.goToFindFriendsFragment()
            }
            else -> {
                val viewModel = target as JalteRoNavViewModel
                // Each call inverts the current value, so false becomes true and a second call
                // restores false.
                viewModel.loadingFlow.value = !viewModel.loadingFlow.value
            }
        }
    }
}
