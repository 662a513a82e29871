/*
 * Describes a completed section: a required title, a content type string and its content.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkCompletedSection(
  val title: String,
  val contentType: String,
  val content: NetworkCompletedContent,
)
