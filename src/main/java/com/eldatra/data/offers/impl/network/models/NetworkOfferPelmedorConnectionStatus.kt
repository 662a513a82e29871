/*
 * Holds four required non-null strings, decoded from a JSON object whose keys have the same names.
 */
package com.eldatra.data.offers.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkOfferPelmedorConnectionStatus(
    val providerId: String,
    val providerState: String,
    val type: String,
    val userId: String
)
