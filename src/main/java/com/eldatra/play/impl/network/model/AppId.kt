/*
 * Pairs two required strings, appId and userId, for JSON exchange.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AppId(
    val appId: String,
    val userId: String
)
