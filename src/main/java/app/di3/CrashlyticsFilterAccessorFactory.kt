/*
 * Supplies the local's default value, which is the CrashlyticsFilterProvider function itself, not
 * a filter instance.
 */
package app.di3

import app.analytics.FirebaseCrashlyticsFilter

object CrashlyticsFilterAccessorFactory : Function0<() -> FirebaseCrashlyticsFilter> {
    override fun invoke(): () -> FirebaseCrashlyticsFilter = CrashlyticsFilterProvider
}
