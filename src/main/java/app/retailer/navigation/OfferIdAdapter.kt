package app.retailer.navigation

import com.eldatra.data.offers.api.models.OfferId

// Kind 0 unwraps an OfferId, any other kind passes the String through.
class OfferIdAdapter(private val callback: (String) -> Unit, private val kind: Int) :
    (Any) -> Unit {
    override fun invoke(obj: Any) {
        if (kind == 0) {
            // Throws ClassCastException if kind is 0 and obj is not an OfferId.
            val offerId = (obj as OfferId).value
            callback(offerId)
        } else {
            callback(obj as String)
        }
    }
}
