/*
 * Pairs a product name with its asin, both as non-null strings.
 */
package com.lanlevan.lanlevan.pelmedor.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmazonProductRequestInfo(
  val name: String,

  val asin: String
)
