/*
 * Gives RandomSource a per-thread java.util.Random through current(), created lazily on each
 * thread's first get().
 */
package app.random2

import java.util.Random

class PlatformRandom : RandomSource() {
    val randomHolder = RandomThreadLocal()

    override fun current(): Random {
        return randomHolder.get()
    }

    class RandomThreadLocal : ThreadLocal<Random>() {
        public override fun initialValue(): Random {
            return Random()
        }
    }
}
