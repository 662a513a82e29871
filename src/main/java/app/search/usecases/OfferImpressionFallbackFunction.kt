/*
 * Creates the tap event for an offer card. As a four-argument function it is passed as
 * OfferImpression's impressionClickEvent, and its event carries the data source as the
 * "data_source" extra.
 */
package app.search.usecases

import impressions.ComposeImpressionEvent
import impressions.ImpressionSource
import com.eldatra.search.data.api.models.DataSource
import com.lanlevan.lanlevan.models.Offer

class OfferImpressionFallbackFunction(
    val useCase: BuildRemoteResultUiDataUseCase,
    val dataSource: DataSource,
) : Function4<Int, Offer, ImpressionSource, String, ComposeImpressionEvent> {

    override fun invoke(
        offerPosition: Int,
        offer: Offer,
        impressionSource: ImpressionSource,
        sortMode: String,
    ): ComposeImpressionEvent {
        // Position, sort mode and source map straight onto the analytics factory's tapped event;
        // the only extra is the data source.
        return useCase.offerAnalytics.createOfferTapped(
            offer = offer,
            sortModeAnalyticsValue = sortMode,
            currentIndex = offerPosition,
            impressionSource = impressionSource,
            extras = mapOf("data_source" to dataSource),
        )
    }
}
