/*
 * Halves an Int with integer division, truncating toward zero: 7 gives 3 and -7 gives -3.
 */
package app.animation2

internal val IntHalver: (Int) -> Int = {
    it / 2
}
