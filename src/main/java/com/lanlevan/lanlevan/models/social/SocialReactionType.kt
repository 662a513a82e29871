/*
 * Reactions a social item can get: LIKE, or UNKNOWN.
 */
package com.lanlevan.lanlevan.models.social

enum class SocialReactionType {
    LIKE,
    UNKNOWN
}
