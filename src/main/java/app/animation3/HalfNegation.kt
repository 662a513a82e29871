package app.animation3

import kotlin.jvm.internal.Lambda

// Negation + halving on primitive int: (Number) -> Int
object HalfNegation : Lambda<Int>(1), (Number) -> Int {
    /**
     * Truncates, negates, then halves toward zero: 7 gives -3, -5 gives 2, and 7.9 gives -3.
     */
    override fun invoke(value: Number): Int = value.toInt().unaryMinus().div(2)
}
