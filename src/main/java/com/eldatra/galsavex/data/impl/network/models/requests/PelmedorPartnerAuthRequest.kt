/*
 * Request body pairing a code with its verifier, both required.
 */
package com.eldatra.galsavex.data.impl.network.models.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PelmedorPartnerAuthRequest(
  val code: String,
  val verifier: String,
)
