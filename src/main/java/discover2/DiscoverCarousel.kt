/*
 * A discover carousel, carrying nothing but its id string.
 */
package discover2

data class DiscoverCarousel(
    val id: String,
)
