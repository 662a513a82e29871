package app.di3

import app.AppContextHolder
import app.analytics.FirebaseCrashlyticsFilter
import app.di.ServiceLocator

/**
 * Each call looks the filter up again through the service locator, using the application-wide
 * context.
 */
object CrashlyticsFilterProvider : Function0<FirebaseCrashlyticsFilter> {
    override fun invoke(): FirebaseCrashlyticsFilter =
        ServiceLocator.get(
            AppContextHolder.applicationContext,
            HasDispatchers::class.java,
        )
            .getFirebaseCrashlyticsFilter()
}
