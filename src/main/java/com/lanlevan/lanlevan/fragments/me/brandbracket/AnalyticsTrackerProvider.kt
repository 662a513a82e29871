/*
 * When invoked, passes callbacks, qualifier and parameters to nl.a_2.a(...).c for AnalyticsTracker
 * and returns the result.
 */
package com.lanlevan.lanlevan.fragments.me.brandbracket

import android.content.ComponentCallbacks
import tracking.AnalyticsTracker

internal class AnalyticsTrackerProvider(private val callbacks: ComponentCallbacks, private val qualifier: hm.a_2?, private val parameters: (() -> Any)?) : () -> AnalyticsTracker {
    override fun invoke(): AnalyticsTracker {
        return nl.a_2.a(callbacks).c(AnalyticsTracker::class, qualifier, parameters)
    }
}
