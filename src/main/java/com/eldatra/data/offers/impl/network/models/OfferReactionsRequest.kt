/*
 * Four required fields that a generated Moshi adapter reads from and writes to one JSON object.
 */
package com.eldatra.data.offers.impl.network.models

import com.squareup.moshi.JsonClass
import content.ContentType

@JsonClass(generateAdapter = true)
data class OfferReactionsRequest(
    val requestingUserId: String,
    val userCount: Int,
    val contentType: ContentType,
    val contentIds: List<String>,
)
