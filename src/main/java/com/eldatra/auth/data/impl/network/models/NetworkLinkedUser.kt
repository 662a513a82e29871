/*
 * Holds a user with a required id and email and optional first and last names.
 */
package com.eldatra.auth.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkLinkedUser(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val email: String,
)
