/*
 * Brand category JSON model; FAKE fills id, code and name with a marker and leaves iconUrl at its
 * null default.
 */
package com.lanlevan.lanlevan.models.brand

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RawBrandCategory(
  val id: String,
  val code: String?,
  val name: String?,
  val iconUrl: String? = null,
) {
  companion object {
    val FAKE = RawBrandCategory("FAKE", "FAKE", "FAKE")
  }
}
