package com.lanlevan.lanlevan.social

/**
 * The events that can occur while a connection is being updated, each with the key of its loading text.
 */
enum class FriendsConnectionEvents(
    val loadingDescriptionResourceId: String,
) {
    /**
     * Indicates connection acceptance is occurring for a friend request
     */
    ACCEPT(loadingDescriptionResourceId = "social_accept_action_loading_text"),
    /**
     * Indicates connection disconnection is occurring for a friend
     */
    DISCONNECT(loadingDescriptionResourceId = "social_disconnect_action_loading_text"),

    /**
     * Indicates dismissal (removal) of a connection request is occurring
     */
    REJECT(loadingDescriptionResourceId = "social_dismiss_action_loading__text"),
    /**
     * Indicates a new connection request is being sent by the user to another user
     */
    REQUEST(loadingDescriptionResourceId = "social_send_action_loading_text"),

    /**
     * Indicates that an outgoing friend request is being canceled
     */
    CANCEL(loadingDescriptionResourceId = "social_cancel_action_loading_text")
}
