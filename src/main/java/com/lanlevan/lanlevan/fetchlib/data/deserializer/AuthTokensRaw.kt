/*
 * Holds one raw token entry from JSON, where only token, type and userId must be present.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer

import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class AuthTokensRaw(
    val createdUserIndicator: Boolean?,
    val token: String,
    val type: Int,
    val userId: String,
    val expireDate: DateTime?,
)
