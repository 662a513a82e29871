/*
 * Each run builds a new RetailerSlotRequest from the captured retailer's id and index;
 * RetailerItemContent creates one for each row.
 */
package app.merchandise.ui

import app.merchandise.slots.RetailerSlotRequest
import app.retailers.Retailer
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CreateRetailerSlotAction(
    val retailer: Retailer,
    val index: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = RetailerSlotRequest(retailer.id, index)
}
