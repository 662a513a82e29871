/*
 * Gift-card redemption details read from the network, with every field an optional string
 * defaulting to null so any subset of keys parses.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftCardRedemptionData(
  val webViewUrl: String? = null,

  val securityCode: String? = null,

  val securityUrl: String? = null,

  val url: String? = null,

  val cardNumber: String? = null,

  val pin: String? = null,

  val instructions: String? = null,

  val barcode: String? = null,

  val barcodeType: String? = null,
)
