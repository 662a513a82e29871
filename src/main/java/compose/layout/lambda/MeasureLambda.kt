/*
 * Adapts scope.F0 to the three-argument n_2 callback: width and height are widened by fixed extras
 * and bounded through constraints, then passed with an empty map and the placement function.
 */
package compose.layout.lambda

import a41.n_2
import app.compose.units.c_2
import j1.g0_2

class MeasureLambda constructor(
    val scope: g0_2,
    val constraints: Long,
    val extraWidth: Int,
    val extraHeight: Int,
) : n_2<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun z(width: Any?, height: Any?, placement: Any?): Any? {
        // The casts throw ClassCastException unless width and height are Numbers and placement is
        // a function. For example, width 100 with extraWidth 8 sends 108 to c_2.f.
        val result =
            scope.F0(
                c_2.f((width as Number).toInt() + extraWidth, constraints),
                c_2.e((height as Number).toInt() + extraHeight, constraints),
                emptyMap(),
                placement as (Any?) -> Unit
            )
        return result

    }
}
