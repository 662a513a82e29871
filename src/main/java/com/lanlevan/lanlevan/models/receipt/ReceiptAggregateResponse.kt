/*
 * Holds aggregated receipt results; only noReceipts is required, and the retailer maps, totals and
 * per-bucket totals may be null.
 */
package com.lanlevan.lanlevan.models.receipt

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiptAggregateResponse(
  val noReceipts: Boolean,
  val retailerName: Map<String, Float>?,
  val retailerType: Map<String, Float>?,
  val totals: ReceiptAggregateResponseTotals?,
  val totalsByBucket: Map<String, ReceiptAggregateResponseTotals>?
)
