package com.eldatra.data.scan.impl.network.models.focr

import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so any subset of names, or an empty object, parses.
 */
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
)
