/*
 * Single-argument lambda that switches on id: ids 0 and 1 cast captured and arg, make one call and
 * return Unit; any other id reads a Float from captured and returns a wrapped value.
 */
package app.dialog

import com.google.android.gms.internal.measurement.y6_2

class ComposeLambda(
    private val captured: Any?,
    private val id: Int
) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any = when (id) {
        0 -> {
            l4.n1_2.a(arg as l3.a0_2, captured as androidx.constraintlayout.compose.Measurer)
            Unit
        }
        1 -> {
            (captured as y1.g1_2).l((arg as Number).toInt())
            Unit
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val offset = (captured as () -> Float).invoke()
            f4.k_2(y6_2.a(c41.c_2.b(offset), 0))
        }
    }
}
