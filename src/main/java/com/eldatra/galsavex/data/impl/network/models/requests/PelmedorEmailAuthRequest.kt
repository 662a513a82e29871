/*
 * Request body holding a provider username, a required provider token and an optional refresh
 * token.
 */
package com.eldatra.galsavex.data.impl.network.models.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PelmedorEmailAuthRequest(
  val providerUsername: String?,
  val providerToken: String,
  val providerRefreshToken: String? = null,
)
