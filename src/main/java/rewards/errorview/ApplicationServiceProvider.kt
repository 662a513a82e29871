package rewards.errorview

import app.di3.HasRouter
import appcontext.AppContextHolder
import locator.ServiceLocator

/**
 * Looks up the router through the service locator every time it is invoked, so each call repeats
 * the lookup.
 */
internal object ApplicationServiceProvider : () -> ApplicationService {
    override fun invoke(
    ): ApplicationService = ServiceLocator.get(
        AppContextHolder.applicationContext,
        HasRouter::class.java
    ).router
}
