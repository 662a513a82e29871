/*
 * Chooses the offers shown in the widget. It reads a count from remote config, asks the repository
 * for a page of that size, and falls back to the offer feed when the page comes back short. Each
 * repository result is passed through firstOrEmpty to obtain the list.
 */
package widgets.injection

import app.coroutines2.firstOrEmpty
import app.offers.sync.OfferRepository
import app.offers.sync.OfferRepository as OfferSource
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.OfferWidgetCount
import com.lanlevan.lanlevan.models.Offer
import localization.FetchLocalizationManager
import remote.flow.getIntWithTimeout
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import java.text.NumberFormat
import java.util.Locale

internal class OfferWidgetLoader(
    localizationManager: FetchLocalizationManager,
    offerRepository: OfferRepository,
    override val remoteConfig: RemoteConfig
) : RemoteConfigProvider {
    private val offerRepository: OfferSource = offerRepository
    private val decimal = NumberFormat.getNumberInstance(Locale.US)
    private val percent = NumberFormat.getPercentInstance(Locale.US)

    suspend fun getOffers(): List<Offer> {
        // The config value is read with a timeout, cast to Number and converted to Int.
        val offerCount = (OfferWidgetCount.getIntWithTimeout() as Number).toInt()
        val defaultOffers = firstOrEmpty(offerRepository.getOffersPage(offerCount))

        // For example, with a count of 5, a page of 5 or more is returned as is. A page of 3
        // switches to the feed, and the feed's list is returned even if it is also shorter than 5.
        if (defaultOffers.size >= offerCount) {
            return defaultOffers
        }

        // Revert to the offer feed if the required amount of offers isn't available
        return firstOrEmpty(offerRepository.getOffersFeed(offerCount))
    }
}
