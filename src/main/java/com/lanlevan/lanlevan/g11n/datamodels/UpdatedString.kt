/*
 * Moshi JSON record of four String fields, each defaulting to an empty string.
 */
package com.lanlevan.lanlevan.g11n.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatedString(
    val id: String = "",
    val value: String = "",
    val language: String = "",
    val versionRetrieved: String = ""
)
