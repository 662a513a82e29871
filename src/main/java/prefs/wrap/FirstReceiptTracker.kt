/*
 * Sends one analytics event the first time a complete receipt is tracked, using a preference flag
 * that is read as true when missing and written false after the event is dispatched.
 */
package prefs.wrap

import android.content.SharedPreferences
import analytics2.AnalyticsEvent
import app.listeners.ResultListener

class FirstReceiptTracker(
    private val preferences: SharedPreferences,
    private val analyticsEventHandler: ResultListener,
) {
    fun trackFirstCompleteReceipt() {
        val firstReceipt = preferences.getBoolean(KeyPrefreceiptsFirst, true)
        if (firstReceipt) {
            AnalyticsEvent(KeyPrefreceiptsFirst).also {
                analyticsEventHandler.onFinished(it)
            }
            preferences.edit()?.putBoolean(KeyPrefreceiptsFirst, false)?.apply()
        }
    }

    private companion object {
        const val KeyPrefreceiptsFirst = "first_complete_receipt"
    }
}
