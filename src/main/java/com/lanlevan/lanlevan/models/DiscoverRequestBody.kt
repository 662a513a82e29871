/*
 * Holds the user ID, time zone, requested discover sections and optional activity state and
 * creation date for a discover request.
 */
package com.lanlevan.lanlevan.models

import app.collection.DiscoverSection
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoverRequestBody(
        val userId: String,
        val timeZone: String,
        val decorators: Set<DiscoverSection>,
        val userActivityState: String? = null,
        val userCreatedDate: Long?
)
