/*
 * Resolves a value against source in one of four ways, chosen by type. Type 0 reads a list element
 * and returns null. Type 1 wraps source as an ActionHandler in an ActionHandlerDisposer. Any other
 * type yields a horizontal IntOffset.
 */
package app.discover.carousel

import androidx.compose.ui.unit.IntOffset
import app.actions.ActionHandler
import app.actions.ActionHandlerDisposer
import kotlin.math.roundToInt

class ResolverLambda(
    private val source: Any,
    private val type: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (type) {
            0 -> {
                (source as List<*>)[(value as Number).toInt()]
                null
            }
            1 -> ActionHandlerDisposer(source as ActionHandler)
            // x is rounded to the nearest Int, with ties going up (12.5 gives 13), and y stays 0;
            // a NaN here makes roundToInt throw.
            2 -> IntOffset((source as r1.a3_2).a.h().roundToInt(), 0)
            else -> IntOffset((source as r1.b2_2).e.value.roundToInt(), 0)
        }
    }
}
