package app.receipt.analytics

import app.listeners.ResultListener

/**
 * Holds the analytics listener and exposes no members of its own.
 */
class AnalyticsHandlerHolder(private val analyticsEventHandler: ResultListener) {

}
