package app.di3

import app.AppContextHolder
import app.di.ServiceLocator
import auth.usecases.DeeplinkRepositoryHolder

/**
 * Returns whatever holder the located component supplies; each invocation performs a new locator
 * lookup.
 */
object AuthDeeplinkFlowUseCaseProvider : Function0<DeeplinkRepositoryHolder> {
    override fun invoke(): DeeplinkRepositoryHolder =
        ServiceLocator.get(
            AppContextHolder.applicationContext,
            HasWorkScheduler::class.java,
        )
            .getGetAuthDeeplinkFlowUseCase()
}
