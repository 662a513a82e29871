/*
 * Immutable record of seven required strings, annotated so Moshi converts it to and from JSON
 * through a dedicated adapter.
 */
package com.lanlevan.lanlevan.support.sytarel.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DalnoVel(
    val topicId: String,
    val title: String,
    val description: String,
    val videoUrlMp4: String,
    val thumbnailUrl: String,
    val videoLength: String,
    val icon: String
)
