/*
 * Holds a starting title alpha and four Long timing values, each defaulted so that missing JSON
 * fields keep them.
 */
package com.lanlevan.lanlevan.funonboarding.viewmodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralAnimationOptions(
  val titleStartAlpha: Float = 0.3F,
  val titleStartDelay: Long = 500L,
  val subtitleStartDelay: Long = 750L,
  val alphaAnimationDuration: Long = 1000L,
  val closePromptDelay: Long = 2500L
)
