/*
 * Reports a throwable. When message entries are given, it first sends a monitor event through the
 * web socket sender. It then always prints the stack trace and records the exception with the
 * crash filter.
 */
package app.diagnostics

import app.analytics.EventJsonBuilder
import app.analytics.FirebaseCrashlyticsFilter
import app.friends.WebSocketEventSender
import java.util.LinkedHashMap

class CrashReportLogger(
  private val firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter,
  private val jsonBuilder: EventJsonBuilder,
  private val sendWebSocketEvent: WebSocketEventSender,
) {

  fun report(throwable: Throwable, message: Map<String, String>?) {
    if (!message.isNullOrEmpty()) {
      val data =
        LinkedHashMap<String, Any?>().apply {
          jsonBuilder.addCommonData(this)
          put("eventType", "monitor")
          // Message entries go in last, so a key such as eventType in the message replaces the
          // value set above.
          for ((key, value) in message) {
            put(key, value)
          }
        }
      sendWebSocketEvent.sendEvent(data)
    }

    throwable.printStackTrace()
    firebaseCrashlyticsFilter.recordException(throwable)
  }
}
