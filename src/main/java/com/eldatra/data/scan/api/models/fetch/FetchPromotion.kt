/*
 * Holds one promotion entry read from a fetch response; every field is nullable, so a JSON key
 * that is absent leaves its field null.
 */
package com.eldatra.data.scan.api.models.fetch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchPromotion(
    val id: Long?,
    val slug: String?,
    val reward: Double?,
    val rewardValue: Double?,
    val rewardCurrency: String?,
    val errorCode: Int?,
    val errorMessage: String?,
    val relatedProductIndexes: List<Int>?,
    val qualifications: List<List<Int>>?
)
