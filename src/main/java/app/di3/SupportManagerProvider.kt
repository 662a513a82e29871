package app.di3

import app.AppContextHolder
import app.di.ServiceLocator
import app.support.zendesk.SupportManager

/**
 * Each call resolves the support manager again through the service locator's component.
 */
object SupportManagerProvider : Function0<SupportManager> {
    override fun invoke(): SupportManager =
        ServiceLocator.get(
            AppContextHolder.applicationContext,
            HasCacheFactory::class.java,
        )
            .getSupportManager()
}
