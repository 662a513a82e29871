/*
 * Forwards one untyped argument to one of four view models. The private kind is set only by the
 * typed constructors, so the target always matches its kind; only the argument is cast, and a
 * wrong argument type throws ClassCastException on invoke.
 */
package app.offers.ui2

import app.location.ZipCodeInput
import belvino.RetailerDetailsViewModel
import app.scan.viewmodels.MissingMerchantViewModel
import com.lanlevan.lanlevan.discover.models.OffersDisplayMode
import com.lanlevan.lanlevan.renmetor.models.BoostsDisplayMode
import offerdetail.OfferTabViewModel
import onboarding2.OnboardingLocationViewModel

class SingleArgActionAdapter private constructor(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {
    constructor(viewModel: OfferTabViewModel) : this(viewModel, 0)

    constructor(viewModel: OnboardingLocationViewModel) : this(viewModel, 1)

    constructor(viewModel: RetailerDetailsViewModel) : this(viewModel, 2)

    constructor(viewModel: MissingMerchantViewModel) : this(viewModel, 3)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val viewModel = target as OfferTabViewModel
                // For example, passing a String here instead of an OffersDisplayMode throws.
                val option = p1 as OffersDisplayMode
                viewModel.updateOffersDisplayMode(option)
            }
            1 -> {
                val viewModel = target as OnboardingLocationViewModel
                // The argument must be a ZipCodeInput.
                viewModel.onValidateZipcode(p1 as ZipCodeInput)
            }
            2 -> {
                val viewModel = target as RetailerDetailsViewModel
                // The argument must be a BoostsDisplayMode.
                viewModel.updateBoostsDisplayMode(p1 as BoostsDisplayMode)
            }
            else -> {
                val viewModel = target as MissingMerchantViewModel
                viewModel.onMerchantSelected(p1 as String)
            }
        }
    }
}
