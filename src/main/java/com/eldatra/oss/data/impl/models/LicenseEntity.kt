package com.eldatra.oss.data.impl.models

import com.squareup.moshi.JsonClass

/**
 * Representation of library's open source license
 */
@JsonClass(generateAdapter = true)
internal data class LicenseEntity(
    /**
     * Uniquely identifies this License
     */
    val identifier: String?,
    /**
     * The human-readable name of the license
     */
    val name: String,
    /**
     * A URL where the full license can be found or acquired.
     */
    val url: String
)
