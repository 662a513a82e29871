/*
 * Request body pairing a club id with a user id, serialized through Moshi.
 */
package com.lanlevan.lanlevan.clubs.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubsOptOutBody(
    val clubId: String,
    val userId: String
)
