/*
 * Holds one help-center category read from JSON, plus a flag derived from its id.
 */
package com.eldatra.support.data.tickets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HelpCenterCategory(
    @Json(name = "name") val name: String,
    @Json(name = "id") val id: String,
    @Json(name = "tag") val tag: String,
    @Json(name = "iconUrl") val iconUrl: String?,
) {
    /**
     * Set once at construction and true only when id is exactly "missing_points"; the JSON adapter
     * neither reads nor writes it.
     */
    @Transient
    val isMissingPoints: Boolean = id == "missing_points"
}
