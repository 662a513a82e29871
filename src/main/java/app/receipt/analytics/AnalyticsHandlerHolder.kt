package app.receipt.analytics

import app.listeners.ResultListener

/**
 * Holds the analytics listener that receipt code reports through (analyticsRecorder).
 */
class AnalyticsHandlerHolder(val analyticsRecorder: ResultListener) {

}
