/*
 * Sealed interface whose every implementation must expose a string id.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
sealed interface NetworkRedemption {
    val id: String
}
