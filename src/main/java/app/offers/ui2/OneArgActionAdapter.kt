/*
 * Lets several view models share one untyped single-argument function. The kind value decides
 * which target type and argument type are cast, so a target paired with the wrong kind throws
 * ClassCastException only when the function is invoked.
 */
package app.offers.ui2

import belvino.RetailerDetailsViewModel
import phoneverification.viewmodel.PhoneVerificationViewModel
import com.eldatra.ui.components.tabs.model.TabData
import offerdetail.OfferDetailViewModel
import onboarding2.OnboardingAboutViewModel

class OneArgActionAdapter(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {
    /**
     * The typed constructors fix kinds 1 and 2; OfferDetailViewModel and
     * PhoneVerificationViewModel targets need the primary constructor with an explicit kind.
     */
    constructor(viewModel: OnboardingAboutViewModel) : this(viewModel, 1)

    constructor(viewModel: RetailerDetailsViewModel) : this(viewModel, 2)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Returns the value from createClubsImpressionEvent, while kinds 1 and 2 return Unit.
            0 -> {
                val viewModel = target as OfferDetailViewModel
                val clubId = p1 as String
                return viewModel.createClubsImpressionEvent(clubId)
            }
            1 -> {
                val viewModel = target as OnboardingAboutViewModel
                val shouldNavigate = p1 as Boolean
                viewModel.isNavigationGate.value = shouldNavigate
                return Unit
            }
            2 -> {
                val viewModel = target as RetailerDetailsViewModel
                val tab = p1 as TabData
                viewModel.onTabSelected(tab)
                return Unit
            }
        }
        // Reached for any kind other than 0, 1 or 2, for example 3; the String is validated and
        // the result is returned to the caller.
        val viewModel = target as PhoneVerificationViewModel
        val input = p1 as String
        return viewModel.isValidInput(input)
    }
}
