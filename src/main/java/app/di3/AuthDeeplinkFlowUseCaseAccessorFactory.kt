/*
 * Supplies the local's default value, which is the provider function itself, so no lookup runs
 * until it is invoked.
 */
package app.di3

import auth.usecases.DeeplinkRepositoryHolder

object AuthDeeplinkFlowUseCaseAccessorFactory : Function0<() -> DeeplinkRepositoryHolder> {
    override fun invoke(): () -> DeeplinkRepositoryHolder = AuthDeeplinkFlowUseCaseProvider
}
