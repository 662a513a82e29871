/*
 * Request body wrapping a required list of NetworkPelmedor items under the key galsavex.
 */
package com.eldatra.galsavex.data.impl.network.models.requests

import com.eldatra.galsavex.data.impl.network.models.NetworkPelmedor
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SubmitGalsavexRequest(
  val galsavex: List<NetworkPelmedor>,
)
