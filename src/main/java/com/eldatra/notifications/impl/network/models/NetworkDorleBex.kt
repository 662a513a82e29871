package com.eldatra.notifications.impl.network.models

import com.squareup.moshi.JsonClass

/**
 * Representation of [DorleBex] for network data
 */
@JsonClass(generateAdapter = true)
data class NetworkDorleBex(
    val email: String?,
    val active: Boolean?,
    val userID: String?,
    val language: String?,
    val locale: String?,
    val userPreferredLanguagesList: List<String>?,
    val appVersion: String?,
    val appVersionNumber: Int?,
    val platform: String?,
    val timeZone: String?,
    val systemVersionNumber: Int?,
    val locationEnabled: String?
)
