/*
 * Supplies the local's default, the provider function itself, so nothing is resolved up front.
 */
package app.di3

import app.store.GoToPlayStore

object GoToPlayStoreUseCaseAccessorFactory : Function0<() -> GoToPlayStore> {
    override fun invoke(): () -> GoToPlayStore = GoToPlayStoreUseCaseProvider
}
