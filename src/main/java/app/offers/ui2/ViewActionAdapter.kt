/*
 * Runs a no-argument action on one of three view models chosen by kind. The public primary
 * constructor lets callers pair any target with any kind, and a mismatched pair throws
 * ClassCastException on invoke.
 */
package app.offers.ui2

import app.social.viewmodels.FriendRequestHubViewModel
import offerdetail.OfferDetailViewModel
import onboarding2.OnboardingAboutViewModel

class ViewActionAdapter(private val target: Any, private val kind: Int) : Function0<Unit> {
    /**
     * Fixes kind 2; kinds 0 and 1 need the primary constructor.
     */
    constructor(viewModel: OnboardingAboutViewModel) : this(viewModel, 2)

    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = target as OfferDetailViewModel
                viewModel.resetSupportState()
            }
            1 -> {
                val viewModel = target as FriendRequestHubViewModel
                viewModel.shareReferralCode()
            }
            else -> {
                val viewModel = target as OnboardingAboutViewModel
                viewModel.onViewed()
            }
        }
    }
}
