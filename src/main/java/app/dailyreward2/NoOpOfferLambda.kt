/*
 * An Offer callback that ignores its argument and does nothing.
 */
package app.dailyreward2

import com.lanlevan.lanlevan.models.Offer

object NoOpOfferLambda : (Offer) -> Unit {

    override fun invoke(it: Offer) = Unit
}
