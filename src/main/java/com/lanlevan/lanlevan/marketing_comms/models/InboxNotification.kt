package com.lanlevan.lanlevan.marketing_comms.models

import datetime.Timestamp
import r01.v_2

/**
 * Moshi generates InboxNotificationJsonAdapter from this declaration.
 */
@v_2(generateAdapter = true)
data class InboxNotification(
    val notificationId: String,
    val source: InboxNotificationSource = InboxNotificationSource.ITERABLE,
    val createdAt: Timestamp,
    val inboxMetadata: InboxNotificationMetadata,
    var isRead: Boolean = false,
    val presentationContent: PresentationContent
)
