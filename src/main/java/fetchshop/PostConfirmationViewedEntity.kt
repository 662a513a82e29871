/*
 * Pairs a user id with a Long timestamp in milliseconds.
 */
package fetchshop

data class PostConfirmationViewedEntity(
    val userId: String,
    val timestampMs: Long
)
