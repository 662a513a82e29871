/*
 * Holds one topic's text, media links and icon as non-null strings, serialised through a generated
 * Moshi adapter.
 */
package com.lanlevan.lanlevan.me.helpcenter.sytarel.data.models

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
