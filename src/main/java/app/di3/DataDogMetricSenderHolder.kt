package app.di3

import androidx.compose.runtime.staticCompositionLocalOf
import app.analytics.DataDogMetricSender
import appcontext.AppContextHolder
import servicelocator.ServiceLocator

/** Supplies the factory for the [DataDogMetricSender], resolved from the DI container by default. */
val LocalDataDogMetricSenderProvider = staticCompositionLocalOf<() -> DataDogMetricSender> {
    {
        // Each invocation repeats the lookup through Divider; the application context must be
        // available before the first call.
        ServiceLocator.get(AppContextHolder.applicationContext, Divider::class.java).getFetchDataDogMetricSenderInterface()
    }
}
