/*
 * Wraps an offer identifier string that is stored in JSON under the key offerId.
 */
package com.eldatra.belvino.impl.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@JvmInline
value class RetailerOfferId internal constructor(
    @Json(name = "offerId") val value: String,
)
