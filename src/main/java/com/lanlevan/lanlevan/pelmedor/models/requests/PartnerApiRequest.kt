/*
 * A PelmedorRequest made of three required strings, which Moshi reads and writes through
 * PartnerApiRequestJsonAdapter.
 */
package com.lanlevan.lanlevan.pelmedor.models.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnerApiRequest(
    val providerId: String,
    val providerUserId: String,
    val providerToken: String
) : PelmedorRequest
