/*
 * Gives four view models one no-argument action. The constructor chosen by overload resolution
 * fixes the private kind, and invoke casts the target back to match that kind.
 */
package app.offers.ui2

import app.discover.viewmodels.PellaVanViewModel
import app.social.viewmodels.FriendRequestHubViewModel
import offerdetail.OfferTabViewModel
import onboarding2.OnboardingLocationViewModel

class RefreshActionAdapter private constructor(private val target: Any, private val kind: Int) : Function0<Unit> {
    constructor(viewModel: OfferTabViewModel) : this(viewModel, 0)

    constructor(viewModel: OnboardingLocationViewModel) : this(viewModel, 2)

    /**
     * Accepts any object, but the typed constructors win for their own types; every other object
     * gets kind 1 and must be a FriendRequestHubViewModel, or invoke throws ClassCastException.
     */
    constructor(viewModel: Any) : this(viewModel, 1)

    constructor(viewModel: PellaVanViewModel) : this(viewModel, 3)

    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = target as OfferTabViewModel
                viewModel.refresh()
            }
            1 -> (target as FriendRequestHubViewModel).resetReceivedTab()
            2 -> {
                val viewModel = target as OnboardingLocationViewModel
                viewModel.updateLocation()
            }
            else -> {
                val viewModel = target as PellaVanViewModel
                viewModel.refresh()
            }
        }
    }
}
