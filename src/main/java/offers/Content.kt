/*
 * Top-level payload: an optional interstitial message plus an ordered list of carousel pages.
 */
package offers

data class Content(
    val interstitialMessage: String?,
    val pages: List<Carousel>
)
