/*
 * Holds one promotion from the scan response and maps it to FetchPromotion; Moshi generates its
 * adapter, and every property defaults to null, so any key may be missing.
 */
package com.eldatra.data.scan.impl.network.models.focr

import com.eldatra.data.scan.api.models.fetch.FetchPromotion
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FocrPromotion(
    val id: Long? = null,
    val slug: String? = null,
    val rewardValue: Float? = null,
    val rewardCurrency: String? = null,
    val errorCode: Int? = null,
    val errorMessage: String? = null,
    val relatedProductIndexes: List<Int>? = null,
    val qualifications: List<List<Int>>? = null,
    val uniqueProductIndexes: Set<Int>? = null,
) {
    /**
     * rewardValue is widened to Double and copied into both reward and rewardValue, and a null
     * stays null in both.
     */
    fun toFetchPromotion(): FetchPromotion {
        return FetchPromotion(
            id = id,
            slug = slug,
            reward = rewardValue?.toDouble(),
            rewardValue = rewardValue?.toDouble(),
            rewardCurrency = rewardCurrency,
            errorCode = errorCode,
            errorMessage = errorMessage,
            relatedProductIndexes = relatedProductIndexes,
            qualifications = qualifications
        )
    }
}
