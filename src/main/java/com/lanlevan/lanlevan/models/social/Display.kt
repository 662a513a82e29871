/*
 * Wraps a single icon color string for Moshi JSON conversion.
 */
package com.lanlevan.lanlevan.models.social

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Display(
    val iconColor: String
)
