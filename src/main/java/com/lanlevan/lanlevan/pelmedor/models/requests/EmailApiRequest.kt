/*
 * A request holding a provider username, a refresh token and a last scan time.
 */
package com.lanlevan.lanlevan.pelmedor.models.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailApiRequest(
  val providerUsername: String,
  val providerRefreshToken: String,
  val lastScanTime: Long
) : PelmedorRequest
