/*
 * Holds a reward origin's type and id as required strings; DEFAULT is a fixed instance.
 */
package com.lanlevan.lanlevan.dailyreward.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyRewardOrigin(
  val type: String,
  val id: String
) {
  companion object {
    val DEFAULT = DailyRewardOrigin("type", "originId")
  }
}
