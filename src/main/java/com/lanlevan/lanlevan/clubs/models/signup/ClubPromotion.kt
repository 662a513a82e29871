/*
 * Signup promotion record; Moshi reads and writes it through ClubPromotionJsonAdapter.
 */
package com.lanlevan.lanlevan.clubs.models.signup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubPromotion(
  val code: String,
  val newUser: Boolean
)
