/*
 * Base for collections-screen events; each event map has screen_name "collections" plus the
 * subclass extras, which override it on a duplicate key.
 */
package app.analytics.events2

import analytics2.AnalyticsEvent

open class CollectionsScreenEvent(eventName: String, extras: Map<String, Any?>) : AnalyticsEvent(eventName, mapOf("screen_name" to "collections") + extras)
