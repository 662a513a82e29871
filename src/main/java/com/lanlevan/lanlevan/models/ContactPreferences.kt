/*
 * Moshi-mapped pair of a user id and a preference list, both nullable.
 */
package com.lanlevan.lanlevan.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactPreferences(
        val userId        : String?,
        val preferences   : List<ContactPreference>?)
