package com.eldatra.corrections.data.impl.models

import com.squareup.moshi.JsonClass

/** The nudge response.*/
@JsonClass(generateAdapter = true)
public data class NudgeOfferSearchResponse(
  val nudgeId: String,
  val nudges: List<Nudge>,
)
