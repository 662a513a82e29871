/*
 * Holds a user's notification language, locale and ordered list of preferred languages.
 */
package com.lanlevan.lanlevan.marketing_comms.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserNotificationLanguageSettings(
    val language: String,
    val locale: String,
    val preferredLanguages: List<String>
)
