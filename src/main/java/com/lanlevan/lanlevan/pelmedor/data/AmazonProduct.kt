/*
 * A product record whose name is required while asin and pageLink may be null.
 */
package com.lanlevan.lanlevan.pelmedor.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmazonProduct(
  var asin:String?,
  val pageLink: String?,
  val name:String
)
