/*
 * Pairs a session id with the time the session was last active.
 */
package app.analytics2

import org.joda.time.DateTime

data class UserSessionId(
    val sessionId: String,
    val lastActiveTimestamp: DateTime
)
