/*
 * Request body that pairs a required phone number with a user id.
 */
package com.lanlevan.lanlevan.phoneverification.data.network.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CleanDuplicateAccountRequest(
  val phoneNumber: String,
  val userId: String
)
