/*
 * Bulk and undo operations the friend request hub can perform.
 */
package com.lanlevan.lanlevan.social.events.friendrequesthub

enum class FriendRequestHubOperation {
    SELECT_ALL,

    ACCEPT_ALL,

    DENY_ALL,
    UNDO
}
