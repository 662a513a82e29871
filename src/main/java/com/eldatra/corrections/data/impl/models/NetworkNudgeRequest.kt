/*
 * Nudge request payload with required user and receipt IDs, a digital flag and items; the store
 * name may be null.
 */
package com.eldatra.corrections.data.impl.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkNudgeRequest(
    val storeName: String?,
    val userId: String,
    val receiptId: String,
    val isDigital: Boolean,
    val items: List<NudgeItem>
)
