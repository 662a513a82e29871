/*
 * Holds a user id and a club id, and Moshi generates its JSON adapter.
 */
package com.lanlevan.lanlevan.clubs.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZalreNexBody(
    val userId: String,
    val clubId: String
)
