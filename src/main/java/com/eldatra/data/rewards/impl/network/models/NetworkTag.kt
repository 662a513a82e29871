package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

/**
 * [NetworkTag] is a network model for a tag.
 *
 * @param image The optional image of the tag.
 * @param textHex The hex color of the text.
 * @param backgroundHex The hex colors of the background.
 * @param text The text within the tag.
 */
@JsonClass(generateAdapter = true)
data class NetworkTag(
  val image: NetworkImage?,
  val textHex: String,
  val backgroundHex: List<String>,
  val text: String,
)
