/*
 * Converts a pending event into an analytics event, adding its retry reason and the milliseconds
 * elapsed since its timestamp.
 */
package app.analytics4

import analytics2.AnalyticsEvent
import analyticscache.PendingEvent
import java.time.Instant

fun PendingEvent.toAnalyticsEvent() =
    AnalyticsEvent(
            eventName = name,
            params = params + ("cacheRetryReason" to reason) + ("millisecondsDelta" to (Instant.now().toEpochMilli() - timestamp))
    )
