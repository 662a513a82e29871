package com.lanlevan.lanlevan.social.viewmodels

/**
 * The metric string is the selection_action value sent with friend-request tap analytics.
 */
enum class OutgoingFriendRequestActions(private val metric: String) {
    /**
     * Each string is sent as is, so renaming one changes the analytics value.
     */
    CANCEL("Cancel"),
    NUDGE("Nudge"),
    UNDO("Undo"),
    NAVIGATE("Navigate");

    fun getMetric(): String {
        return this.metric
    }
}

/**
 * UNDO and NAVIGATE share their strings with the outgoing actions, so the value alone does not say
 * which list was tapped.
 */
enum class IncomingFriendRequestActions(private val metric: String) {
    ACCEPT("Accept"),
    DENY("Deny"),
    UNDO("Undo"),
    NAVIGATE("Navigate");

    fun getMetric(): String {
        return this.metric
    }
}
