package app.analytics2

import time.Timestamp

/**
 * Pairs a session id with the time the user was last active.
 */
data class UserSessionId(
    val sessionId: String,
    val lastActiveTimestamp: Timestamp
)
