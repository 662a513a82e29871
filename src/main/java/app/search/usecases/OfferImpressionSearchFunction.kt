/*
 * Creates the view impression event for an offer card and is passed as OfferImpression's
 * impressionEvent. It forwards position, sort mode and source to offerAnalytics and adds the data
 * source as the "data_source" extra.
 */
package app.search.usecases

import impressions.ImpressionEvent
import impressions.ImpressionSource
import com.eldatra.search.data.api.models.DataSource
import com.lanlevan.lanlevan.models.Offer

class OfferImpressionSearchFunction(
    val useCase: BuildRemoteResultUiDataUseCase,
    val dataSource: DataSource,
) : Function4<Int, Offer, ImpressionSource, String, ImpressionEvent> {

    override fun invoke(
        offerPosition: Int,
        offer: Offer,
        impressionSource: ImpressionSource,
        sortMode: String,
    ): ImpressionEvent {
        // isLocked is always false here, so every offer reached through search is reported as not
        // locked.
        return useCase.offerAnalytics.createOfferImpression(
            offer = offer,
            sortModeAnalyticsValue = sortMode,
            isLocked = false,
            currentIndex = offerPosition,
            impressionSource = impressionSource,
            extras = mapOf("data_source" to dataSource),
        )
    }
}
