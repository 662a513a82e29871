/*
 * The kinds of reaction a SocialReactionRequest can carry in its type field.
 */
package com.lanlevan.lanlevan.models.friends

enum class SocialReactionType {

    LIKE, UNKNOWN
}
