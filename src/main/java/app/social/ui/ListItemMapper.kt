/*
 * Maps an integer index to a result in one of two ways, chosen by kind: kind 0 applies function to
 * the list element at that index, and any other kind hands the index to g_2.d and returns Unit.
 */
package app.social.ui

import compose.layout.lambda.LayoutLambda
import compose.layout.lambda.LayoutLambdaHolder
import app.melrelin.ui.ProductSelectionRetryCoroutine
import x61.g_2
import kotlinx.coroutines.CoroutineScope

class ListItemMapper(
    val kind: Int,
    val function: Any?,
    val source: Any?
) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        // index must be a Number; anything else throws ClassCastException.
        val n = (index as Number).toInt()

        when (this.kind) {
            0 -> {
                // An index outside the list throws IndexOutOfBoundsException.
                val obj = (source as List<*>)[n]

                return (function as (Any?) -> Any?).invoke(obj)
            }
            else -> {
                // function is cast to a CoroutineScope and source to a LayoutLambda, which goes
                // with the index into ProductSelectionRetryCoroutine.
                g_2.d(
                    function as CoroutineScope,
                    null,
                    null,
                    ProductSelectionRetryCoroutine((source as LayoutLambdaHolder) as LayoutLambda, n, null),
                    3
                )

                return Unit
            }
        }
    }
}
