package com.lanlevan.lanlevan.social.events

/**
 * Indicates the type of badges visible for a given badge filter
 */
enum class SocialBadgeType {
    ALL,
    LEADERBOARDS,
    INCOMING_FRIEND_REQUESTS
}
