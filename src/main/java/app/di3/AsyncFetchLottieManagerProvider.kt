/*
 * Fetches the HasLocalDatabase entry through ServiceLocator using the application context and
 * returns its asyncFetchLottieManager. The lookup repeats on every invocation, and nothing is
 * stored in this object.
 */
package app.di3

import appcontext.AppContextHolder
import app.celebration.AsyncFetchLottieManager
import locator.ServiceLocator

/**
 * Provider for asyncFetchLottieManager
 */
internal object AsyncFetchLottieManagerProvider : () -> AsyncFetchLottieManager {
    override fun invoke(): AsyncFetchLottieManager {
        val context = AppContextHolder.applicationContext
        val serviceLocator = ServiceLocator.get(context, HasLocalDatabase::class.java)
        return serviceLocator.asyncFetchLottieManager
    }
}
