/*
 * Computes a width and a height by passing the grid coordinates, each shifted by its fixed offset,
 * with the spacing to f4.c_2, then has the density scope lay out the render callback at that size
 * with an empty map.
 */
package app.pager

import app.util.function.n_2
import app.ui4.DensityScope

class GridLayoutFunction(
    val layoutProvider: DensityScope,
    val spacing: Long,
    val columnOffset: Int,
    val rowOffset: Int
) : n_2<Int, Int, Function1<Any?, Unit>, Any?> {

    override fun z(gridX: Int, gridY: Int, render: Function1<Any?, Unit>): Any? {
        // The offset is added before the spacing is applied, so gridX 2 with columnOffset 1 is
        // measured as position 3.
        val desiredWidth = f4.c_2.f(gridX + columnOffset, spacing)
        val desiredHeight = f4.c_2.e(gridY + rowOffset, spacing)

        return layoutProvider.layout(
            desiredWidth,
            desiredHeight,
            emptyMap(),
            render
        )
    }
}
