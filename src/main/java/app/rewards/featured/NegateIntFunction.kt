/*
 * Singleton mapping any Number to its negated Int, so 7 becomes -7.
 */
package app.rewards.featured

import kotlin.jvm.functions.Function1

internal class NegateIntFunction private constructor() : Function1<Any, Any> {
    override fun invoke(value: Any) = -(value as Number).toInt()

    companion object {
        val INSTANCE = NegateIntFunction()
    }
}
