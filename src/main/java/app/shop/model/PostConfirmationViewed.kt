/*
 * Immutable value pairing a user id with a timestamp stored as a Duration.
 */
package app.shop.model

import kotlin.time.Duration

data class PostConfirmationViewed(val userId: String, val timestamp: Duration)
