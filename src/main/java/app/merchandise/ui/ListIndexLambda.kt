/*
 * kind picks the mode and the type that target must have. With kind 0 it reads element p1 of a
 * List and returns null. With any other kind it passes the Float argument through c41.c_2.b to
 * target.l on a g1_2 and returns Unit.
 */
package app.merchandise.ui

import java.util.List
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import y1.g1_2

class ListIndexLambda(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val target = this.target
        return when (kind) {
            0 -> {
                val index = (p1 as Number).toInt()
                (target as List<*>).get(index)
                null
            }
            else -> {
                val rounded = c41.c_2.b((p1 as Number).toFloat())
                val flag = tm0.a0_2.c
                (target as g1_2).l(rounded)
                Unit
            }
        }
    }
}
