/*
 * Returns the Retailer's id for any position. The first argument must be a Number, but its value
 * plays no part in the result.
 */
package app.merchandise.ui

import app.retailers.Retailer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object RetailerNameSelector : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        (p0 as Number).toInt()
        val retailer = p1 as Retailer
        return retailer.id
    }
}
