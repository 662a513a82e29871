package app.di3

import appcontext.AppContextHolder
import app.analytics.FirebaseCrashlyticsFilter
import dagger.hilt.android.EntryPointAccessors

/**
 * Each call looks the filter up again through the application's entry point, using the application-wide
 * context.
 */
object CrashlyticsFilterProvider : Function0<FirebaseCrashlyticsFilter> {
    override fun invoke(): FirebaseCrashlyticsFilter =
        EntryPointAccessors.fromApplication(
            AppContextHolder.applicationContext,
            HasDispatchers::class.java,
        )
            .getDispatchers()
}
