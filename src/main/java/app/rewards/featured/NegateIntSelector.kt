/*
 * Shared instance turning a Number into its negated Int, for example 12 into -12.
 */
package app.rewards.featured

import kotlin.jvm.functions.Function1

internal class NegateIntSelector private constructor() : Function1<Any, Any> {
    override fun invoke(value: Any) = -(value as Number).toInt()

    companion object {
        val INSTANCE = NegateIntSelector()
    }
}
