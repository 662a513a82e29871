/*
 * Moshi maps JSON to a required user id and two nullable string lists.
 */
package com.lanlevan.lanlevan.clubs.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserClubs (
    val userId: String,
    val clubs: List<String>?,
    val targetClubs: List<String>?
)
