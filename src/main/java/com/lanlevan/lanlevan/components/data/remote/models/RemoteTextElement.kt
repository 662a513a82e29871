/*
 * Holds one text element read from JSON, with non-null text, style, color and bottomSpacing.
 */
package com.lanlevan.lanlevan.components.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteTextElement(
    val text: String,
    val style: String,
    val color: String,
    val pointIconColor: String?,
    val bottomSpacing: Float,
    val copyText: String?
)
