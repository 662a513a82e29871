/*
 * Wraps one brand identifier string, carried in JSON as a brandId field.
 */
package com.eldatra.belvino.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@JvmInline
value class BrandId(
  @Json(name = "brandId")
  val value: String
)
