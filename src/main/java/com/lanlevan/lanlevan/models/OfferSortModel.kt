/*
 * Holds a sort entry with a key, type, visibility flag and order number.
 */
package com.lanlevan.lanlevan.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferSortModel(
  val stringKey: String,
  var type: String,
  var isVisible: Boolean,
  val order: Int
)
