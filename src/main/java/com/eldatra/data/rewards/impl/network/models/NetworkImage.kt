/*
 * Image holding src and alt strings, both required when decoded.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkImage(
    val src: String,
    val alt: String
)
