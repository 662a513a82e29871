/*
 * Returns the first value of the legacy disclaimer regex setting's flow, or its default when that
 * value is null.
 */
package offerdetail

import remote.flow.asFlow
import com.lanlevan.lanlevan.offers.remoteconfig.OfferDetailsLegacyDisclaimerRegexes
import kotlinx.coroutines.flow.first

suspend fun OfferDetailViewModel.DisclaimerRegexesFlow(): String {
    return OfferDetailsLegacyDisclaimerRegexes.asFlow().first() ?: OfferDetailsLegacyDisclaimerRegexes.defaultValue
}
