/*
 * Holds one inbox notification for Moshi; source and isRead have defaults, and isRead is mutable
 * so read state can change in place.
 */
package com.lanlevan.lanlevan.marketing_comms.models

import org.joda.time.DateTime
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InboxNotification(
    val notificationId: String,
    val source: InboxNotificationSource = InboxNotificationSource.ITERABLE,
    val createdAt: DateTime,
    val inboxMetadata: InboxNotificationMetadata,
    var isRead: Boolean = false,
    val presentationContent: PresentationContent
)
