/*
 * Adapts a two-argument Kotlin function into a Comparator, returning its result unchanged.
 */
package app.cards

class FunctionComparator<T> : Comparator<T> {
    constructor(comparison: (T, T) -> Int) {
        this.comparison = comparison
    }

    private val comparison: (T, T) -> Int
    override fun compare(a: T, b: T): Int {
        return comparison(a, b)
    }
}
