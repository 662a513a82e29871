/*
 * Function object whose kind selects how target and the argument are cast and what is returned;
 * mismatched types throw ClassCastException.
 */
package app.onboarding4

import androidx.compose.runtime.MutableIntState
import app.onboarding.OnboardingStateHolder
import kotlin.math.roundToInt

class StateCallbackLambda(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val h = target as OnboardingStateHolder
                // The subtitle text is set before reset() runs.
                h.subtitle.setText(p1 as String); h.reset(); return Unit
            }

            // Reads the item but gives no content type
            1 -> { val i = (p1 as Number).toInt()
                 val list = target  as List<*>
                list[i]
                return null }

            2 ->     {
                // Rounds to the nearest int, so 12.5 stores 13.
                val pxVal = (p1 as Number).toFloat().roundToInt()
                (target as MutableIntState).intValue = pxVal; return Unit


            }

            else -> {val m = (p1 as z3.s_2).b.f
                val node = if (m is d3.u_2) m.a() else null
                // Returns the entries mapped to the node, or an empty list when the node is null
                // or absent.
                return (target as Map<Any?, List<Any?>>).get(node) ?: emptyList<Any?>() }
        }
    }
}
