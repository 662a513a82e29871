/*
 * Zero-argument click action that passes its stored argument to the callback. The argument is cast
 * to String? when id is 0 and to ClickPayload? for any other id, so a wrongly typed argument fails
 * only when the click runs.
 */
package app.redemption.card

import clicks.ClickPayload
import kotlin.jvm.internal.Lambda

class ClickCallbackAction(val id: Int, val argument: Any?, val callback: (Any?) -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when(id) {
            0 -> callback(argument as String?)
            else -> callback(argument as ClickPayload?)
        }
    }
}
