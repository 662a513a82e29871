/*
 * Each call asks ServiceLocator for HasKeyValueStore using the application context, then returns
 * its getCoroutineContextProvider() result.
 */
package app.di3

import app.AppContextHolder
import app.di.ServiceLocator
import app.infra.CoroutineContextProvider

object CoroutineContextProviderProvider : Function0<CoroutineContextProvider> {
    override fun invoke(): CoroutineContextProvider =
        ServiceLocator.get(
            AppContextHolder.applicationContext,
            HasKeyValueStore::class.java,
        )
            .getCoroutineContextProvider()
}
