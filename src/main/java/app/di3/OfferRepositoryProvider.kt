/*
 * Returns offerRepository from the HasLocaleProvider entry that ServiceLocator resolves against
 * the application context. Each invoke performs the lookup again.
 */
package app.di3

import appcontext.AppContextHolder
import app.offers.data.OfferRepository
import locator.ServiceLocator

/**
 * Provider for offerRepository
 */
internal object OfferRepositoryProvider : () -> OfferRepository {
    override fun invoke(): OfferRepository {
        val context = AppContextHolder.applicationContext
        val serviceLocator = ServiceLocator.get(context, HasLocaleProvider::class.java)
        return serviceLocator.offerRepository
    }
}
