/*
 * A discover offer: its id and whether it is pinned.
 */
package discover2

data class DiscoverOffer(
    val id: String,
    val pinned: Boolean,
)
