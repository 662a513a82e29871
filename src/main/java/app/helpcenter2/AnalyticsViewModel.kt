package app.helpcenter2

import androidx.lifecycle.ViewModel
import app.listeners.ResultListener

/**
 * ViewModel that holds the analytics event handler.
 */
internal class AnalyticsViewModel
    /**
     * Holds only the analytics handler.
     */
    constructor(
        val analyticsEventHandler: ResultListener,
    ) : ViewModel()
