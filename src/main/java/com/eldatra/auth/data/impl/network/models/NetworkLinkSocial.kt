/*
 * Pairs a required message string with a required user record for Moshi.
 */
package com.eldatra.auth.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkLinkSocial(
    val message: String,
    val user: NetworkLinkedUser,
)
