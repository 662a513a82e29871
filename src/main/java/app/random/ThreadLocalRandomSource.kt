/*
 * Serves random integers and a java.util.Random from the calling thread's ThreadLocalRandom; the
 * Int constructor ignores its argument and delegates to the no-argument one.
 */
package app.random

import randombase.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Thread-local-backed [RandomSource].
 */
class ThreadLocalRandomSource() : RandomSource(0) {
    constructor(@Suppress("UNUSED_PARAMETER") marker: Int) : this()

    override fun nextInt2(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun javaRandom(): Random =
        ThreadLocalRandom.current()
}
