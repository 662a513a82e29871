/*
 * Uses a boost's boostId as its key and ignores the position argument.
 */
package app.discover.carousel

import app.boost3.Boost

object ItemKeySelector2 : Function2<Int, Boost, Any?> {
    override fun invoke(index: Int, item: Boost): Any? = item.boostId
}
