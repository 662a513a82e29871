/*
 * Id 0 returns the update-phone view model's unformatted form of the string. Any other id passes
 * the string to the discover view model's navigateToOfferDetails and returns Unit, so callers cast
 * the Any result.
 */
package phoneverification.ui

import phoneverification.viewmodel.UpdatePhoneViewModel
import discover.viewmodels.DiscoverViewModel

class PhoneNumberLambda(val id: Int, val receiver: Any): Function1<String, Any> {
    override fun invoke(phone: String): Any {
        when(id) {
            0 -> {
                val recvCast = receiver as UpdatePhoneViewModel
                val result = recvCast.getUnformattedPhoneNumber(phone)
                return result
            }
            else -> {
                val recvCast = receiver as DiscoverViewModel
                recvCast.navigateToOfferDetails(phone)
                return Unit
            }
        }
    }
}
