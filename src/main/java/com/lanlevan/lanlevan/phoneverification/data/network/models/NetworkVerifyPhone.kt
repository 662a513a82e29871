/*
 * Models the error bodies a phone verification call can return: a sealed Error set whose Duplicate
 * variant carries four optional texts and a required SignupSource, and whose Api variant carries
 * one optional message.
 */
package com.lanlevan.lanlevan.phoneverification.data.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import auth.models.SignupSource
import app.states.SealedEmptyStateMarker

class NetworkVerifyPhone {
  sealed interface Error : SealedEmptyStateMarker {

    @JsonClass(generateAdapter = true)
    data class Duplicate(
      val duplicateErrorMessage: String?,
      val duplicateHelpErrorMessage: String?,
      @Json(name = "primaryButtonText") val duplicatePrimaryButtonText: String?,
      @Json(name = "secondaryButtonText") val duplicateSecondaryButtonText: String?,
      val signupSource: SignupSource
    ) : Error

    @JsonClass(generateAdapter = true)
    data class Api(val message: String?) : Error
  }

}
