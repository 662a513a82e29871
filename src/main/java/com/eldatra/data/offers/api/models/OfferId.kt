/*
 * Wraps an offer identifier string in an inline value class whose single property has the JSON
 * name offerId.
 */
package com.eldatra.data.offers.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JvmInline
@JsonClass(
    generateAdapter = true,
)
public value class OfferId(
    @Json(
        name = "offerId",
    )
    public val value: String,
)
