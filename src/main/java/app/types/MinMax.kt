/*
 * Exposes j_2 applied to MinFunction and MaxFunction as static Java fields.
 */
package app.types

import app.types.j_2

object MinMax {
    @JvmField
    val minFunction = j_2(MinFunction)

    @JvmField
    val maxFunction = j_2(MaxFunction)
}
