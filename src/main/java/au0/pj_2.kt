/*
 * Scores a cell grid for long runs of equal values, checks an argument, and wraps pager tab
 * positions into a Modifier. All members are stateless static helpers.
 */
package au0

import androidx.compose.ui.Modifier

class pj_2 : zr0.g_2 {

    override fun apply(o: Any?): Any? {
        return o as ByteArray?
    }

    companion object {
        /**
         * Adds a penalty for every run of five or more equal cells in a row
         * (or column).
         */
        @JvmStatic
        fun a(matrix: f01.b_2, isHorizontal: Boolean): Int {
            var inner = matrix.b
            val height = matrix.c
            // When scanning rows, outer walks the c rows and inner walks the b columns. For
            // columns the two roles swap, and cells are read as a[j][i].
            val outer = if (isHorizontal) height else inner
            if (!isHorizontal) {
                inner = height
            }
            var penalty = 0
            for (i in 0 until outer) {
                var previous: Byte = -1
                var runLength = 0
                for (j in 0 until inner) {
                    val cells = matrix.a
                    val cell = if (isHorizontal) cells[i][j] else cells[j][i]
                    if (cell == previous) {
                        runLength++
                    } else {
                        if (runLength >= 5) {
                            // A run of length n adds n-2, so five equal cells add 3 and seven add
                            // 5.
                            penalty += runLength - 2
                        }
                        runLength = 1
                        previous = cell
                    }
                }
                // A run that reaches the end of the line is scored here, since no differing cell
                // closed it.
                if (runLength >= 5) {
                    penalty += runLength - 2
                }
            }
            return penalty
        }

        @JvmStatic
        fun b(condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun c(pagerState: k1.l0_2, tabPositions: List<*>): Modifier {
            val pageIndexMapping = rz.m_2.a
            return androidx.compose.ui.layout.b_2.a(Modifier, rz.p_2(tabPositions, pageIndexMapping, pagerState))
        }
    }
}
