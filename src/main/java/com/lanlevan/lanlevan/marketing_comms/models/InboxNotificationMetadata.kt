package com.lanlevan.lanlevan.marketing_comms.models

import r01.v_2

/**
 * subtitle and imageUrl accept null; title is required.
 */
@v_2(generateAdapter = true)
data class InboxNotificationMetadata(
    val title: String,
    val subtitle: String?,
    val imageUrl: String?
)
