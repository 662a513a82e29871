package app.reviewprompt

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import support.SupportCategoryDisplayItem

// Shared lambda class: id 0 hides the review prompt and runs the callback, other ids pass an item id on.
class StateResetLambda(
    val id: Int,
    function: Any?,
    val captured: Any?
) : Lambda<Any?>(0), Function0<Any?> {
    val function: Function<*>? = function as Function<*>?

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (this.id) {
            // Visibility is set to false before the callback runs, so the callback already sees
            // the prompt hidden.
            0 -> {
                (captured as MutableState<Boolean>).value = false
                (function as Function0<*>).invoke()
                return Unit
            }
            else -> {
                // Only the item's id is passed on, not the item itself.
                val itemId = (captured as SupportCategoryDisplayItem).id
                (function as Function1<Any?, Any?>).invoke(itemId)
                return Unit
            }
        }
    }
}
