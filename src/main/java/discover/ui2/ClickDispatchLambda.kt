/*
 * A single function object whose behaviour is picked by kind. Each branch casts target to the type
 * it needs, so a mismatched target throws ClassCastException.
 */
package discover.ui2

import app.discover.ui.BrandCardState

// class ClickDispatchLambda
class ClickDispatchLambda(
    private val target: Any,
    private val kind: Int
) : Function1<Any?, Any?> {
    // kind selects which of the shared callbacks this instance performs on target
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as List<*>)[p1 as Int]
                null
            }
            1 -> {
                (target as BrandCardState).performAction(6)
                Unit
            }
            else -> {
                val brandId = p1 as String
                // Empty brand ids are dropped and only a non-empty id reaches the callback. Both
                // paths return Unit.
                if (brandId.length > 0) {
                    (target as (String) -> Unit).invoke(brandId)
                }
                Unit
            }
        }
    }
}
