/*
 * Holds a redirect's id and destination type, both nullable, for JSON storage.
 */
package com.eldatra.ads.data.impl.local.entities

import com.squareup.moshi.JsonClass
import ads.AdRedirectDestination

@JsonClass(generateAdapter = true)
data class AdRedirectEntity(
    val id: String?,
    val type: AdRedirectDestination?
)
