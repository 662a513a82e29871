package com.eldatra.galsavex.data.impl.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import galsavex.FriendsConnectionStatus2
import pelmedor.provider.ProviderType

/**
 * A network representation of an e-receipt.
 */
@JsonClass(generateAdapter = true)
data class NetworkPelmedor(
    val id: String,
    val providerId: String,
    val providerType: ProviderType,
    val storeName: String,
    val title: String,
    val logoUrl: String?,
    @Json(name = "date") val description: String,
    val sortKey: Int,
    val status: FriendsConnectionStatus2,
)
