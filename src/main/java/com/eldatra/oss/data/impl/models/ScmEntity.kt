/*
 * Carries a single required url string, mapped to JSON through Moshi.
 */
package com.eldatra.oss.data.impl.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScmEntity(
    val url: String
)
