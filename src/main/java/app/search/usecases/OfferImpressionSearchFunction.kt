package app.search.usecases

import impressions.ImpressionSource
import com.eldatra.search.data.api.models.DataSource
import com.lanlevan.lanlevan.models.Offer

class OfferImpressionSearchFunction(
    val useCase: BuildRemoteResultUiDataUseCase,
    val dataSource: DataSource,
) : Function4<Int, Offer, ImpressionSource, String, Any> {

    override fun invoke(
        offerPosition: Int,
        offer: Offer,
        impressionSource: ImpressionSource,
        sortMode: String,
    ): Any {
        // Builds an in-search impression event. The sort mode is used as the impression tag, and
        // the data source goes in as an extra property.
        return useCase.offerAnalytics.createOfferImpressionWithDefaults(
            offer = offer,
            impressionTag = sortMode,
            isDetail = false,
            index = offerPosition,
            impressionSource = impressionSource,
            additionalProperties = mapOf("data_source" to dataSource),
        )
    }
}
