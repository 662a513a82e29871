package com.eldatra.ads.core.models.network

import ads.AdRedirectDestination
import com.squareup.moshi.JsonClass

/**
 * Both fields are nullable, so an empty JSON object still yields an instance with id and type
 * null.
 */
@JsonClass(generateAdapter = true)
data class NetworkAdRedirect(
    val id: String?,
    val type: AdRedirectDestination?
) {
    // Hashed and printed type first, unlike the constructor order
    override fun hashCode(): Int = (type?.hashCode() ?: 0) * 31 + (id?.hashCode() ?: 0)

    override fun toString(): String = "NetworkAdRedirect(type=$type, id=$id)"
}
