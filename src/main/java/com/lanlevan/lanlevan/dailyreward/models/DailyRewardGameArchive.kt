/*
 * Holds an archived game's id, points earned, receipt id and optional sponsor information.
 */
package com.lanlevan.lanlevan.dailyreward.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyRewardGameArchive(
  val id: String,
  val pointsEarned: Int,
  val receiptId: String,
  val sponsorInfoByReceipt: SponsorInfo?,
)
