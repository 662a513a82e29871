package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

/**
 * Network json model type wrapping the id of the user.
 *
 * @param userId The id of the user, serialized as [String].
 * @see UserIdJsonAdapter
 */
@JsonClass(generateAdapter = true)
@JvmInline
value class UserId (
    val userId: String
)
