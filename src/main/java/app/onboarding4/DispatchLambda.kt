/*
 * One function object whose kind picks the behavior and fixes how target, payload and the argument
 * are cast; a kind paired with the wrong types throws ClassCastException.
 */
package app.onboarding4

import androidx.compose.material.DismissValue
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import app.onboarding.OnboardingStateHolder
import com.lanlevan.lanlevan.marketing_comms.models.InboxNotification

internal class DispatchLambda(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val h = target as OnboardingStateHolder
                // Focus moves down only when the title is null after next() has run, so the order
                // of these two steps matters.
                h.next(); val w = h.title.value; if (w == null) (payload as FocusManager).moveFocus(
                FocusDirection.Down); return Unit
            }

            1 -> {
                val i = (p1 as Number).toInt()
                // For p1 = 2 this calls target(2, payload[2]); an index outside the list throws.
                val item = (payload as List<*>)[i]; return (target as (Int, Any?) -> Any?)(i, item)
            }

            else -> {
                val dv = p1 as DismissValue
                if(dv == DismissValue.DismissedToStart || dv == DismissValue.DismissedToEnd) {
                    (target as (InboxNotification) -> Unit)(payload as InboxNotification)
                }
                return true

            }
        }
    }
}
