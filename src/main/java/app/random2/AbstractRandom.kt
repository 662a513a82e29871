/*
 * Generates random ints from one abstract nextBits primitive: nextInt() takes 32 bits and the
 * bounded forms reduce to nextInt(from, until). The companion Default overrides every method to
 * delegate to a RandomSource picked once in its initializer. It serializes as a marker object that
 * resolves back to Default.
 */
package app.random2

import app.internal.ImplementationsHolder
import app.internal.jdk8.ModernImplementations
import app.random.ThreadLocalRandomSource
import java.io.Serializable

/**
 * Base random number generator built on [nextBits]. The [Default] companion delegates to a
 * platform source chosen when the class is loaded.
 */
abstract class AbstractRandom {
    abstract fun nextBits(bitCount: Int): Int

    open fun nextInt(): Int = nextBits(32)

    open fun nextInt(until: Int): Int = nextInt(0, until)

    open fun nextInt(from: Int, until: Int): Int {
        require(until > from) { "Random range is empty: [$from, $until)." }

        val n: Int = until - from

        var result: Int

        // n == Int.MIN_VALUE is a width of exactly 2^31 that overflowed, e.g. from = -1, until =
        // Int.MAX_VALUE.
        if ((n > 0) || (n == Int.MIN_VALUE)) {
            if ((-n and n) == n) { // if n is a power of 2
                // e.g. n = 8 has 28 leading zeros, so 3 bits give 0..7; n = Int.MIN_VALUE has none
                // and gives 31 bits.
                val nBits = 31 - n.countLeadingZeroBits()
                var bits = nextBits(nBits)
                result = from + bits
            } else {
                // rejection sampling keeps the remainder uniform
                var bits: Int
                var v: Int
                // bits - v is the start of the n-wide block holding bits; if that block runs past
                // Int.MAX_VALUE, adding n - 1 overflows negative and the draw is retried.
                do {
                    bits = nextInt() ushr 1
                    v = bits % n
                } while (n - 1 + (bits - v) < 0)
                result = from + v
            }
        } else
            while (true) {
                // A negative n means the width exceeds Int.MAX_VALUE, so full 32-bit draws are
                // retried until one lands in [from, until).
                val rand = nextInt()
                if (rand in from..<until) {
                    result = rand
                    break
                }
            }

        return result
    }

    companion object Default : AbstractRandom(), Serializable {
        private val implementation: RandomSource

        init {
            // fails fast if the platform implementations are missing
            ImplementationsHolder.implementations.javaClass
            val sdkVersion: Int? = ModernImplementations.SdkInfo.sdkVersion
            // Below SDK 34 a per-thread java.util.Random is used; otherwise, including an unknown
            // version, ThreadLocalRandomSource is used.
            implementation = if (sdkVersion != null && sdkVersion < 34) PlatformRandom() else ThreadLocalRandomSource()
        }

        private fun writeReplace(): Any = DefaultSerialized

        override fun nextBits(bitCount: Int): Int = implementation.nextBits(bitCount)

        override fun nextInt(): Int = implementation.nextInt()
        override fun nextInt(until: Int): Int = implementation.nextInt(until)
        override fun nextInt(from: Int, until: Int): Int = implementation.nextInt(from, until)

        private object DefaultSerialized : Serializable {
            private fun readResolve(): Any = Default

            private const val serialVersionUID: Long = 0
        }
    }
}
