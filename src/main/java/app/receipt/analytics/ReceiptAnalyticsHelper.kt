package app.receipt.analytics

import app.listeners.ResultListener

/** Hands receipt analytics events to [analyticsRecorder]. */
class ReceiptAnalyticsHelper(val analyticsRecorder: ResultListener)
