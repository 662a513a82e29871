package app.search.usecases

import impressions.ImpressionSource
import com.eldatra.search.data.api.models.DataSource
import com.lanlevan.lanlevan.models.Offer

class OfferImpressionFallbackFunction(
    val useCase: BuildRemoteResultUiDataUseCase,
    val dataSource: DataSource,
) : Function4<Int, Offer, ImpressionSource, String, Any> {

    override fun invoke(
        offerPosition: Int,
        offer: Offer,
        impressionSource: ImpressionSource,
        sortMode: String,
    ): Any {
        // Builds an offer-tapped event rather than an impression event. The arguments and the
        // data_source property are the same as in the search function.
        return useCase.offerAnalytics.createOfferTappedWithDefaults(
            offer = offer,
            impressionTag = sortMode,
            index = offerPosition,
            impressionSource = impressionSource,
            additionalProperties = mapOf("data_source" to dataSource),
        )
    }
}
