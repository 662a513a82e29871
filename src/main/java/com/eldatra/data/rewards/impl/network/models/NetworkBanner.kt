/*
 * Banner text with its background and text colors, all required non-null strings.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkBanner(

  val text: String,

  val backgroundColor: String,

  val textColor: String
)
