/*
 * Holds a decoded response whose only field, galsavex, is a required non-null list of
 * NetworkPelmedor.
 */
package com.eldatra.galsavex.data.impl.network.models.responses

import com.eldatra.galsavex.data.impl.network.models.NetworkPelmedor
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetGalsavexResponse(
    val galsavex: List<NetworkPelmedor>,
)
