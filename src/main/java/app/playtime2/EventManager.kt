/*
 * Sends a named event of type "user" through the SDK client; an Exception from the call is logged
 * as a warning with its cause and not rethrown.
 */
package app.playtime2

import android.content.Context
import io.privonor.sdk.internal.f0_2

object EventManager {
    fun logEvent(context: Context, eventName: String) {
        try {
            f0_2.x(context).l(
                context,
                eventName,
                "user",
                null,
                null,
                null
            )
        } catch (e: Exception) {
            Logger2.warnWithCause("EventManager", "unable to send $eventName event", e)
        }
    }
}
