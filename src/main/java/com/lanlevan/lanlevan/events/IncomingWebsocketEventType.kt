/*
 * Names the kinds of event that can arrive over the websocket, and findByName maps a raw type
 * string onto one of them.
 */
package com.lanlevan.lanlevan.events

enum class IncomingWebsocketEventType {
    APP_VERSION,
    SCRAPER_RESULT,
    RECEIPT_RESULT,
    POINTS_EARNED,
    DEVICE_STATUS_UPDATED,
    FRIEND_REQUEST_SENT,
    FRIEND_REQUEST_ACCEPTED,
    RECEIPT_CELEBRATION_RECEIVED,
    AVATAR_CHANGE_PROCESSED,
    DAILY_REWARD,
    EMAIL_EDIT_COMPLETE,
    TAKE_OVER_ENABLED,
    SPARKS_STATE_CHANGED;
    companion object {
        /**
         * Matching ignores case, so "points_earned" yields POINTS_EARNED; an unknown string yields
         * null instead of throwing.
         */
        fun findByName(eventType: String): IncomingWebsocketEventType? {
            return values().firstOrNull { eventType.equals(it.name, true) }
        }
    }

}
