/*
 * Holds one styled text item; Moshi generates its JSON adapter from the annotation.
 */
package com.lanlevan.lanlevan.components.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextElement(
    val text: String,
    val style: String,
    val color: String,
    val pointIconColor: String?,
    val bottomSpacing: Float,
    val copyText: String?,
)
