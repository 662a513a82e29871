/*
 * Casts the target by tag. Tag 0 posts a SingletonEvent on a ReceiptEventViewModel's bus, and 1
 * dismisses a Dismissible. Tag 2 returns whether notifications are enabled for a Context, 3 calls
 * a Boolean callback with false, and any other tag calls a no-argument function. Only tag 2
 * returns a Boolean; the others return Unit.
 */
package receiptdetail

import android.content.Context
import app.common.Dismissible
import app.events4.SingletonEvent
import app.notifications.NotificationHelper

/**
 * Shared lambda class; [tag] selects the action run on [target].
 */
class SwitchActionLambda(
    private val target: Any,
    private val tag: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (tag) {
            0 -> {
                (target as ReceiptEventViewModel).eventBus.post(SingletonEvent())
                Unit
            }
            1 -> {
                (target as Dismissible).dismiss()
                Unit
            }
            2 -> NotificationHelper.isEnabled(target as Context)
            3 -> (target as (Boolean) -> Unit)(false)
            else -> (target as () -> Unit).invoke()
        }
}
