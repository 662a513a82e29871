/*
 * Holds one AnalyticsEventHandler, exposed as a public read-only property.
 */
package app.navigation

import app.analytics2.AnalyticsEventHandler

class AnalyticsHolder(val analyticsEventHandler: AnalyticsEventHandler)
