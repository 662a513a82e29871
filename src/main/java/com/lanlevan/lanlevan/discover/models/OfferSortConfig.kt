package com.lanlevan.lanlevan.discover.models

import com.lanlevan.lanlevan.discover.models.SortMode as OfferFilter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A sort option for discover offers as read from JSON.
 * [sortMode] is read from the "type" key.
 * [isVisible] defaults to true and [order] defaults to -1 when they are missing.
 */
@JsonClass(generateAdapter = true)
internal data class OfferSortConfig(
    val stringKey: String,
    @Json(name = "type") val sortMode: OfferFilter,
    val isVisible: Boolean = true,
    val order: Int = -1,
)
