/*
 * Maps deeplink arguments from JSON; only merchantId is required, the rest default to null.
 */
package com.eldatra.shop.ui.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeeplinkArgs(
    val merchantId: String,
    val merchantUrl: String? = null,
    val analyticsValue: String? = null,
    val expedited: Boolean? = null
)
