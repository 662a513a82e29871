/*
 * Holds an icon's required source string and optional alternative text.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkGameIcon(
    val src: String,
    val alt: String?,
)
