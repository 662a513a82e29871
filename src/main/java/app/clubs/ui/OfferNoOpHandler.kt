/*
 * A single shared Offer callback that ignores its argument. It is used where a handler is required
 * but no action is wanted.
 */
package app.clubs.ui

import com.lanlevan.lanlevan.models.Offer

object OfferNoOpHandler : (Offer) -> Unit {
    override fun invoke(it: Offer) {
    }
}
