/*
 * Lists seven event type constants with a case-insensitive name lookup.
 */
package com.lanlevan.lanlevan.events

enum class WebsocketEventType {
    APP_VERSION,
    SCRAPER_RESULT,
    RECEIPT_RESULT,
    POINTS_EARNED,
    DEVICE_STATUS_UPDATED,
    FRIEND_REQUEST_SENT,
    FRIEND_REQUEST_ACCEPTED;

    companion object {
        fun fromName(eventType: String): WebsocketEventType? {
            // Unknown names return null instead of throwing, unlike valueOf.
            return values().find { it.name.equals(eventType, ignoreCase = true) }
        }
    }
}
