/*
 * Moshi-serialisable video ad player options; fields missing from JSON take these defaults, with
 * every toggle off and every text null.
 */
package com.lanlevan.lanlevan.videoads.states

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayerPropertiesState(
  val pauseEnabled: Boolean = false,
  val seekEnabled: Boolean = false,
  val landscapeEnabled: Boolean = false,
  val title: String? = null,
  val subtitle: String? = null,
  val logo: String? = null,
)
