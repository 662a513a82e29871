/*
 * Wraps the required string id of one pinned offer.
 */
package com.eldatra.collections.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkPinnedOffer(
    val id: String
)
