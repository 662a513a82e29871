/*
 * A discover boost, identified only by its id string.
 */
package discover2

data class DiscoverBoost(
    val id: String,
)
