/*
 * Kinds of card shown in the friend request carousel.
 */
package com.lanlevan.lanlevan.social.listitems

enum class FriendRequestCarouselItemType {
    SUGGESTED_FRIEND,
    INCOMING_REQUEST,
    OUTGOING_REQUEST
}
