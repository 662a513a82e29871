/*
 * Converts a network analytics event into a DiscoverAnalyticsEvent, keeping its event name and
 * passing its message through MessageFormatter.
 */
package app.discover

import app.coroutines2.MessageFormatter
import com.eldatra.discover.data.impl.remote.models.components.NetworkDiscoverAnalyticsEvent
import discover.DiscoverAnalyticsEvent

internal fun NetworkDiscoverAnalyticsEvent.toAnalyticsEvent(): DiscoverAnalyticsEvent =
  DiscoverAnalyticsEvent(
    eventName = this.eventName,
    message = MessageFormatter.format(messageRoot = this.message),
  )
