/*
 * Supplies the local's default value, which is the provider function itself, so no lookup runs
 * until it is invoked.
 */
package app.di3

import app.infra.CoroutineContextProvider

object CoroutineContextProviderAccessorFactory : Function0<() -> CoroutineContextProvider> {
    override fun invoke(): () -> CoroutineContextProvider = CoroutineContextProviderProvider
}
