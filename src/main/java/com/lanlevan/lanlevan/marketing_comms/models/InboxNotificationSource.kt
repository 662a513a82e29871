package com.lanlevan.lanlevan.marketing_comms.models

/**
 * Where an inbox notification came from; the marketing channel is the only source the app names.
 */
enum class InboxNotificationSource {
    /**
     * This is the only constant, so a when over this enum needs one branch.
     */
    ITERABLE
}
