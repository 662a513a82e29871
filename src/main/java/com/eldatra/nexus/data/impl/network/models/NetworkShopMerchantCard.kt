package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonClass

/**
 * A merchant card with a title, subtitle, a button and the merchant's exclusions text.
 */
@JsonClass(generateAdapter = true)
data class NetworkShopMerchantCard(
    val merchantId: String,
    val title: String,
    val subtitle: String,
    val button: NetworkButton,
    val exclusionsText: String,
)
