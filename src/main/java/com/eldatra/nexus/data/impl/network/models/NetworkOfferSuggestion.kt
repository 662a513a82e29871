/*
 * Holds an offer suggestion, and all four properties are required and non-null.
 */
package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkOfferSuggestion(
    val title: String,
    val subtitle: String,
    val offerId: String,
    val button: NetworkButton
)
