/*
 * Carries a required merchant id plus three optional deeplink values that default to null when
 * absent.
 */
package com.eldatra.shop.data.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeeplinkArgs(
    val merchantId: String,
    val merchantUrl: String? = null,
    val analyticsValue: String? = null,
    val expedited: Boolean? = null,
)
