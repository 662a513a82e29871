package com.eldatra.corrections.data.impl.models

import com.squareup.moshi.JsonClass

/** An offer nudge.*/
@JsonClass(generateAdapter = true)
public data class NudgeOffer(
  val offerId: String,
  val description: String,
)
