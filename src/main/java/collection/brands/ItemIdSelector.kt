/*
 * Returns the item's id for any index; the Int argument is ignored.
 */
package collection.brands

import app.ads.carousel.TorraRixItem
import kotlin.jvm.internal.Lambda

object ItemIdSelector : Lambda<Any?>(2), Function2<Int, TorraRixItem, Any?> {

    override fun invoke(p1: Int, p2: TorraRixItem): Any? {
        return p2.id
    }
}
