/*
 * Holds totalPoints as a string and numberOfGamesInstalled as non-null Int.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class FetchPlayUserResponse(
    val totalPoints: String,
    val numberOfGamesInstalled: Int
)
