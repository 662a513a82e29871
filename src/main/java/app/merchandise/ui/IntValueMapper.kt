/*
 * Function object that converts any Number to Int through toInt, using one shared instance.
 */
package app.merchandise.ui

private class IntValueMapper private constructor() : (Number) -> Int {

    override fun invoke(p1: Number): Int = p1.toInt()

    companion object {
        val Instance = IntValueMapper()
    }
}
