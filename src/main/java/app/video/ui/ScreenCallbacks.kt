/*
 * Dispatches one callback shape to four unrelated behaviours picked by switchId, casting the
 * untyped context and argument to the types each branch expects. Branch 0 fills a lazy list with
 * one TimelineItemContent per timeline item. Branch 1 passes a rejection reason to the view model.
 * Branch 2 writes the focus flag into a MutableState, and any other id returns a length check on
 * the text.
 */
package app.video.ui

import androidx.compose.runtime.MutableState
import receipt.RejectedReason
import receiptdetail.RejectedReceiptDetailViewModel
import app.signup.validation.UserCreationValidationManager
import videoads.VideoAdState

/** Single-argument callback whose behaviour is selected by [switchId]. */
class ScreenCallbacks(
    private val context: Any?,
    private val switchId: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // A context or argument of the wrong type for the chosen branch throws ClassCastException
        // at the cast.
        return when (switchId) {
            0 -> {
                val listScope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val state = context as VideoAdState
                // The item count is read when this branch runs, and each index is then looked up
                // again inside TimelineItemContent.
                listScope.items(state.player.itemList().items.size) { index ->
                    TimelineItemContent(state, index)
                }
            }
            1 -> {
                val reason = p1 as RejectedReason
                val vm = context as RejectedReceiptDetailViewModel
                vm.requestManualReview(reason)
            }
            2 -> {
                val hasFocus = p1 as Boolean
                val focused = context as MutableState<Boolean>
                focused.value = hasFocus
                // The assignment is not an expression, so Unit is returned to satisfy the Any
                // result type.
                Unit
            }
            else -> {
                // Without a validation manager every text is accepted.
                val text = p1 as String
                val validationManager = context as UserCreationValidationManager?
                validationManager?.isWithinMaxLength(text) != false
            }
        }
    }
}
