/*
 * Language record read from JSON by Moshi; each field has a default, which is used when its key is
 * absent.
 */
package com.lanlevan.lanlevan.g11n.datamodels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Language(
    val id: String = "",
    val isPublic: Boolean = false,
    val name: String = "",
    val nameTranslated: String = "",
    val marketplaces: List<String> = listOf()
)
