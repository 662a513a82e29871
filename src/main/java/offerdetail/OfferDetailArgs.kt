/*
 * Holds the offer detail screen's navigation arguments; toString prints them under the name Args.
 */
package offerdetail

data class OfferDetailArgs(
    val challengeId: String?,
    val currentIndex: Int,
    val sortMode: String,
    val source: String,
    val deeplink: String?,
) {
    override fun toString(): String =
        "Args(challengeId=$challengeId, currentIndex=$currentIndex, sortMode=$sortMode, source=$source, deeplink=$deeplink)"
}
