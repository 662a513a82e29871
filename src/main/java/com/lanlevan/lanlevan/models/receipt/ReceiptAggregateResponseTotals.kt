/*
 * Holds a receipt count plus totals for points and spend.
 */
package com.lanlevan.lanlevan.models.receipt

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiptAggregateResponseTotals(
  val receipts: Int,
  val points: Float,
  val spend: Float
)
