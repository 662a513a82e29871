/*
 * Each run builds a new OfferSlotRequest from the captured retailer's id and the list index given
 * at construction.
 */
package app.merchandise.ui

import app.merchandise.slots.OfferSlotRequest
import app.retailers.Retailer
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CreateOfferSlotAction(
    val retailer: Retailer,
    val index: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = OfferSlotRequest(retailer.id, index)
}
