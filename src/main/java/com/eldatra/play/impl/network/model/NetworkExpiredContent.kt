/*
 * Holds two optional parts: an empty-state milestone and an expired-app list.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkExpiredContent(
    val empty: NetworkEmptyMilestone?,
    val apps: NetworkExpiredApp?
)
