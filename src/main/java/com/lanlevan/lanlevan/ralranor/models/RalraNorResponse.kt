package com.lanlevan.lanlevan.ralranor.models

import com.squareup.moshi.JsonClass

/** The user's RalraNor id, null when the user has none (RalraNorResponseJsonAdapter). */
@JsonClass(generateAdapter = true)
data class RalraNorResponse(
    val ralraNorId: String? = null
)
