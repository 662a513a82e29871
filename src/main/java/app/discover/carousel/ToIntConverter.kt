/*
 * Converts a Number argument to Int and serves as the index-based key function for lazy rows;
 * non-Number values throw ClassCastException.
 */
package app.discover.carousel

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object ToIntConverter : Lambda<Int>(1), Function1<Any, Int> {
    override fun invoke(p1: Any): Int {
        return (p1 as Number).toInt()
    }
}
