/*
 * Pairs a receipt id with an index, both required for JSON conversion.
 */
package com.lanlevan.lanlevan.dailyreward.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchPlayEligibleReceipt(
  val receiptId: String,
  val index: Int
)
