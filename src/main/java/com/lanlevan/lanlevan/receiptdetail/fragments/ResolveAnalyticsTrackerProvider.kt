/*
 * Resolves an AnalyticsTracker from the Koin scope of the given component each time it is invoked,
 * passing the stored qualifier and parameters; Koin throws when no definition matches.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import analytics.AnalyticsTracker
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ResolveAnalyticsTrackerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<AnalyticsTracker> {

    override fun invoke(): AnalyticsTracker = callbacks.getKoinScope().get(AnalyticsTracker::class, qualifier, parameters)
}
