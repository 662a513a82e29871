/*
 * Holds three required strings, decoded by NetworkContactSupportJsonAdapter.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkContactSupport(
    val title: String,
    val actionText: String,
    val supportLink: String
)
