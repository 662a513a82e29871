/*
 * Holds the club identifier behind a call to action, serialised by Moshi.
 */
package com.eldatra.discover.data.impl.remote.models.content

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkDiscoverClubCta(
    val clubId: String
)
