/*
 * Five required fields, four strings and one boolean, mapped to a single JSON object through
 * Moshi.
 */
package com.eldatra.data.offers.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OfferUserReactedRequest(
    val contentId: String,
    val contentType: String,
    val type: String,
    val userId: String,
    val active: Boolean,
)
