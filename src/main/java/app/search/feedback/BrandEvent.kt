/*
 * Records feedback on one search result at an index from a data source, with optional brand, offer
 * and score. Its toString prints it under the name InternalFeedbackData.
 */
package app.search.feedback

import com.eldatra.search.data.api.models.DataSource

data class BrandEvent(
    val index: Int,
    val dataSource: DataSource,
    val brandId: String? = null,
    val offerId: String? = null,
    val score: Float? = null,
    val resultFeedback: ResultFeedback = ResultFeedback.None,
) {
    override fun toString(): String =
        "InternalFeedbackData(index=$index, dataSource=$dataSource, brandId=$brandId, offerId=$offerId" +
            ", score=$score, resultFeedback=$resultFeedback)"
}
