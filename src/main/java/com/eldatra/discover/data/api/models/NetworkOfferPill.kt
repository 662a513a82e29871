/*
 * Describes an offer pill by type, position and default flag, with hashCode and toString listing
 * isDefault first.
 */
package com.eldatra.discover.data.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkOfferPill(
    val type: String,
    val position: Int,
    val isDefault: Boolean,
) {
    // Hashes in the order isDefault, type, position
    override fun hashCode(): Int {
        // The hash starts at 1 for true and 0 for false, so true with type "a" and position 2
        // gives (1*31+97)*31+2 = 3970.
        var result = if (isDefault) 1 else 0
        result = result * 31 + type.hashCode()
        return result * 31 + position.hashCode()
    }

    override fun toString(): String =
        "NetworkOfferPill(isDefault=$isDefault, type=$type, position=$position)"
}
