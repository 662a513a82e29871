/*
 * Pairs a language string with a string-to-string map; Moshi generates its adapter.
 */
package com.lanlevan.lanlevan.g11n.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatedStringsResponse(
  val language: String,
  val plain: Map<String, String>
)
