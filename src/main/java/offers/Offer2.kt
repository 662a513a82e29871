/*
 * Plain analytics event with no merchant id; toString prints the name Offer.
 */
package offers

data class Offer2(
    override val type: String,
    override val pageType: String
) : AnalyticsEvent {
    override fun toString(): String = "Offer(type=$type, pageType=$pageType)"
}
