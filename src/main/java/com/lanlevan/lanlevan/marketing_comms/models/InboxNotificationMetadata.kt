/*
 * Title, optional subtitle and optional image URL for an inbox notification.
 */
package com.lanlevan.lanlevan.marketing_comms.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InboxNotificationMetadata(
    val title: String,
    val subtitle: String?,
    val imageUrl: String?
)
